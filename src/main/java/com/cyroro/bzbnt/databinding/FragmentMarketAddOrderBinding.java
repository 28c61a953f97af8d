/*
 * Gathers the add-order form: the room number row, the title, check-in and check-out dates with a
 * day count, the name and phone, the price, payment and deposit fields with their payment types,
 * the total, the remarks, a content frame and a loading overlay. Inputs are EditText fields and
 * the other values are TextView fields, all found by id from the root once at construction. The
 * title bar and the loading overlay get their own bindings from included layouts.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class FragmentMarketAddOrderBinding extends BindingBase {
    public final LayoutTitleBarBinding includeTitle;
    public final TextView tvResidentOrderRoomNo;
    public final ImageView ivResidentOrderRoomNo;
    public final EditText etResidentRoomTitle;
    public final TextView tvResidentCheckInDate;
    /**
     * The day count is kept twice, as an input and as a text view under a separate id; both are
     * looked up.
     */
    public final EditText etResidentRoomTotalDay;
    public final TextView tvResidentTotalDay;
    public final TextView tvResidentCheckOutDate;
    public final EditText etResidentName;
    public final EditText etResidentPhone;
    public final EditText etResidentRoomPrice;
    public final TextView tvResidentRoomOriginalPrice;
    public final EditText etResidentPaymentRequired;
    public final TextView tvResidentPaymentType;
    public final EditText etResidentDeposit;
    public final TextView tvResidentDeposit;
    public final TextView tvResidentDepositPaymentType;
    public final TextView tvResidentTotalAmount;
    public final EditText etResidentRemarks;
    public final FrameLayout flContentAddOrder;
    public final LayoutOrderLoadingBinding includeLoading;

    protected FragmentMarketAddOrderBinding(DataBindingComponent component, View root) {
        super(component, root);
        // include_title must exist, because the title binding calls findViewById on the root it
        // receives and a null root throws.
        includeTitle = LayoutTitleBarBinding.bind(root.findViewById(R.id.include_title));
        tvResidentOrderRoomNo = root.findViewById(R.id.tv_resident_order_room_no);
        ivResidentOrderRoomNo = root.findViewById(R.id.iv_resident_order_room_no);
        etResidentRoomTitle = root.findViewById(R.id.et_resident_room_title);
        tvResidentCheckInDate = root.findViewById(R.id.tv_resident_check_in_date);
        etResidentRoomTotalDay = root.findViewById(R.id.et_resident_room_total_day);
        tvResidentTotalDay = root.findViewById(R.id.tv_resident_total_day);
        tvResidentCheckOutDate = root.findViewById(R.id.tv_resident_check_out_date);
        etResidentName = root.findViewById(R.id.et_resident_name);
        etResidentPhone = root.findViewById(R.id.et_resident_phone);
        etResidentRoomPrice = root.findViewById(R.id.et_resident_room_price);
        tvResidentRoomOriginalPrice = root.findViewById(R.id.tv_resident_room_original_price);
        etResidentPaymentRequired = root.findViewById(R.id.et_resident_payment_required);
        tvResidentPaymentType = root.findViewById(R.id.tv_resident_payment_type);
        etResidentDeposit = root.findViewById(R.id.et_resident_deposit);
        tvResidentDeposit = root.findViewById(R.id.tv_resident_deposit);
        tvResidentDepositPaymentType = root.findViewById(R.id.tv_resident_deposit_payment_type);
        tvResidentTotalAmount = root.findViewById(R.id.tv_resident_total_amount);
        etResidentRemarks = root.findViewById(R.id.et_resident_remarks);
        flContentAddOrder = root.findViewById(R.id.fl_content_add_order);
        // The order loading binding casts its root to FrameLayout, so include_loading must be a
        // FrameLayout or construction throws ClassCastException.
        includeLoading = LayoutOrderLoadingBinding.bind(root.findViewById(R.id.include_loading));
    }
}
