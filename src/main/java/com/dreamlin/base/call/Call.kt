/*
 * Single-method callbacks, without and with a value, usable as lambdas.
 */
package com.dreamlin.base.call

fun interface Call {
    fun onCall()
}

fun interface DCall<T> {
    fun back(t: T)
}
