package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketSeeOrderBinding extends BindingBase {
    protected FragmentMarketSeeOrderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
