/*
 * Shows an invite-friends page. initView sets up the title bar, sends every tappable view to
 * onViewClick, and observes the view model's invite data to fill the income line and two limit
 * lines. onResume asks the view model to load the invite data, the friend condition and the share
 * URL. These results reach the page through that observer, or are read as current values when a
 * click needs them. A positive friendDiffReward opens a PopupStep carrying the reward settings.
 * Clicks open the friends, withdraw or QR-code pages, or start a share.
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
import com.dreamlin.utils.Toast
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.business.withdraw.WithdrawFragment
import com.cyroro.bzbnt.databinding.FragmentInviteMoney2Binding
import com.cyroro.bzbnt.global.GlobalInstance
import clipboard.ClipboardUtils
import stats.Logger
import util.AmountFormat
import wechat.WechatUtils

class InviteMoney2Fragment : VMFragment<FragmentInviteMoney2Binding, InviteMoneyViewModel>() {
    /**
     * Shared by the amount and unit pieces of both limit lines, so the two lines look alike.
     */
    private val highlightColor = Color.parseColor("#FFFDEE00")

    @SuppressLint("SetTextI18n")
    override fun initView() {
        Logger.logPage("邀请赚钱")
        binding.run {
            activity?.let {
                // Keep the back button clear of the status bar
                val params = includeTitle.ivLeftArrow.layoutParams as? ConstraintLayout.LayoutParams
                // Runs only while attached to an activity, because the status-bar height is read
                // from it.
                params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
                includeTitle.ivLeftArrow.layoutParams = params
            }
            includeTitle.ivLeftArrow.setOnClickListener(this@InviteMoney2Fragment)
            includeTitle.tvTitle.text = "邀请好友"
            ivShare.setOnClickListener(this@InviteMoney2Fragment)
            btnWithdraw.setOnClickListener(this@InviteMoney2Fragment)

            tvCopyCode.setOnClickListener(this@InviteMoney2Fragment)
            tvMyFriend.setOnClickListener(this@InviteMoney2Fragment)
            tvActionShare.setOnClickListener(this@InviteMoney2Fragment)
            tvFaq.setOnClickListener(this@InviteMoney2Fragment)
            // The fragment is the lifecycle owner, so this block runs for each value the view
            // model posts while the fragment is active, including those produced by the loads in
            // onResume.
            viewModel.getInviteData().observe(this@InviteMoney2Fragment) { model ->
                tvIncome.let {
                    SpanUtils.with(it)
                        .append("邀请总收益：")
                        .append(AmountFormat.formatAmount(model.income))
                        .append("元")
                        .create()
                }
                tvFirstLimit.let {
                    SpanUtils.with(it)
                        .append("最高得")
                        .append(AmountFormat.formatIntAmount(model.newCoopConf?.firstLimit ?: 1880000)).run {
                            // run returns the result of setForegroundColor, and the chain
                            // continues from it; the size and colour come right after the piece
                            // they style, as they do for the unit below.
                            setFontSize(26, true)
                            setForegroundColor(highlightColor)
                        }
                        .append("元").run {
                            setFontSize(20, true)
                            setForegroundColor(highlightColor)
                        }
                        .create()
                }
                tvSecondLimit.let {
                    SpanUtils.with(it)
                        .append("最高得")
                        .append(AmountFormat.formatIntAmount(model.newCoopConf?.secondLimit ?: 1000000)).run {
                            setFontSize(26, true)
                            setForegroundColor(highlightColor)
                        }
                        .append("元").run {
                            setFontSize(20, true)
                            setForegroundColor(highlightColor)
                        }
                        .create()
                }
                // Checked on every emission, so each reload that still reports a positive reward
                // starts the popup again.
                if (model.friendDiffReward > 0) {
                    // The popup gets the config object as a Parcelable, plus the needed count and
                    // the reward, under these bundle keys.
                    startFragment(PopupStep::class.java.name, { PopupStep() }, Bundle().apply {
                        putParcelable("stepReward", model.newCoopConf)
                        putInt("need", model.validCondition)
                        putInt("reward", model.friendDiffReward)
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadInviteData()
        viewModel.loadFriendCondition()
        viewModel.loadShareUrl()
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun getViewModelClass(): Class<InviteMoneyViewModel> {
        return InviteMoneyViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_invite_money_2


    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.ivNotVip, R.id.ivLeftArrow -> {
                close()
            }
            R.id.tvMyFriend -> {
                startFragment(FriendsFragment::class.java.name, { FriendsFragment() }, Bundle().apply {
                    // Passes the value current at tap time, which may be null if the friend
                    // condition has not loaded yet.
                    putString("validFriendCondition", viewModel.getValidFriendCondition().value)
                })
            }
            R.id.ivShare, R.id.tvActionShare -> {
                (activity as? NoBindActivity)?.let {
                    WechatUtils.share(it, "wechat")
                }
            }
            R.id.tvCopyCode -> {
                ClipboardUtils.copy(GlobalInstance.getInviteCode())
                Toast.show("已复制我的邀请码")
            }
            R.id.btnWithdraw -> {
                startFragment(WithdrawFragment::class.java.name, { WithdrawFragment() })
            }
            R.id.tvFaq -> {
                // Leaves the handler without opening anything while the share URL has not loaded.
                val shareUrl = viewModel.getShareUrl().value ?: return
                startFragment(PopupQrCode::class.java.name, { PopupQrCode() }, Bundle().apply {
                    putString("shareUrl", shareUrl)
                })
            }
        }
    }
}
