package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketRecommendBinding extends BindingBase {
    protected FragmentMarketRecommendBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
