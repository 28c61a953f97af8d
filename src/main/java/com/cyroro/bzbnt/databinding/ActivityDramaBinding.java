package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityDramaBinding extends BindingBase {
    protected ActivityDramaBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
