package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentDramaGroupBindingImpl extends FragmentDramaGroupBinding {
    public FragmentDramaGroupBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
