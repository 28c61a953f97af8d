/*
 * Shows the about screen: a title bar, a version label whose long press opens EasterAggFragment,
 * and an agreement line built with SpanUtils into two bold, highlighted, clickable links. Each
 * link opens a WebFragment whose arguments carry a remote URL, a local URL and a title. Two view
 * ids routed through onViewClick both just close the fragment.
 */
package com.cyroro.bzbnt.business.profile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.cyroro.bzbnt.common.component.WebFragment
import com.cyroro.bzbnt.databinding.FragmentAboutBinding
import app.helper.WebUrlBuilder
import stats.Logger

class AboutFragment : BaseFragment<FragmentAboutBinding>() {


    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Both listed ids close the fragment, and any other id gets only the base class handling.
        when (view.id) {
            2131297023 -> close()
            2131297033 -> close()
        }

    }

    override fun initView() {
        Logger.log("关于")
        binding.titleBar.tvTitle.text = getString(2131755738)
        binding.titleBar.ivBack.setOnClickListener(this)
        binding.tvVersion.text = "当前版本:1.1.0"
        // Returning true consumes the long press, so no ordinary click follows it.
        binding.tvVersion.setOnLongClickListener { startFragment(EasterAggFragment::class.java.name) { EasterAggFragment() }; true }


        val highlightColor = Color.parseColor("#FFFF5246")
        val normalColor = Color.parseColor("#FF333333")

        // Styling calls after an append apply to that appended segment, so each append must come
        // before its colour, bold and click span, and create() then puts the built text on
        // tvAgreement.
        SpanUtils.with(binding.tvAgreement).apply {
            append("《用户协议》")
            setForegroundColor(highlightColor)
            setBold()
            setClickSpan(highlightColor, false, ::onUserAgreementClick)
            append("和")
            setForegroundColor(normalColor)
            append("《隐私政策》")
            setForegroundColor(highlightColor)
            setBold()
            setClickSpan(highlightColor, false, ::onPrivacyPolicyClick)
            create()
        }
    }

    override fun getLayoutId(): Int = 2131493011


    private fun onUserAgreementClick(view: View) {
        // A fast repeat tap returns early instead of opening another WebFragment.
        if (ClickUtils.isFastClick()) return
        startFragment(
            WebFragment::class.java.name, {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString("remoteUrl", WebUrlBuilder.getServerAgreementUrl())
                        putString("localUrl", WebUrlBuilder.getAgreementUrl())
                        putString("title", "用户协议")
                    }
                }
            }
        )
    }

    private fun onPrivacyPolicyClick(view: View) {
        if (ClickUtils.isFastClick()) return
        // Same flow as the agreement link, only with the privacy URLs and title.
        startFragment(
            WebFragment::class.java.name, {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString("remoteUrl", WebUrlBuilder.getServerPrivacyUrl())
                        putString("localUrl", WebUrlBuilder.getPrivacyUrl())
                        putString("title", "隐私政策")
                    }
                }
            }
        )
    }
}
