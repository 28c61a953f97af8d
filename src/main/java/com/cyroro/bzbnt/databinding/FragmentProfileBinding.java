/*
 * Holds every view of the profile page: the header include, the avatar and login texts, the
 * identity copy row, the exchange code rows, three MSwitch toggles, the settings and account
 * actions, and the agreement and information links. All are found by id from the root once at
 * construction. A ProfileViewModel is kept in mVm, which the abstract setVm writes and getVm
 * returns. Several LinearLayout rows are kept as fields next to separate text views, so callers
 * can act on a whole row.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;
import com.cyroro.bzbnt.business.profile.ProfileViewModel;
import com.cyroro.bzbnt.widget.MSwitch;

public abstract class FragmentProfileBinding extends BindingBase {
    public final LayoutProfileHeaderBinding iHeader;
    public final ImageView ivAvatar;
    public final TextView tvLogin;
    public final TextView tvPersonalCenter;
    public final LinearLayout llCopyIdentity;
    public final TextView tvIdCode;
    public final TextView tvCopy;
    public final TextView tvInfoCopy;
    public final LinearLayout llmExchangeCode;
    public final TextView tvFillCode;
    public final LinearLayout llSettingMyExchange;
    public final TextView tvSettingMyExchange;
    public final MSwitch swPersonalizedRecommend;
    public final MSwitch sGameVoice;
    public final MSwitch sGameVibrate;
    public final TextView tvSetting;
    public final TextView tvUnregister;
    public final TextView tvSwitchAccount;
    public final TextView tvClearCache;
    public final TextView tvExit;
    public final TextView tvCustomerService;
    public final TextView tvUserAgreement;
    public final TextView tvPrivacyAgreement;
    public final TextView tvThirdPartyList;
    public final TextView tvAgreementInfo;
    public final TextView tvPersonalInfoList;
    /**
     * Null until setVm is called; BindingBase never reads it, so it only serves getVm.
     */
    protected ProfileViewModel mVm;

    protected FragmentProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
        // i_header must exist, since the header binding looks up three views on the root it gets
        // and a null root throws NullPointerException.
        iHeader = LayoutProfileHeaderBinding.bind(root.findViewById(R.id.i_header));
        ivAvatar = root.findViewById(R.id.iv_avatar);
        tvLogin = root.findViewById(R.id.tv_login);
        tvPersonalCenter = root.findViewById(R.id.tv_personal_center);
        llCopyIdentity = root.findViewById(R.id.ll_copy_identity);
        tvIdCode = root.findViewById(R.id.tv_id_code);
        tvCopy = root.findViewById(R.id.tv_copy);
        tvInfoCopy = root.findViewById(R.id.tv_info_copy);
        llmExchangeCode = root.findViewById(R.id.llm_exchange_code);
        tvFillCode = root.findViewById(R.id.tv_fill_code);
        llSettingMyExchange = root.findViewById(R.id.ll_setting_my_exchange);
        tvSettingMyExchange = root.findViewById(R.id.tv_setting_my_exchange);
        // findViewById's generic return lets these assignments compile, but the views under these
        // ids must be MSwitch instances or a ClassCastException follows at runtime.
        swPersonalizedRecommend = root.findViewById(R.id.sw_personalized_recommend);
        sGameVoice = root.findViewById(R.id.s_game_voice);
        sGameVibrate = root.findViewById(R.id.s_game_vibrate);
        tvSetting = root.findViewById(R.id.tv_setting);
        tvUnregister = root.findViewById(R.id.tv_unregister);
        tvSwitchAccount = root.findViewById(R.id.tv_switch_account);
        tvClearCache = root.findViewById(R.id.tv_clear_cache);
        tvExit = root.findViewById(R.id.tv_exit);
        tvCustomerService = root.findViewById(R.id.tv_customer_service);
        tvUserAgreement = root.findViewById(R.id.tv_user_agreement);
        tvPrivacyAgreement = root.findViewById(R.id.tv_privacy_agreement);
        tvThirdPartyList = root.findViewById(R.id.tv_third_party_list);
        tvAgreementInfo = root.findViewById(R.id.tv_agreement_info);
        tvPersonalInfoList = root.findViewById(R.id.tv_personal_info_list);
    }

    /**
     * The subclass implements this by storing the model only.
     */
    public abstract void setVm(ProfileViewModel vm);

    public ProfileViewModel getVm() {
        return mVm;
    }
}
