/*
 * Date helpers in the device's default time zone and locale.
 */
package com.dreamlin.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /** Sets [calendar] to midnight, the start of its day. */
    fun clearTime(calendar: Calendar) {
        // Only these four fields change, so 14:35:20.500 becomes 00:00:00.000 of the same date.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /**
     * A fresh formatter per call, since SimpleDateFormat instances keep mutable state.
     */
    fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    fun toCalendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }
}
