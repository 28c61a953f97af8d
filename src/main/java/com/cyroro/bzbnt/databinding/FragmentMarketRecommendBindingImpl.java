package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketRecommendBindingImpl extends FragmentMarketRecommendBinding {
    public FragmentMarketRecommendBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
