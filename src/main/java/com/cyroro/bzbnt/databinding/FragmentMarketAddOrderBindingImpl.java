/*
 * Concrete binding for the add-order page; construction only runs the parent's view lookups.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMarketAddOrderBindingImpl extends FragmentMarketAddOrderBinding {
    public FragmentMarketAddOrderBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
