// Stand-in for the Cocos game's native event handler (the engine is not rebuilt): cache clearing and logout.
package org.cocos2dx.javascript.bridge

import com.cyroro.bzbnt.business.profile.PopupLogout
import com.dreamlin.base.BaseApplication
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.utils.Toast

object EventHandler {
    fun clearCache() {
        BaseApplication.instance.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        Toast.show("清除成功")
    }

    /** Logout asks first (PopupLogout). */
    fun logout(activity: NoBindActivity) {
        activity.navigateFragment(PopupLogout::class.java.name, { PopupLogout() })
    }
}
