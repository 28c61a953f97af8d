/*
 * Wraps the market action bar layout for view binding. inflate builds the view tree unattached,
 * adds it to the parent on request, then hands the root to bind, whose constructor looks up the
 * back icon and the title once by id.
 */
package com.cyroro.bzbnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyroro.bzbnt.R;

public final class MarketLayoutActionBarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    private MarketLayoutActionBarBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself rather than the parent, which the
        // cast in bind needs.
        View root = inflater.inflate(R.layout.market_layout_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketLayoutActionBarBinding bind(@NonNull View rootView) {
        // A root that is not a RelativeLayout throws ClassCastException here.
        return new MarketLayoutActionBarBinding((RelativeLayout) rootView);
    }
}
