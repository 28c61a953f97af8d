package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketMineBinding extends BindingBase {
    protected FragmentMarketMineBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
