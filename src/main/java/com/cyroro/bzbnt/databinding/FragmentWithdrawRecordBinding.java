package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentWithdrawRecordBinding extends BindingBase {
    protected FragmentWithdrawRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
