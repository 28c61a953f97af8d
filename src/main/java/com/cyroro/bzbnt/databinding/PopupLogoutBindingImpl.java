/*
 * Instantiable subclass of the logout popup binding; it only forwards the component and root to
 * its parent constructor.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PopupLogoutBindingImpl extends PopupLogoutBinding {
    public PopupLogoutBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
