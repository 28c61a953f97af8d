/*
 * Concrete profile binding. setVm just stores the model, so setting it refreshes no view.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.business.profile.ProfileViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
    public FragmentProfileBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setVm(ProfileViewModel vm) {
        mVm = vm;
    }
}
