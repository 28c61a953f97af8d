package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class AgreementBinding extends BindingBase {
    protected AgreementBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
