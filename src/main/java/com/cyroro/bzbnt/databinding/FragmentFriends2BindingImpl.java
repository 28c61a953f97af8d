package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFriends2BindingImpl extends FragmentFriends2Binding {
    public FragmentFriends2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
