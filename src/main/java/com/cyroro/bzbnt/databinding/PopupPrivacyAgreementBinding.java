/*
 * Holds the privacy agreement popup's views: the agree and disagree buttons and the content text,
 * each looked up once by id after the base constructor runs. The market agreement binding extends
 * this class, so both layouts are read through these same ids.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class PopupPrivacyAgreementBinding extends BindingBase {
    public final Button btnAgree;
    public final Button btnDisagree;
    public final TextView tvContent;

    protected PopupPrivacyAgreementBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        btnAgree = root.findViewById(R.id.btn_agree);
        btnDisagree = root.findViewById(R.id.btn_disagree);
        tvContent = root.findViewById(R.id.tv_content);
    }
}
