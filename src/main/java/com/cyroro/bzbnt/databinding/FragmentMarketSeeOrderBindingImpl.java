package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketSeeOrderBindingImpl extends FragmentMarketSeeOrderBinding {
    public FragmentMarketSeeOrderBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
