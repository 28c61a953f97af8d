/*
 * Finds the title bar, the code input and the confirm button of this page from the root, once at
 * construction.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.cyroro.bzbnt.R;

public abstract class FragmentFillcodeBinding extends BindingBase {
    public final LayoutTitleBarBinding titleBar;
    public final EditText etCode;
    public final Button btnConfirm;

    protected FragmentFillcodeBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The title_bar view must exist, because the title bar binding's constructor calls
        // findViewById on the root it gets, so a null throws.
        titleBar = LayoutTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        etCode = root.findViewById(R.id.et_code);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }
}
