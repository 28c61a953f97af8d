/*
 * A popup with no logic of its own: the close icon's handler is its only behaviour.
 */
package com.cyroro.bzbnt.business.invite

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.PopupRulerBinding
import com.dreamlin.base.ui.BaseFragment

/** The invite rules. */
class PopupRuler : BaseFragment<PopupRulerBinding>() {

    override fun getLayoutId() = R.layout.popup_ruler

    override fun initView() = binding.ivClose.setOnClickListener { close() }
}
