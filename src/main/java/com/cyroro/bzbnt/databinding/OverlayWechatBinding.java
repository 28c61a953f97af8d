package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class OverlayWechatBinding extends BindingBase {
    protected OverlayWechatBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
