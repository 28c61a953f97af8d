/*
 * Concrete login binding; it adds no state, so construction is only the parent's lookups.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    public FragmentLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
