/*
 * Instantiable subclass of the QR code popup binding that only forwards the component and root.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PopupQrcodeBindingImpl extends PopupQrcodeBinding {
    public PopupQrcodeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
