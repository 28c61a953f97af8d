/*
 * Concrete binding for this page; it adds nothing to the parent's lookups.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentUnregisteredBindingImpl extends FragmentUnregisteredBinding {
    public FragmentUnregisteredBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
