package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class RealNameFinishTipsBinding extends BindingBase {
    protected RealNameFinishTipsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
