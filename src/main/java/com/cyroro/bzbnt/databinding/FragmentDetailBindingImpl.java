package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {
    public FragmentDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
