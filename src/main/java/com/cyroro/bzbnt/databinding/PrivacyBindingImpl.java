package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PrivacyBindingImpl extends PrivacyBinding {
    public PrivacyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
