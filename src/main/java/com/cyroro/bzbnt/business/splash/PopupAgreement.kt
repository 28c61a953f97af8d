package com.cyroro.bzbnt.business.splash

import android.view.View
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.PopupPrivacyAgreementBinding
import com.dreamlin.base.ui.BaseFragment

/** The first-launch agreement: agree answers 0, disagree 1. */
open class PopupAgreement(private val callback: (Int?) -> Unit) : BaseFragment<PopupPrivacyAgreementBinding>() {

    override fun layoutId(): Int = R.layout.__popup_privacy_agreement

    override fun initView() {
        binding.btnAgree.setOnClickListener(this)
        binding.btnDisagree.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_agree -> {
                close()
                callback(0)
            }
            R.id.btn_disagree -> callback(1)
        }
    }
}
