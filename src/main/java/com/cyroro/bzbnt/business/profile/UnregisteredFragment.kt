/*
 * Account cancellation page. It only sets the title, the back action and the invite code it was
 * built with.
 */
package com.cyroro.bzbnt.business.profile

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.FragmentUnregisteredBinding
import com.dreamlin.base.ui.BaseFragment

/** Account cancellation page; names the account by its invite code. */
class UnregisteredFragment(private val inviteCode: String = "") : BaseFragment<FragmentUnregisteredBinding>() {

    override fun getLayoutId() = R.layout.fragment_unregistered

    override fun initView() {
        binding.titleBar.tvTitle.text = "注销账号"
        binding.titleBar.ivBack.setOnClickListener { close() }
        // With the default empty code, this shows "ID：" with nothing after it.
        binding.tvCode.text = "ID：$inviteCode"
    }
}
