package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketVideoBinding extends BindingBase {
    protected FragmentMarketVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
