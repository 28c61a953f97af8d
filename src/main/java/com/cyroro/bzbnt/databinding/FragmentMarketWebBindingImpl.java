/*
 * Concrete binding for this page; construction only passes through to the parent.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketWebBindingImpl extends FragmentMarketWebBinding {
    public FragmentMarketWebBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
