package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketVideoBindingImpl extends FragmentMarketVideoBinding {
    public FragmentMarketVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
