/*
 * Exposes a title bar binding and one text view of this page, each found by id from the root once
 * at construction.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cyroro.bzbnt.R;

public abstract class FragmentFriendsBinding extends BindingBase {
    public final LayoutTitleBarBinding titleBar;
    public final TextView tvCondition;

    protected FragmentFriendsBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A missing title_bar id makes this line throw a NullPointerException.
        titleBar = LayoutTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        tvCondition = root.findViewById(R.id.tv_condition);
    }
}
