/*
 * The popup builds its text with two clickable spans that open the user agreement and privacy
 * policy in WebFragment. Each button reports a choice through the callback. Subclasses such as
 * MarketAgreement keep this logic and change only the layout.
 */
package com.cyroro.bzbnt.business.splash

import android.graphics.Color
import android.view.View
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.common.component.WebFragment
import com.cyroro.bzbnt.databinding.PopupPrivacyAgreementBinding
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.SpanUtils

/** The first-launch agreement: agree answers 0, disagree 1; back leaves the app with the splash. */
open class PopupAgreement(private val callback: (Int?) -> Unit) : BaseFragment<PopupPrivacyAgreementBinding>() {

    override fun getLayoutId(): Int = R.layout.__popup_privacy_agreement

    override fun initView() {
        // Both buttons use this fragment as their click listener, so clicks arrive in onViewClick.
        binding.btnAgree.setOnClickListener(this)
        binding.btnDisagree.setOnClickListener(this)
        val color = Color.parseColor("#FF2F7CF6")
        // Each span opens its page over the popup, with the matching factory supplying that page's
        // arguments.
        SpanUtils.with(binding.tvContent).append("感谢使用！请阅读并同意").append("《用户协议》")
            .setClickSpan(color, false) { startFragment(WebFragment::class.java.name, UserAgreementFactory) }
            .append("和").append("《隐私政策》")
            .setClickSpan(color, false) { startFragment(WebFragment::class.java.name, PrivacyPolicyFactory) }
            .append("，我们将按其约定收集和使用您的信息。点击“同意”即开始使用。").create()
    }

    override fun onBack(): Boolean = false

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_agree -> {
                // Agree closes the popup before reporting. Disagree leaves it open, and the caller
                // decides what happens next.
                close()
                callback(0)
            }
            R.id.btn_disagree -> callback(1)
        }
    }
}
