package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FgMarketListBindingImpl extends FgMarketListBinding {
    public FgMarketListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
