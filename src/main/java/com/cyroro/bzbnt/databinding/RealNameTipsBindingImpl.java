package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class RealNameTipsBindingImpl extends RealNameTipsBinding {
    public RealNameTipsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
