package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketAddStatisicsBinding extends BindingBase {
    protected FragmentMarketAddStatisicsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
