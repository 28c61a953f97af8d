/*
 * Models the server's app configuration, with the ad settings nested in AdConf. save serializes
 * the whole object to JSON and stores it in the MMKV store under KEY, replacing any earlier copy;
 * readers decode the string stored under that same key.
 */
package com.cyroro.bzbnt.entity

import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.share.CoreMMKV

/**
 * Ad settings nested in the config; splash stays null when the JSON carries no value for it.
 */
data class AdConf(val splash: String? = null)

/** The server's app configuration; saved for later launches (GlobalInstance.getConfig()). */
data class CommonConfig(
    val marketReview: Boolean = false,
    val market: Boolean = false,
    val reviewMode: Boolean = false,
    val whiteUser: Boolean = false,
    val onlineReport: Boolean? = null,
    val ad: AdConf? = null,
    val adDebug: Boolean = false,
    val checkWechatLogin: Boolean = false,
    val allowSkipLogin: Boolean = false,
    val notCheckLogin: Boolean = false,
    val wxAgreementDisplay: Boolean = false,
    val altLoginStyle: Boolean = false,
    val altSkin: Boolean = false,
    val realNameVisibility: Boolean = false,
    val infoFlow: Boolean = false,
    val inviteStyle: Int = 0,
    val agreements: List<ChannelConf>? = null
) {
    fun adConf(): AdConf? = ad

    fun save() {
        CoreMMKV.mmkv.encode(KEY, GsonHelper.toJson(this))
    }

    companion object {
        const val KEY = "commonConfig"
    }
}
