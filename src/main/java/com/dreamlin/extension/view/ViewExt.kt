/*
 * Converts dp and sp to pixels using the system display metrics.
 */
package com.dreamlin.extension.view

import android.content.res.Resources
import android.util.TypedValue

private val metrics get() = Resources.getSystem().displayMetrics

val Int.dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), metrics)

/**
 * toInt truncates: at density 1.5, 3 dp is 4.5 px and becomes 4.
 */
fun dpToPx(dp: Int): Int = dp.dp.toInt()

fun spToPx(sp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics).toInt()
