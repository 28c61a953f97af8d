/*
 * Builds a new user-agreement WebFragment on each call, passing the server URL, local URL and
 * title through its arguments.
 */
package com.cyroro.bzbnt.business.splash

import android.os.Bundle
import app.helper.WebUrlBuilder
import com.cyroro.bzbnt.common.component.WebFragment

/**
 * 用户协议工厂
 */
val UserAgreementFactory: () -> WebFragment = {
    WebFragment().apply {
        arguments = Bundle().apply {
            putString("remoteUrl", WebUrlBuilder.getServerAgreementUrl())
            putString("localUrl", WebUrlBuilder.getAgreementUrl())
            putString("title", "用户协议")
        }
    }
}
