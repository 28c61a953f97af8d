/*
 * Concrete binding for this page; it adds nothing, so all view lookups run in the parent
 * constructor.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMarketAboutBindingImpl extends FragmentMarketAboutBinding {
    public FragmentMarketAboutBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
