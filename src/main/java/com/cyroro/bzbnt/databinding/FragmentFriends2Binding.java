package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentFriends2Binding extends BindingBase {
    protected FragmentFriends2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
