/*
 * Concrete binding for this page. setVm stores the model and nothing else, so the views are not
 * updated from it.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.business.invite.InviteMoneyViewModel;

public class FragmentInviteMoneyBindingImpl extends FragmentInviteMoneyBinding {
    public FragmentInviteMoneyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setVm(InviteMoneyViewModel vm) {
        mVm = vm;
    }
}
