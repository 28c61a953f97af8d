/*
 * Wraps the profile header layout and finds its back, title and setting views by id once.
 * Instances come only from bind.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyroro.bzbnt.R;

/** Header of the profile page. */
public final class LayoutProfileHeaderBinding implements ViewBinding {
    private final View rootView;
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivSetting;

    private LayoutProfileHeaderBinding(View rootView) {
        this.rootView = rootView;
        // All three fields are TextView, so each view found must be a TextView or a
        // ClassCastException is thrown; a missing id leaves its field null.
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivSetting = rootView.findViewById(R.id.iv_setting);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutProfileHeaderBinding bind(View rootView) {
        return new LayoutProfileHeaderBinding(rootView);
    }
}
