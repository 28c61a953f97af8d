// Stand-in for the coohua ad group SDK's view helper (com.coohua.adsdkgroup.utils.Ui): show, i (show), j (enable).
package com.coohua.adsdkgroup.utils;

import android.view.View;

public class Ui {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void i(View view) {
        show(view);
    }

    public static void j(View view) {
        view.setEnabled(true);
    }
}
