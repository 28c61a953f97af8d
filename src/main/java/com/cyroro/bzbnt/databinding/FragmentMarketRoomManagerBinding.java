package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketRoomManagerBinding extends BindingBase {
    protected FragmentMarketRoomManagerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
