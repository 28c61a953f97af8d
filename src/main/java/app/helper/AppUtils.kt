/*
 * Small app-wide helpers: the user's agreement flag in the shared MMKV store, dotted version
 * comparison, a memory summary string, and opening the online chat page in WebActivity. setAgreed
 * and isAgreed use the same "keyAgree" key, so isAgreed returns false until setAgreed has run.
 */
package app.helper

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.cyroro.bzbnt.common.component.WebActivity
import com.cyroro.bzbnt.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

object AppUtils {


    fun setAgreed() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }

    /**
     * Compares dot-separated integer parts from left to right and treats missing parts as 0, so
     * 1.2 vs 1.2.0 gives 0 and 1.10 vs 1.9 gives 1. A non-numeric part is reported and gives -1
     * whatever the order, so "1.a" vs "1.0" gives -1.
     */
    fun compareVersion(version1: String, version2: String): Int {
        val vals1 = version1.split(".")
        val vals2 = version2.split(".")
        val length = maxOf(vals1.size, vals2.size)
        if (length > 0) {
            var i = 0
            while (true) {
                try {
                    val value1 = if (vals1.size > i) vals1[i].toInt() else 0
                    val value2 = if (vals2.size > i) vals2[i].toInt() else 0

                    val diff = value1 - value2
                    if (diff > 0) {
                        return 1
                    } else if (diff < 0) {
                        return -1
                    }

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    CrashReport.postCatchedException(e, ThreadUtils.thread)
                    return -1
                }

                // Returns 0 once every part up to the longer version's last has compared equal.
                if (++i >= length) {
                    return 0
                }

            }
        }
        return 0
    }

    fun getMemoryInfo(context: Context): String {
        // If the system service is not an ActivityManager, the method returns the labels without
        // any figures.
        val activityManager = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?: return "总内存：\n已使用内存\n可用内存:"
        val memoryInfo = ActivityManager.MemoryInfo()
        // 获取内存
        activityManager.getMemoryInfo(memoryInfo)
        val hasUsedMemory = memoryInfo.totalMem - memoryInfo.availMem
        // Values are in bytes, and integer division by 1024*1024 truncates to whole MB, so a
        // totalMem of 4294967296 shows as 4096MB.
        return "总内存:" + memoryInfo.totalMem / (1024 * 1024) + "MB\n已使用内存:" + hasUsedMemory / (1024 * 1024) + "MB\n可用内存:" + memoryInfo.availMem / (1024 * 1024) + "MB"
    }

    fun isAgreed(): Boolean {
        return CoreMMKV.mmkv.decodeBool("keyAgree", false)
    }


    fun openOnlineService(app: NoBindActivity) {
        var url =
            "https://chat.service.example/chat.html?staffid=STAFF_ID_PLACEHOLDER&groupid=GROUP_ID_PLACEHOLDER&product=bzbnt&productName=搬砖不能停&userId=" + GlobalInstance.user.userId() + "&appVersion=1.1.0"
        // The chat URL already has a query, so appendCommonParams adds the common parameters after
        // an "&".
        launchActivity(
            app, WebActivity::class.java, Bundle().apply {
                putString("title", "在线客服")
                putString("linkUrl", WebUrlBuilder.appendCommonParams(url))
            }
        )
    }


}
