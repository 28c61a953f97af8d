/*
 * Concrete binding for this page; it adds nothing beyond the parent's one-time view lookups.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFillcodeBindingImpl extends FragmentFillcodeBinding {
    public FragmentFillcodeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
