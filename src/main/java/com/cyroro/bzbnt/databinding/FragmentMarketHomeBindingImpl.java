package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketHomeBindingImpl extends FragmentMarketHomeBinding {
    public FragmentMarketHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
