/*
 * Wraps the root of an invite title layout and looks up its two text views once. Instances come
 * only from bind, since the constructor is private.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyroro.bzbnt.R;

/** Title bar of the invite pages. */
public final class LayoutInviteTitleBinding implements ViewBinding {
    private final View rootView;
    public final TextView ivLeftArrow;
    public final TextView tvTitle;

    private LayoutInviteTitleBinding(View rootView) {
        this.rootView = rootView;
        // ivLeftArrow is declared as a TextView, so the view with this id must be a TextView or a
        // ClassCastException is thrown here.
        ivLeftArrow = rootView.findViewById(R.id.ivLeftArrow);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutInviteTitleBinding bind(View rootView) {
        return new LayoutInviteTitleBinding(rootView);
    }
}
