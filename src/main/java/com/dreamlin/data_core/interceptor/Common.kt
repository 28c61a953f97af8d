package com.dreamlin.data_core.interceptor

import com.dreamlin.base.BaseApplication
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo

/**
 * The common request parameters: sent as headers on every request (NetHelper) and appended to web
 * page URLs (WebUrlBuilder). Filled on first use; the app may add or replace entries.
 */
object Common {
    /**
     * Built once, on first read, so BaseApplication.instance and MMKV must be ready before the
     * first request or web URL.
     */
    val headers: MutableMap<String, String> by lazy {
        val app = BaseApplication.instance
        // A linked map keeps insertion order, so the parameters always go out in this order.
        linkedMapOf(
            "os" to "android",
            "oaid" to CoreMMKV.mmkv.decodeString("oaid", ""),
            "deviceId" to DeviceInfo.getDeviceId(),
            "mac" to DeviceInfo.macAddress(),
            "channel" to DeviceInfo.getChannel(),
            "appVersion" to (app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""),
            "androidId" to DeviceInfo.androidId()
        )
    }
}
