package app.user

import app.storage.MmkvStorage

/** Debug and test mode as chosen on the Easter page. */
object SettingsStore : MmkvStorage("settings") {

    /**
     * Stored in the "settings" file. App.onCreate copies debugOn into AppEnvironment only at
     * startup.
     */
    private var debugOn by createBooleanProperty("isDebug", false)
    private var testModeOn by createBooleanProperty("isTestMode", false)

    fun isDebug() = debugOn
    fun setDebug(value: Boolean) { debugOn = value }
    fun isTestMode() = testModeOn
    fun setTestMode(value: Boolean) { testModeOn = value }
}
