package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFakeInstallBindingImpl extends FragmentFakeInstallBinding {
    public FragmentFakeInstallBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
