/*
 * Concrete binding for this page; construction only runs the parent's view lookups and adds no
 * state.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {
    public FragmentFriendsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
