package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentOnlyRecyclerBindingImpl extends FragmentOnlyRecyclerBinding {
    public FragmentOnlyRecyclerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
