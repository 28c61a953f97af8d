package debug

import app.user.SettingsStore

/**
 * Read once, on first access; setting testMode does not write it back to SettingsStore.
 */
object DebugFlags {
    /** The test mode of this run; starts from the stored choice. */
    var testMode = SettingsStore.isTestMode()
}
