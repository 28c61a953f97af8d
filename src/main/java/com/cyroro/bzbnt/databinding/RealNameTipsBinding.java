package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class RealNameTipsBinding extends BindingBase {
    protected RealNameTipsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
