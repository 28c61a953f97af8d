/*
 * Concrete binding for this page; it adds no state, so constructing it only runs the parent's
 * lookups.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAggBindingImpl extends FragmentAggBinding {
    public FragmentAggBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
