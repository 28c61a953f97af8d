package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketMineBindingImpl extends FragmentMarketMineBinding {
    public FragmentMarketMineBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
