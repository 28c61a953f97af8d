package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketAddStatisicsBindingImpl extends FragmentMarketAddStatisicsBinding {
    public FragmentMarketAddStatisicsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
