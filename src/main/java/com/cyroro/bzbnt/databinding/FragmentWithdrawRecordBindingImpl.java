package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentWithdrawRecordBindingImpl extends FragmentWithdrawRecordBinding {
    public FragmentWithdrawRecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
