package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AgreementBindingImpl extends AgreementBinding {
    public AgreementBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
