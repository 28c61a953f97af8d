/*
 * Instantiable subclass of the privacy agreement popup binding; it forwards the nullable component
 * and the root unchanged.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PopupPrivacyAgreementBindingImpl extends PopupPrivacyAgreementBinding {
    public PopupPrivacyAgreementBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
