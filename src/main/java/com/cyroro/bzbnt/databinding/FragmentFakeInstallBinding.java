package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentFakeInstallBinding extends BindingBase {
    protected FragmentFakeInstallBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
