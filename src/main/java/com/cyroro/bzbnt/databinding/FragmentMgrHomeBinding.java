package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMgrHomeBinding extends BindingBase {
    protected FragmentMgrHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
