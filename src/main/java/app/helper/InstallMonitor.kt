package app.helper

import android.app.Activity
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo

/** Holds whether the device id is known; work that needs it runs through runChecked. */
object InstallMonitor {
    private const val KEY = "deviceIdReady"

    /**
     * The flag is stored, so it stays true across launches. Nothing here sets it back.
     */
    fun isReady(): Boolean = CoreMMKV.mmkv.decodeBool(KEY, false)

    fun fetchDeviceId(activity: Activity, callback: () -> Unit) {
        Common.headers["deviceId"] = DeviceInfo.getDeviceId()
        CoreMMKV.mmkv.encode(KEY, true)
        // A finishing activity skips the callback, but the header and the flag are already set.
        if (!activity.isFinishing) callback()
    }

    /** Runs [block] now if the device id is known, else after fetching it. */
    fun runChecked(activity: Activity, block: () -> Unit) {
        if (isReady()) block() else fetchDeviceId(activity, block)
    }
}
