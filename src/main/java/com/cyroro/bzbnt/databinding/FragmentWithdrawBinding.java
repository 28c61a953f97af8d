package com.cyroro.bzbnt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cyroro.bzbnt.R;

public abstract class FragmentWithdrawBinding extends BindingBase {
    public final LayoutTitleBarBinding titleBar;

    protected FragmentWithdrawBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleBar = LayoutTitleBarBinding.bind(root.findViewById(R.id.title_bar));
    }
}
