package com.cyroro.bzbnt.common.component

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** A page of extras "linkUrl" under "title"; links open in the same view. */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(WebView(this).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this view instead of opening a
            // browser.
            webViewClient = WebViewClient()
            // A missing linkUrl loads an empty URL, which gives a blank page.
            loadUrl(intent.getStringExtra("linkUrl") ?: "")
        })
    }
}
