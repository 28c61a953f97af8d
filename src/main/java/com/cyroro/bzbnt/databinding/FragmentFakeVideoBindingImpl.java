package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFakeVideoBindingImpl extends FragmentFakeVideoBinding {
    public FragmentFakeVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
