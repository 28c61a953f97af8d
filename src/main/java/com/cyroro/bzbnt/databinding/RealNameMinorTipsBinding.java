package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class RealNameMinorTipsBinding extends BindingBase {
    protected RealNameMinorTipsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
