/*
 * Binds a loading layout whose root is itself the loading view: bind builds the binding and
 * getRoot returns that same view.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Loading overlay of the splash screen (the root itself). */
public final class LayoutLoadingBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout loadingView;

    private LayoutLoadingBinding(View rootView) {
        this.rootView = rootView;
        // The root is cast, not searched, so bind needs a FrameLayout root or it throws
        // ClassCastException.
        loadingView = (FrameLayout) rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutLoadingBinding bind(View rootView) {
        return new LayoutLoadingBinding(rootView);
    }
}
