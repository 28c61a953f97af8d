/*
 * Concrete binding for the add-room page; it adds nothing beyond the parent's lookups.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMarketAddRoomBindingImpl extends FragmentMarketAddRoomBinding {
    public FragmentMarketAddRoomBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
