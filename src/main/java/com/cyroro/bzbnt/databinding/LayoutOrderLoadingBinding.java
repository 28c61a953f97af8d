/*
 * Binds the order loading layout, whose root is itself the overlay; bind wraps it and getRoot
 * hands back the same view.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Loading overlay of the add-order page (the root itself). */
public final class LayoutOrderLoadingBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout flLoading;

    private LayoutOrderLoadingBinding(View rootView) {
        this.rootView = rootView;
        // The root is cast directly, so bind needs a FrameLayout root or it fails with
        // ClassCastException.
        flLoading = (FrameLayout) rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutOrderLoadingBinding bind(View rootView) {
        return new LayoutOrderLoadingBinding(rootView);
    }
}
