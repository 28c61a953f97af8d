package com.dreamlin.common

import android.os.SystemClock

/**
 * Repeat-tap guards: a call answers true when it comes within the window of the last call that
 * answered false. A fast click is a second tap within 500 ms; a double click one within 800 ms
 * (the same window as the splash screen's "press back twice").
 */
object ClickUtils {
    private const val FAST_CLICK_MS = 500L
    private const val DOUBLE_CLICK_MS = 800L
    /**
     * Starts far in the past so the first call answers false. Half of MIN_VALUE keeps now -
     * lastClick from overflowing.
     */
    private var lastClick = Long.MIN_VALUE / 2
    private var lastDoubleClick = Long.MIN_VALUE / 2

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < FAST_CLICK_MS) return true
        // Only a call that answers false moves the window. Taps at 0, 400 and 600 ms answer false,
        // true, false.
        lastClick = now
        return false
    }

    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastDoubleClick < DOUBLE_CLICK_MS) return true
        lastDoubleClick = now
        return false
    }
}
