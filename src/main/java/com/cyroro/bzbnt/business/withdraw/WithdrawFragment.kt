package com.cyroro.bzbnt.business.withdraw

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.FragmentWithdrawBinding
import com.dreamlin.base.ui.BaseFragment

/** Withdraw page of the invite income. */
class WithdrawFragment : BaseFragment<FragmentWithdrawBinding>() {

    override fun getLayoutId() = R.layout.fragment_withdraw

    override fun initView() {
        binding.titleBar.tvTitle.text = "提现"
        binding.titleBar.ivBack.setOnClickListener { close() }
    }
}
