package com.dreamlin.utils

/**
 * Each read gives the thread doing the reading, not a stored one.
 */
object ThreadUtils {
    /** The calling thread. */
    val thread: Thread get() = Thread.currentThread()
}
