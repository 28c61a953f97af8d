package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class UpgradeBindingImpl extends UpgradeBinding {
    public UpgradeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
