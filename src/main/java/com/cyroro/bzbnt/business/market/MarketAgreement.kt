package com.cyroro.bzbnt.business.market

import android.view.View
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.MarketPrivacyAgreementBinding
import com.dreamlin.base.ui.BaseFragment

/** The first-launch agreement in market style: agree answers 0, disagree 1. */
class MarketAgreement(private val callback: (Int?) -> Unit) : BaseFragment<MarketPrivacyAgreementBinding>() {

    override fun layoutId(): Int = R.layout.__market_privacy_agreement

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
