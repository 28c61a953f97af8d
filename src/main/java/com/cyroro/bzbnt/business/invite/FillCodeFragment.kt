/*
 * Invite-code entry page. A blank field only shows a prompt toast. Otherwise the code goes to
 * InviteMoneyViewModel.fillCode, and the page closes only after the server accepts it.
 */
package com.cyroro.bzbnt.business.invite

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.FragmentFillcodeBinding
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.utils.Toast

/** Fill in an inviter's code. */
class FillCodeFragment : VMFragment<FragmentFillcodeBinding, InviteMoneyViewModel>() {

    override fun getLayoutId() = R.layout.fragment_fillcode

    override fun getViewModelClass() = InviteMoneyViewModel::class.java

    override fun initView() {
        binding.titleBar.tvTitle.text = "填写邀请码"
        binding.titleBar.ivBack.setOnClickListener { close() }
        binding.btnConfirm.setOnClickListener {
            val code = binding.etCode.text.toString()
            // fillCode shows the server's message itself and calls close only when the result code
            // is 0.
            if (code.isEmpty()) Toast.show("请输入邀请码") else viewModel.fillCode(code) { close() }
        }
    }
}
