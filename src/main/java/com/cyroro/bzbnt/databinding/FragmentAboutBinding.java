/*
 * Looks up this page's views by id from the given root, once at construction, and keeps them as
 * final fields. The included title bar gets its own binding, built from the view with id
 * title_bar.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class FragmentAboutBinding extends BindingBase {
    public final LayoutTitleBarBinding titleBar;
    public final TextView tvVersion;
    public final TextView tvAgreement;

    protected FragmentAboutBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleBar = LayoutTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        tvVersion = root.findViewById(R.id.tv_version);
        tvAgreement = root.findViewById(R.id.tv_agreement);
    }
}
