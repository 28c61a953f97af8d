package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentDramaGroupBinding extends BindingBase {
    protected FragmentDramaGroupBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
