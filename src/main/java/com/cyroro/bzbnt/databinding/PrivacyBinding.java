package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class PrivacyBinding extends BindingBase {
    protected PrivacyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
