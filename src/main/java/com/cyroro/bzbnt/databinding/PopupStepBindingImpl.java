/*
 * Instantiable subclass of the step popup binding that forwards its arguments unchanged.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PopupStepBindingImpl extends PopupStepBinding {
    public PopupStepBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
