package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentWithdraw2Binding extends BindingBase {
    protected FragmentWithdraw2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
