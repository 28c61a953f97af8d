package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketCollectBindingImpl extends FragmentMarketCollectBinding {
    public FragmentMarketCollectBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
