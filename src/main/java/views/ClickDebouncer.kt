package views

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that drop taps coming within [INTERVAL] ms of the last accepted one.
 */
object ClickDebouncer {

    private const val INTERVAL = 500L

    fun View.debounceClick(action: () -> Unit) {
        // Each call keeps its own timestamp and replaces any earlier click listener on the view.
        var next = 0L
        setOnClickListener {
            // elapsedRealtime keeps counting across wall-clock changes.
            val now = SystemClock.elapsedRealtime()
            if (now >= next) {
                next = now + INTERVAL
                action()
            }
        }
    }
}
