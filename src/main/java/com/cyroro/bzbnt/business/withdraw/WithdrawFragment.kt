/*
 * Withdraw page built on the activity-scoped InviteMoneyViewModel. It shows the invite balance,
 * and the button calls withdraw. Withdraw reloads the invite data, so the balance here and on the
 * invite page updates together.
 */
package com.cyroro.bzbnt.business.withdraw

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.business.invite.InviteMoneyViewModel
import com.cyroro.bzbnt.databinding.FragmentWithdrawBinding
import com.dreamlin.base.ui.VMFragment
import util.AmountFormat

/** Withdraw page of the invite income. */
class WithdrawFragment : VMFragment<FragmentWithdrawBinding, InviteMoneyViewModel>() {

    override fun getLayoutId() = R.layout.fragment_withdraw

    override fun getViewModelClass() = InviteMoneyViewModel::class.java

    /** The invite page's view model (activity scope), so its balance updates too. */
    override fun createViewModel(scope: Int) = super.createViewModel(SCOPE_ACTIVITY)

    override fun initView() {
        binding.titleBar.tvTitle.text = "提现"
        binding.titleBar.ivBack.setOnClickListener { close() }
        binding.btnWithdraw.setOnClickListener { viewModel.withdraw() }
        // The balance follows the shared invite data and is formatted with AmountFormat.
        viewModel.getInviteData().observe(this) { binding.tvBalance.text = "当前余额：${AmountFormat.formatAmount(it.amount)}元" }
        // The page loads on open, so the balance is current even if the invite page loaded
        // earlier.
        viewModel.loadInviteData()
    }
}
