package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketRecyclerBinding extends BindingBase {
    protected FragmentMarketRecyclerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
