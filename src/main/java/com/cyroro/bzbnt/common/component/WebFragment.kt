package com.cyroro.bzbnt.common.component

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.WebLayoutBinding
import com.dreamlin.base.ui.BaseFragment

/**
 * Shows arguments "remoteUrl" under "title". When the remote page cannot load, the bundled
 * "localUrl" is shown instead (once, so a failing local page does not loop).
 */
open class WebFragment : BaseFragment<WebLayoutBinding>() {

    override fun getLayoutId() = R.layout.__web_layout

    override fun initView() {
        val args = requireArguments()
        val localUrl = args.getString("localUrl")
        binding.titleBar.tvTitle.text = args.getString("title")
        binding.titleBar.ivBack.setOnClickListener { close() }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
                // Only main-frame errors switch pages, so a failing image or script keeps the
                // page. The URL check stops a failing local page from reloading itself.
                if (request.isForMainFrame && localUrl != null && request.url.toString() != localUrl) view.loadUrl(localUrl)
            }
        }
        // Without a remote URL the local one loads. With neither, nothing loads.
        binding.webView.loadUrl(args.getString("remoteUrl") ?: localUrl ?: return)
    }
}
