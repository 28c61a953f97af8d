/*
 * Reports WeChat as installed when its package info can be read; NameNotFoundException means it is
 * absent.
 */
package platform

import android.content.pm.PackageManager
import com.dreamlin.base.BaseApplication

object InstalledPackages {
    fun isWechatInstalled(): Boolean = try {
        BaseApplication.instance.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
