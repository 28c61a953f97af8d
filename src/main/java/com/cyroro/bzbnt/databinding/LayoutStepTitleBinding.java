/*
 * Wraps the step popup header and finds its background image, title and close view by id once.
 * Instances come only from bind.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyroro.bzbnt.R;

/** Header of the step reward popup. */
public final class LayoutStepTitleBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivTitleBg;
    public final TextView tvTitle;
    public final TextView ivClose;

    private LayoutStepTitleBinding(View rootView) {
        this.rootView = rootView;
        // A null root throws NullPointerException on this first lookup; a missing id only leaves
        // that field null.
        ivTitleBg = rootView.findViewById(R.id.iv_title_bg);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivClose = rootView.findViewById(R.id.iv_close);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutStepTitleBinding bind(View rootView) {
        return new LayoutStepTitleBinding(rootView);
    }
}
