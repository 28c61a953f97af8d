package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The market-style agreement holds the same views as the popup one. */
public abstract class MarketPrivacyAgreementBinding extends PopupPrivacyAgreementBinding {
    /**
     * Adds no views of its own: the popup binding's constructor looks up all of them, so the
     * market layout needs the same ids.
     */
    protected MarketPrivacyAgreementBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
