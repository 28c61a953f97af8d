/*
 * Looks up the title bar, the balance text and the withdraw button of this page from the root,
 * once at construction.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cyroro.bzbnt.R;

public abstract class FragmentWithdrawBinding extends BindingBase {
    public final LayoutTitleBarBinding titleBar;
    public final TextView tvBalance;
    public final Button btnWithdraw;

    protected FragmentWithdrawBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The title_bar view must exist, since a null root makes the title bar binding throw
        // NullPointerException.
        titleBar = LayoutTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        tvBalance = root.findViewById(R.id.tv_balance);
        btnWithdraw = root.findViewById(R.id.btn_withdraw);
    }
}
