/*
 * Instantiable subclass of the ruler popup binding; it only forwards its arguments.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PopupRulerBindingImpl extends PopupRulerBinding {
    public PopupRulerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
