/*
 * View holder for the splash layout. It finds the root, logo, ad container and bottom bar by id
 * once, and wraps the included loading layout in its own binding.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class ActivitySplashBinding extends BindingBase {
    public final FrameLayout splashRoot;
    public final ImageView ivLogo;
    public final FrameLayout splashContainer;
    public final LinearLayout llBottom;
    public final LayoutLoadingBinding layoutLoading;

    protected ActivitySplashBinding(DataBindingComponent component, View root) {
        super(component, root);
        splashRoot = root.findViewById(R.id.splash_root);
        ivLogo = root.findViewById(R.id.iv_logo);
        splashContainer = root.findViewById(R.id.splash_container);
        llBottom = root.findViewById(R.id.ll_bottom);
        // The included loading view gets its own binding through LayoutLoadingBinding.bind on its
        // root.
        layoutLoading = LayoutLoadingBinding.bind(root.findViewById(R.id.layout_loading));
    }
}
