/*
 * Looks up the invite page's title include and its share, income, two limit, withdraw, copy-code,
 * friends, share-action and FAQ views from the root, once at construction. It also holds the view
 * model handed to it. The model lives in mVm, which only the subclass's setVm writes and getVm
 * reads back.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;
import com.cyroro.bzbnt.business.invite.InviteMoneyViewModel;

public abstract class FragmentInviteMoney2Binding extends BindingBase {
    public final LayoutInviteTitleBinding includeTitle;
    public final ImageView ivShare;
    public final TextView tvIncome;
    public final TextView tvFirstLimit;
    public final TextView tvSecondLimit;
    public final TextView btnWithdraw;
    public final TextView tvCopyCode;
    public final TextView tvMyFriend;
    public final TextView tvActionShare;
    public final TextView tvFaq;
    /**
     * Stays null until setVm is called; after that getVm returns whatever model was set last.
     */
    protected InviteMoneyViewModel mVm;

    protected FragmentInviteMoney2Binding(DataBindingComponent component, View root) {
        super(component, root);
        // The include_title view must exist, since the invite title binding dereferences the root
        // it is given.
        includeTitle = LayoutInviteTitleBinding.bind(root.findViewById(R.id.include_title));
        ivShare = root.findViewById(R.id.ivShare);
        tvIncome = root.findViewById(R.id.tvIncome);
        tvFirstLimit = root.findViewById(R.id.tvFirstLimit);
        tvSecondLimit = root.findViewById(R.id.tvSecondLimit);
        btnWithdraw = root.findViewById(R.id.btnWithdraw);
        tvCopyCode = root.findViewById(R.id.tvCopyCode);
        tvMyFriend = root.findViewById(R.id.tvMyFriend);
        tvActionShare = root.findViewById(R.id.tvActionShare);
        tvFaq = root.findViewById(R.id.tvFaq);
    }

    /**
     * The subclass implements this and only stores the model; no view is refreshed when it
     * changes.
     */
    public abstract void setVm(InviteMoneyViewModel vm);

    public InviteMoneyViewModel getVm() {
        return mVm;
    }
}
