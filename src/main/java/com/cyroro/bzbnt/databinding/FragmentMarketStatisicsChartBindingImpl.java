package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMarketStatisicsChartBindingImpl extends FragmentMarketStatisicsChartBinding {
    public FragmentMarketStatisicsChartBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
