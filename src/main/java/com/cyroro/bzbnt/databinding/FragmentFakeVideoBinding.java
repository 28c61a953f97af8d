package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentFakeVideoBinding extends BindingBase {
    protected FragmentFakeVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
