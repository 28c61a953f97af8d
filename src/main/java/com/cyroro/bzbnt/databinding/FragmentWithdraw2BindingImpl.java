package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentWithdraw2BindingImpl extends FragmentWithdraw2Binding {
    public FragmentWithdraw2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
