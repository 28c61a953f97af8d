/*
 * Shows an invite-earnings page with the accumulated income and the current balance, both built in
 * the invite-data observer that initView sets up. The view model is activity-scoped, so the
 * withdraw page opened from here can change the values this page observes. initView wires the
 * title bar, five share triggers and the FAQ, friends, rules and withdraw views to onViewClick,
 * which dispatches on view id. onResume starts the three loads and logs the page visit.
 */
package com.cyroro.bzbnt.business.invite

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.utils.SpanUtils
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.business.withdraw.WithdrawFragment
import com.cyroro.bzbnt.databinding.FragmentInviteMoneyBinding
import stats.DebugLog
import util.AmountFormat
import wechat.WechatUtils
import stats.Logger

class InviteMoneyFragment : VMFragment<FragmentInviteMoneyBinding, InviteMoneyViewModel>() {
    /**
     * Colour for the caption under each amount.
     */
    private val labelColor = Color.parseColor("#414A48")

    @SuppressLint("SetTextI18n")
    override fun initView() {
        Logger.logPage("邀请赚钱")
        binding.run {
            activity?.let {
                // Keep the back button clear of the status bar
                val params = includeTitle.ivLeftArrow.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
                includeTitle.ivLeftArrow.layoutParams = params
            }
            includeTitle.ivLeftArrow.setOnClickListener(this@InviteMoneyFragment)
            includeTitle.tvTitle.text = "邀请好友"
            ivShare.setOnClickListener(this@InviteMoneyFragment)

            atvShare1.setOnClickListener(this@InviteMoneyFragment)
            atvShare2.setOnClickListener(this@InviteMoneyFragment)
            atvShare3.setOnClickListener(this@InviteMoneyFragment)
            tvActionShare.setOnClickListener(this@InviteMoneyFragment)
            btnWithdraw.setOnClickListener(this@InviteMoneyFragment)

            tvFaq.setOnClickListener(this@InviteMoneyFragment)
            tvMyFriend.setOnClickListener(this@InviteMoneyFragment)

            tvInvite.setOnClickListener(this@InviteMoneyFragment)
            tvInviteFaq.setOnClickListener(this@InviteMoneyFragment)

            // Runs for each invite-data value posted while the fragment is active; each value
            // replaces the text of both views.
            viewModel.getInviteData().observe(this@InviteMoneyFragment) { model ->
                tvIncome.let {
                    // The amount and its caption share one text, split by a newline; font size and
                    // colour are set after the caption append, the same place the other invite
                    // page styles the piece just appended.
                    SpanUtils.with(it)
                        .append("${AmountFormat.formatAmount(model.income)}元")
                        .append("\n累计总收益")
                        .setFontSize(14, true)
                        .setForegroundColor(labelColor)
                        .create()
                }
                tvAmount.let {
                    // Same two-line form for the balance, taken from model.amount instead of
                    // model.income.
                    SpanUtils.with(it)
                        .append("${AmountFormat.formatAmount(model.amount)}元")
                        .append("\n当前余额")
                        .setFontSize(14, true)
                        .setForegroundColor(labelColor)
                        .create()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes totals, the friend condition and the share URL when the page resumes;
        // pages opened on top do not pause it, so the withdraw page updates the shared view model instead.
        viewModel.loadInviteData()
        viewModel.loadFriendCondition()
        viewModel.loadShareUrl()
        DebugLog.debug("邀请页===")
        Logger.logPage("邀请页")
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun getViewModelClass(): Class<InviteMoneyViewModel> {
        return InviteMoneyViewModel::class.java
    }

    /** The activity's view model, shared with the withdraw page. */
    override fun createViewModel(scope: Int) = super.createViewModel(SCOPE_ACTIVITY)

    override fun getLayoutId(): Int = R.layout.fragment_invite_money


    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.ivNotVip, R.id.ivLeftArrow -> {
                close()
            }
            R.id.btnWithdraw -> {
                startFragment(WithdrawFragment::class.java.name, { WithdrawFragment() })
            }
            R.id.tvMyFriend -> {
                startFragment(FriendsFragment::class.java.name, { FriendsFragment() }, Bundle().apply {
                    // The friend condition is read at tap time and may be null if its load has not
                    // finished.
                    putString("validFriendCondition", viewModel.getValidFriendCondition().value)
                })
            }
            R.id.tvFaq -> {
                // If the share URL has not loaded yet, the tap is ignored.
                val shareUrl = viewModel.getShareUrl().value ?: return
                startFragment(PopupQrCode::class.java.name, { PopupQrCode() }, Bundle().apply {
                    putString("shareUrl", shareUrl)
                })
            }
            // All five share views make the same share call, which needs a NoBindActivity host and
            // otherwise does nothing.
            R.id.ivShare, R.id.tvActionShare, R.id.atvShare1, R.id.atvShare2, R.id.atvShare3 -> {
                (activity as? NoBindActivity)?.let {
                    WechatUtils.share(it, "wechat")
                }
            }

            R.id.tvInviteFaq -> {
                // Opens the rules popup with no arguments.
                startFragment(PopupRuler::class.java.name, { PopupRuler() })
            }
        }
    }
}
