/*
 * Binding for a layout whose root is a single ImageView, which serves as both the root and
 * ivSwitch. inflate creates the view, and bind wraps one that already exists.
 */
package com.cyroro.bzbnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyroro.bzbnt.R;

public final class LayoutSwitchBinding implements ViewBinding {

    @NonNull
    public final ImageView ivSwitch;

    private LayoutSwitchBinding(@NonNull ImageView rootView) {
        this.ivSwitch = rootView;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return ivSwitch;
    }

    @NonNull
    public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater use the parent's layout params; the
        // view is added by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_switch, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSwitchBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not an ImageView.
        return new LayoutSwitchBinding((ImageView) rootView);
    }
}
