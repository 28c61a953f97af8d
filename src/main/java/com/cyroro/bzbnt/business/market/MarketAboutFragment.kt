/*
 * Shows the about page: it logs a page view, places the back button below the status bar, fills
 * the title and version, and builds one paragraph with three bold red clickable phrases. Each
 * phrase opens MarketWebFragment with a remote URL and a title. The agreement and privacy pages
 * also get a local URL. Each link handler returns early when ClickUtils.isFastClick reports a
 * repeat tap, and the back icon closes the page through onViewClick.
 */
package com.cyroro.bzbnt.business.market

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.FragmentMarketAboutBinding
import app.helper.ApiConfig
import app.helper.WebUrlBuilder
import stats.Logger

class MarketAboutFragment : BaseFragment<FragmentMarketAboutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_about
    }

    override fun initView() {
        // 统计跟踪-浏览关于页面
        Logger.logPage("关于")

        binding.apply {
            // navigation height
            activity?.let {
                val params = includeTitle.ivBack.layoutParams as? ConstraintLayout.LayoutParams
                // The top margin equals the status bar height, so the back icon sits below it.
                // This block, including making the icon visible, runs only while the fragment has
                // an activity.
                params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
                includeTitle.ivBack.layoutParams = params
                includeTitle.ivBack.visibility = View.VISIBLE
            }
            includeTitle.ivBack.setOnClickListener(this@MarketAboutFragment)
            includeTitle.tvTitle.setText(R.string.str_about)
            // current version
            tvVersion.text = "当前版本:1.1.0"

            val redColor = Color.parseColor("#FFFF5246")
            val blackColor = Color.parseColor("#FF64240C")

            // 用户协议文本
            SpanUtils.with(tvAgreement)
                .append("你可以通过阅读完整版").setForegroundColor(blackColor)
                .append("《用户协议》").setBold().setClickSpan(redColor, false) {
                    onUserAgreementClick()
                }
                .append("和").setForegroundColor(blackColor)
                .append("《隐私政策》").setBold().setClickSpan(redColor, false) {
                    onPrivacyPolicyClick()
                }
                .append("及").setForegroundColor(blackColor)
                .append("《三方共享清单》").setBold().setClickSpan(redColor, false) {
                    onThirdPartyListClick()
                }
                .append("了解详细信息。如您同意,请点击”同意”开始接受我们的服务").setForegroundColor(blackColor)
                .create()
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)

        when (v.id) {
            // Only the back icon is handled here; the link phrases respond through their own click
            // spans.
            R.id.iv_back -> close()
        }
    }

    private fun onUserAgreementClick() {

        // 用户协议
        if (ClickUtils.isFastClick()) {
            return
        }

        startFragment(MarketWebFragment::class.java.name) {
            MarketWebFragment().apply {
                arguments = Bundle().apply {
                    // Both a server address and a local address are passed, under "remoteUrl" and
                    // "localUrl".
                    putString("remoteUrl", WebUrlBuilder.getServerAgreementUrl())
                    putString("localUrl", WebUrlBuilder.getAgreementUrl())
                    putString("title", "用户协议")
                }
            }
        }
    }

    private fun onPrivacyPolicyClick() {

        // 隐私政策
        if (ClickUtils.isFastClick()) {
            return
        }

        startFragment(MarketWebFragment::class.java.name) {
            MarketWebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", WebUrlBuilder.getServerPrivacyUrl())
                    putString("localUrl", WebUrlBuilder.getPrivacyUrl())
                    putString("title", "隐私政策")
                }
            }
        }
    }

    private fun onThirdPartyListClick() {

        // 三方共享清单
        if (ClickUtils.isFastClick()) {
            return
        }

        startFragment(MarketWebFragment::class.java.name) {
            MarketWebFragment().apply {
                arguments = Bundle().apply {
                    // The third-party list has no local address. Its remote URL is the asset base
                    // URL plus "third.html" with the common parameters appended, and no "localUrl"
                    // key is put.
                    val remoteUrl = WebUrlBuilder.appendCommonParams(ApiConfig.getAssetBaseUrl() + "third.html")
                    putString("remoteUrl", remoteUrl)
                    putString("title", "三方共享清单")
                }
            }
        }
    }
}
