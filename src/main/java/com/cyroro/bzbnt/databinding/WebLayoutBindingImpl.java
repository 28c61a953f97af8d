/*
 * Instantiable subclass of the web layout binding that forwards its arguments unchanged.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class WebLayoutBindingImpl extends WebLayoutBinding {
    public WebLayoutBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
