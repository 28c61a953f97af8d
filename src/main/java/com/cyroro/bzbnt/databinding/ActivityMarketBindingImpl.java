/*
 * Concrete market binding; it adds nothing and passes the component and root to
 * ActivityMarketBinding.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMarketBindingImpl extends ActivityMarketBinding {
    public ActivityMarketBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
