/*
 * Holds the same kinds of views as the about page binding. Its title bar is found under
 * include_title rather than title_bar and is kept in includeTitle.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class FragmentMarketAboutBinding extends BindingBase {
    public final LayoutTitleBarBinding includeTitle;
    public final TextView tvVersion;
    public final TextView tvAgreement;

    protected FragmentMarketAboutBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A layout without include_title makes this line throw, since the title binding
        // dereferences its root.
        includeTitle = LayoutTitleBarBinding.bind(root.findViewById(R.id.include_title));
        tvVersion = root.findViewById(R.id.tv_version);
        tvAgreement = root.findViewById(R.id.tv_agreement);
    }
}
