package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketDetailBinding extends BindingBase {
    protected FragmentMarketDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
