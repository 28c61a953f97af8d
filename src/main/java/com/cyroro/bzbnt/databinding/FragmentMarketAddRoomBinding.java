package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketAddRoomBinding extends BindingBase {
    protected FragmentMarketAddRoomBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
