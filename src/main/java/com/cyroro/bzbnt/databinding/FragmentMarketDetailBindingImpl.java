package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketDetailBindingImpl extends FragmentMarketDetailBinding {
    public FragmentMarketDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
