package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class RealNameMinorTipsBindingImpl extends RealNameMinorTipsBinding {
    public RealNameMinorTipsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
