package com.cyroro.bzbnt.business.invite

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.FragmentFillcodeBinding
import com.dreamlin.base.ui.BaseFragment

/** Fill in an inviter's code. */
class FillCodeFragment : BaseFragment<FragmentFillcodeBinding>() {

    override fun getLayoutId() = R.layout.fragment_fillcode

    override fun initView() {
        binding.titleBar.tvTitle.text = "填写邀请码"
        binding.titleBar.ivBack.setOnClickListener { close() }
    }
}
