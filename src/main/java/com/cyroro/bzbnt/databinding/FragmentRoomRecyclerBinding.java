package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentRoomRecyclerBinding extends BindingBase {
    protected FragmentRoomRecyclerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
