// Stand-in for the ByteDance analytics SDK (com.bytedance.applog, not served): keeps the user id it is given.
package com.bytedance.applog;

public final class AppLog {
    private static String userUniqueID;

    private AppLog() {
    }

    public static void setUserUniqueID(String id) {
        userUniqueID = id;
    }

    public static String getUserUniqueID() {
        return userUniqueID;
    }
}
