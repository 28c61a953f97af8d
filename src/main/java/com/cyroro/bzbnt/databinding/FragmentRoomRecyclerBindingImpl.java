package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentRoomRecyclerBindingImpl extends FragmentRoomRecyclerBinding {
    public FragmentRoomRecyclerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
