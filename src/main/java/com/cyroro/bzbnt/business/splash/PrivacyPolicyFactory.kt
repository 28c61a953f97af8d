/*
 * Builds a new privacy-policy WebFragment on each call, passing the server URL, local URL and
 * title through its arguments.
 */
package com.cyroro.bzbnt.business.splash

import android.os.Bundle
import app.helper.WebUrlBuilder
import com.cyroro.bzbnt.common.component.WebFragment

/**
 * 隐私政策工厂
 */
val PrivacyPolicyFactory: () -> WebFragment = {
    WebFragment().apply {
        arguments = Bundle().apply {
            putString("remoteUrl", WebUrlBuilder.getServerPrivacyUrl())
            putString("localUrl", WebUrlBuilder.getPrivacyUrl())
            putString("title", "隐私政策")
        }
    }
}
