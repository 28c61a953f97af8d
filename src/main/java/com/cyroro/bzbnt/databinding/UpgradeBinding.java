package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class UpgradeBinding extends BindingBase {
    protected UpgradeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
