/*
 * Collects the login page's views: the login button and icons, the agreement toggle with its check
 * box and texts, the agree and skip buttons, the agreement and policy links, and bindings for two
 * included layouts, the hint and the loading overlay. Every view is looked up from the root once
 * at construction and kept as a final field.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class FragmentLoginBinding extends BindingBase {
    public final TextView loginButton;
    public final ImageView loginIcon;
    public final ImageView wxLogo;
    public final LinearLayout agreementToggle;
    public final CheckBox checkBox;
    public final TextView agreementText;
    public final TextView tvCheck;
    public final LayoutLoginHintBinding hintLayout;
    public final TextView agreeButton;
    public final TextView userAgreement;
    public final TextView privacyPolicy;
    public final TextView realNameView;
    public final TextView skipButton;
    public final LayoutLoginLoadingBinding loadingLayout;

    protected FragmentLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        loginButton = root.findViewById(R.id.login_button);
        loginIcon = root.findViewById(R.id.login_icon);
        wxLogo = root.findViewById(R.id.wx_logo);
        agreementToggle = root.findViewById(R.id.agreement_toggle);
        checkBox = root.findViewById(R.id.check_box);
        agreementText = root.findViewById(R.id.agreement_text);
        tvCheck = root.findViewById(R.id.tv_check);
        // hint_layout must exist, since the hint binding calls findViewById on the root it
        // receives and a null root throws NullPointerException.
        hintLayout = LayoutLoginHintBinding.bind(root.findViewById(R.id.hint_layout));
        agreeButton = root.findViewById(R.id.agree_button);
        userAgreement = root.findViewById(R.id.user_agreement);
        privacyPolicy = root.findViewById(R.id.privacy_policy);
        realNameView = root.findViewById(R.id.real_name_view);
        skipButton = root.findViewById(R.id.skip_button);
        // The loading binding casts its root to FrameLayout, so the view with id loading_layout
        // must be a FrameLayout or construction fails with ClassCastException.
        loadingLayout = LayoutLoginLoadingBinding.bind(root.findViewById(R.id.loading_layout));
    }
}
