/*
 * Looks up the invite page's title include and its share image, income and amount texts, withdraw
 * view, three share texts, share-action, FAQ, friends and invite views, all from the root once at
 * construction. It also holds an InviteMoneyViewModel in mVm, which only the subclass's setVm
 * writes and getVm returns.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;
import com.cyroro.bzbnt.business.invite.InviteMoneyViewModel;

public abstract class FragmentInviteMoneyBinding extends BindingBase {
    public final LayoutInviteTitleBinding includeTitle;
    public final ImageView ivShare;
    public final TextView tvIncome;
    public final TextView tvAmount;
    public final TextView btnWithdraw;
    public final TextView atvShare1;
    public final TextView atvShare2;
    public final TextView atvShare3;
    public final TextView tvActionShare;
    public final TextView tvFaq;
    public final TextView tvMyFriend;
    public final TextView tvInvite;
    public final TextView tvInviteFaq;
    /**
     * Null until setVm runs; BindingBase never reads it, so it only serves getVm.
     */
    protected InviteMoneyViewModel mVm;

    protected FragmentInviteMoneyBinding(DataBindingComponent component, View root) {
        super(component, root);
        // include_title must be present, because the title binding calls findViewById on the root
        // it gets and a null root throws.
        includeTitle = LayoutInviteTitleBinding.bind(root.findViewById(R.id.include_title));
        ivShare = root.findViewById(R.id.ivShare);
        tvIncome = root.findViewById(R.id.tvIncome);
        tvAmount = root.findViewById(R.id.tvAmount);
        btnWithdraw = root.findViewById(R.id.btnWithdraw);
        // The three share text views come from three separate ids and are kept as separate fields,
        // not as a list.
        atvShare1 = root.findViewById(R.id.atvShare1);
        atvShare2 = root.findViewById(R.id.atvShare2);
        atvShare3 = root.findViewById(R.id.atvShare3);
        tvActionShare = root.findViewById(R.id.tvActionShare);
        tvFaq = root.findViewById(R.id.tvFaq);
        tvMyFriend = root.findViewById(R.id.tvMyFriend);
        tvInvite = root.findViewById(R.id.tvInvite);
        tvInviteFaq = root.findViewById(R.id.tvInviteFaq);
    }

    /**
     * Implemented by the subclass, which only assigns mVm.
     */
    public abstract void setVm(InviteMoneyViewModel vm);

    public InviteMoneyViewModel getVm() {
        return mVm;
    }
}
