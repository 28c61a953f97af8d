package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMgrHomeBindingImpl extends FragmentMgrHomeBinding {
    public FragmentMgrHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
