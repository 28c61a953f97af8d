package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FgMarketListBinding extends BindingBase {
    protected FgMarketListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
