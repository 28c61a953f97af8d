/*
 * Tagged logcat output: debug lines need init's flag or AppEnvironment.isDebug; info lines are
 * always written.
 */
package stats

import android.util.Log
import app.environment.AppEnvironment

/** The debug log. */
object DebugLog {
    private var tag = "bzbnt"
    private var enabled = false

    /**
     * Before this runs, the tag is "bzbnt" and the flag is off.
     */
    fun init(enabled: Boolean, tag: String) {
        this.enabled = enabled
        this.tag = tag
    }

    fun debug(msg: String) {
        if (enabled || AppEnvironment.isDebug) Log.d(tag, msg)
    }

    fun info(msg: String) {
        Log.i(tag, msg)
    }
}
