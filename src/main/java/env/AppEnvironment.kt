package env

import debug.DebugFlags

/** Debug build/switch and the test server switch (app.environment.AppEnvironment is the same object). */
object AppEnvironment {
    @Volatile
    var isDebug = false

    fun isTestEnv(): Boolean = DebugFlags.testMode
}
