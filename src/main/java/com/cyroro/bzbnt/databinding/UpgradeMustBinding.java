package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class UpgradeMustBinding extends BindingBase {
    protected UpgradeMustBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
