package com.dreamlin.utils

import com.dreamlin.base.BaseApplication

/** Short toasts shown through the application context. */
object Toast {
    /**
     * The application context needs no activity, but the call must be on a thread with a Looper.
     */
    fun show(msg: String) = android.widget.Toast.makeText(BaseApplication.instance, msg, android.widget.Toast.LENGTH_SHORT).show()
}
