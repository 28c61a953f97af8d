/*
 * Looks up the room form's type, number, normal price and holiday price inputs and its save button
 * from the root, once at construction. This binding has no title bar.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class FragmentMarketAddRoomBinding extends BindingBase {
    public final EditText etRoomType;
    public final EditText etRoomNum;
    public final EditText etRoomNormalPrice;
    public final EditText etRoomHolidaysPrice;
    public final Button btnSaveRoom;

    protected FragmentMarketAddRoomBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A missing id leaves the matching field null rather than failing here.
        etRoomType = root.findViewById(R.id.et_room_type);
        etRoomNum = root.findViewById(R.id.et_room_num);
        etRoomNormalPrice = root.findViewById(R.id.et_room_normal_price);
        etRoomHolidaysPrice = root.findViewById(R.id.et_room_holidays_price);
        btnSaveRoom = root.findViewById(R.id.btn_save_room);
    }
}
