package com.dreamlin.device

import android.content.pm.PackageManager
import android.provider.Settings
import com.dreamlin.base.BaseApplication
import com.dreamlin.data_core.share.CoreMMKV
import java.net.NetworkInterface
import java.util.UUID

object DeviceInfo {

    /** The install channel, from the manifest's application meta-data "CHANNEL" ("" without it). */
    fun getChannel(): String {
        val app = BaseApplication.instance
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // metaData is null when no meta-data is declared; numeric values come back as numbers,
        // hence toString.
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }

    /**
     * ANDROID_ID may be null; it then reads as "".
     */
    fun androidId(): String =
        Settings.Secure.getString(BaseApplication.instance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The Wi-Fi MAC; Android hides it from apps, which then get the system's placeholder. */
    fun macAddress(): String =
        runCatching { NetworkInterface.getByName("wlan0")?.hardwareAddress }.getOrNull()
            ?.joinToString(":") { "%02x".format(it) } ?: "02:00:00:00:00:00"

    /** An id made once per install and kept in CoreMMKV. */
    fun getDeviceId(): String =
        CoreMMKV.mmkv.decodeString("deviceId", null)
            ?: UUID.randomUUID().toString().also { CoreMMKV.mmkv.encode("deviceId", it) }
}
