package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketRoomManagerBindingImpl extends FragmentMarketRoomManagerBinding {
    public FragmentMarketRoomManagerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
