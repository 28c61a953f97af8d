package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class ActivityMarketBinding extends BindingBase {
    public final TextView tvOrders;
    public final Button btnAddOrder;
    public final Button btnAbout;

    protected ActivityMarketBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvOrders = root.findViewById(R.id.tv_orders);
        btnAddOrder = root.findViewById(R.id.btn_add_order);
        btnAbout = root.findViewById(R.id.btn_about);
    }
}
