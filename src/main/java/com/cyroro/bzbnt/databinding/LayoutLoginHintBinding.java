/*
 * Wraps the login hint layout, finds its single close view once, and exposes the root through
 * getRoot; instances come only from bind.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyroro.bzbnt.R;

/** Agreement hint of the login page; its close button has id iv_back. */
public final class LayoutLoginHintBinding implements ViewBinding {
    private final View rootView;
    public final TextView closeButton;

    private LayoutLoginHintBinding(View rootView) {
        this.rootView = rootView;
        // A null root throws NullPointerException here, so the including layout must contain the
        // hint's id.
        closeButton = rootView.findViewById(R.id.iv_back);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutLoginHintBinding bind(View rootView) {
        return new LayoutLoginHintBinding(rootView);
    }
}
