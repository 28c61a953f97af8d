/*
 * Concrete about page binding; it adds nothing, so all view lookups happen in the parent
 * constructor.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {
    public FragmentAboutBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
