package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityDramaBindingImpl extends ActivityDramaBinding {
    public ActivityDramaBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
