/*
 * Holds the ruler popup's single view, its close icon, found by id after the base constructor has
 * run.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.cyroro.bzbnt.R;

public abstract class PopupRulerBinding extends BindingBase {
    public final ImageView ivClose;

    protected PopupRulerBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivClose = root.findViewById(R.id.iv_close);
    }
}
