package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketCollectBinding extends BindingBase {
    protected FragmentMarketCollectBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
