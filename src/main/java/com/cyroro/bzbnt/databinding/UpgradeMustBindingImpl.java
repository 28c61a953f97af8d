package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class UpgradeMustBindingImpl extends UpgradeMustBinding {
    public UpgradeMustBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
