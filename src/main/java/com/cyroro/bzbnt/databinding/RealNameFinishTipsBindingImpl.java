package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class RealNameFinishTipsBindingImpl extends RealNameFinishTipsBinding {
    public RealNameFinishTipsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
