package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentDetailBinding extends BindingBase {
    protected FragmentDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
