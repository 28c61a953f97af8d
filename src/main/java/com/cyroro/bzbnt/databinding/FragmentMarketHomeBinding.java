package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketHomeBinding extends BindingBase {
    protected FragmentMarketHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
