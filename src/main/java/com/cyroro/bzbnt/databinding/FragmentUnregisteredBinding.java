/*
 * Finds a title bar binding and one text view of this page by id from the root, once at
 * construction.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cyroro.bzbnt.R;

public abstract class FragmentUnregisteredBinding extends BindingBase {
    public final LayoutTitleBarBinding titleBar;
    public final TextView tvCode;

    protected FragmentUnregisteredBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A missing title_bar id throws here, because the title binding dereferences its root.
        titleBar = LayoutTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        tvCode = root.findViewById(R.id.tv_code);
    }
}
