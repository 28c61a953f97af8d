package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketUnregisteredBinding extends BindingBase {
    protected FragmentMarketUnregisteredBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
