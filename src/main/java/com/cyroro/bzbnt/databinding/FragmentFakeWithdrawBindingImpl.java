package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFakeWithdrawBindingImpl extends FragmentFakeWithdrawBinding {
    public FragmentFakeWithdrawBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
