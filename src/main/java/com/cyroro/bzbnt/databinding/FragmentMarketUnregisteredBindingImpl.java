package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketUnregisteredBindingImpl extends FragmentMarketUnregisteredBinding {
    public FragmentMarketUnregisteredBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
