package com.cyroro.bzbnt.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Common base of this module's hand-written data binding classes: the layouts bind no
 * expressions, so each binding only looks its views up and keeps the variable it is given.
 */
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(@Nullable DataBindingComponent component, View root) {
        // The 0 declares no observable local fields, which matches onFieldChange ignoring every
        // change.
        super(component, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so a model passed here is dropped; subclasses take it through
        // setVm.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
