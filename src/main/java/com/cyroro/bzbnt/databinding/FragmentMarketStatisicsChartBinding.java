package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMarketStatisicsChartBinding extends BindingBase {
    protected FragmentMarketStatisicsChartBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
