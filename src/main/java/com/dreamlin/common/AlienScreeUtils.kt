package com.dreamlin.common

import android.app.Activity

object AlienScreeUtils {
    /** Height of the system status bar in pixels, 0 when the system names none. */
    fun getStatusBarHeight(activity: Activity): Int {
        val res = activity.resources
        // Looked up by name in the framework's resources; an id of 0 means there is no such
        // dimension.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
