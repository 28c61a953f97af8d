package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class OverlayWechatBindingImpl extends OverlayWechatBinding {
    public OverlayWechatBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
