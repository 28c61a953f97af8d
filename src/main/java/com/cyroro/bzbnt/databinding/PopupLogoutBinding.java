/*
 * Holds the logout popup's views. The constructor passes the component and root on, then wraps the
 * included title bar in its own binding and looks up the confirm and cancel buttons by id.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class PopupLogoutBinding extends BindingBase {
    public final LayoutTitleBarBinding titleBar;
    public final Button btnConfirm;
    public final Button btnCancel;

    protected PopupLogoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleBar = LayoutTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        btnConfirm = root.findViewById(R.id.btn_confirm);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }
}
