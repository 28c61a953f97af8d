package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyroro.bzbnt.R;

/** Title bar included by the about, logout and market pages; the back view has id iv_back. */
public final class LayoutTitleBarBinding implements ViewBinding {
    private final View rootView;
    public final TextView ivBack;
    public final TextView tvTitle;

    private LayoutTitleBarBinding(View rootView) {
        this.rootView = rootView;
        // Searched only under this bar's root, so an iv_back in another include is never picked
        // up; the view must be a TextView.
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutTitleBarBinding bind(View rootView) {
        return new LayoutTitleBarBinding(rootView);
    }
}
