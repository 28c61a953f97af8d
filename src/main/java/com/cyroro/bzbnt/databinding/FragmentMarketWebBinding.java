/*
 * Inherits everything from WebLayoutBinding and adds no fields or lookups of its own.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketWebBinding extends WebLayoutBinding {
    protected FragmentMarketWebBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
