package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentOnlyRecyclerBinding extends BindingBase {
    protected FragmentOnlyRecyclerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
