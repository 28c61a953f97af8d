/*
 * Binds a loading layout whose root is the loading view itself; bind creates the binding and
 * getRoot returns that same view.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Loading indicator of the login page (the root itself). */
public final class LayoutLoginLoadingBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout loading;

    private LayoutLoginLoadingBinding(View rootView) {
        this.rootView = rootView;
        // There is no lookup, only a cast, so a root that is not a FrameLayout throws
        // ClassCastException.
        loading = (FrameLayout) rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutLoginLoadingBinding bind(View rootView) {
        return new LayoutLoginLoadingBinding(rootView);
    }
}
