/*
 * View holder for the market home layout, used by MarketActivity. The constructor looks up each
 * view by id once and keeps it in a final field.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class ActivityMarketBinding extends BindingBase {
    /**
     * The text views show the order count and today's three figures.
     */
    public final TextView tvOrders;
    public final TextView tvTodayOrders;
    public final TextView tvTodayStays;
    public final TextView tvTodayAmount;
    /**
     * One button per order query, then the add-order, add-room and About entries.
     */
    public final Button btnAllOrders;
    public final Button btnRecentOrders;
    public final Button btnCurrentOrders;
    public final Button btnTodayOrders;
    public final Button btnAddOrder;
    public final Button btnAddRoom;
    public final Button btnAbout;
    /**
     * The order list, one line per order.
     */
    public final TextView tvOrderList;

    /**
     * findViewById returns null for an id that is not in the inflated layout, so a missing view
     * fails at first use rather than here.
     */
    protected ActivityMarketBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvOrders = root.findViewById(R.id.tv_orders);
        tvTodayOrders = root.findViewById(R.id.tv_today_orders);
        tvTodayStays = root.findViewById(R.id.tv_today_stays);
        tvTodayAmount = root.findViewById(R.id.tv_today_amount);
        btnAllOrders = root.findViewById(R.id.btn_all_orders);
        btnRecentOrders = root.findViewById(R.id.btn_recent_orders);
        btnCurrentOrders = root.findViewById(R.id.btn_current_orders);
        btnTodayOrders = root.findViewById(R.id.btn_today_orders);
        btnAddOrder = root.findViewById(R.id.btn_add_order);
        btnAddRoom = root.findViewById(R.id.btn_add_room);
        btnAbout = root.findViewById(R.id.btn_about);
        tvOrderList = root.findViewById(R.id.tv_order_list);
    }
}
