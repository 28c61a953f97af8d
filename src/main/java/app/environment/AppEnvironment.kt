package app.environment

import debug.DebugFlags

/** Debug build/switch and the test server switch. */
object AppEnvironment {
    /**
     * Set in App.onCreate and from the debug switch, and read from any thread.
     */
    @Volatile
    var isDebug = false

    fun isTestEnv(): Boolean = DebugFlags.testMode
}
