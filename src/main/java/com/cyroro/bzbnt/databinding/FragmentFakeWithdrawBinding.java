package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentFakeWithdrawBinding extends BindingBase {
    protected FragmentFakeWithdrawBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
