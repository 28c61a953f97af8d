package com.elravo.sdk.util;

public class TextUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
