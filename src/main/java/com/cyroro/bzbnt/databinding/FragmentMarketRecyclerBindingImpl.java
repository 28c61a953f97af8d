package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketRecyclerBindingImpl extends FragmentMarketRecyclerBinding {
    public FragmentMarketRecyclerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
