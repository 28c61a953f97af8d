/*
 * The application object reads the start-up switches into memory and restores the global session
 * when the process starts. The companion then serves those values to the rest of the app.
 */
package com.cyroro.bzbnt.application

import app.user.SettingsStore
import com.cyroro.bzbnt.BuildConfig
import com.cyroro.bzbnt.global.GlobalInstance
import com.dreamlin.base.BaseApplication
import com.dreamlin.data_core.share.CoreMMKV
import app.environment.AppEnvironment

class App : BaseApplication() {

    private var launchEntry = 0

    /** How the app was entered (1 = normal launch). */
    fun setLaunchEntry(entry: Int) {
        launchEntry = entry
    }

    override fun onCreate() {
        super.onCreate()
        // Debug is on if either the build constant or the Easter-page setting is on. App.setDebug
        // later changes only the in-memory flag.
        AppEnvironment.isDebug = BuildConfig.DEBUG || SettingsStore.isDebug()
        // The lock flag starts from its saved MMKV value; setLockUser changes only the in-memory
        // copy.
        lockUser = CoreMMKV.mmkv.decodeBool("isLockUser", false)
        GlobalInstance.restore()
    }

    companion object {
        @Volatile
        private var lockUser = false

        /**
         * The cast fails if the base application instance is not an App.
         */
        fun get(): App = BaseApplication.instance as App
        fun isLockUser(): Boolean = lockUser
        fun setLockUser(locked: Boolean) {
            lockUser = locked
        }

        fun setDebug(debug: Boolean) {
            AppEnvironment.isDebug = debug
        }

        /**
         * This is false when no config is loaded, or when its infoFlow is false or null.
         */
        fun isInfoFlow(): Boolean = GlobalInstance.getConfig()?.infoFlow == true
    }
}
