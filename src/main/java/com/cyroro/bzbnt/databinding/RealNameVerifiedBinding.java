package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class RealNameVerifiedBinding extends BindingBase {
    protected RealNameVerifiedBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
