package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class RealNameVerifiedBindingImpl extends RealNameVerifiedBinding {
    public RealNameVerifiedBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
