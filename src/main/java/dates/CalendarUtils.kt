package dates

import java.util.Calendar
import java.util.Date

/**
 * getActualMaximum follows leap years: any date in a leap-year February gives 29.
 */
object CalendarUtils {

    /** Number of days in the month of [date]. */
    fun getDaysOfMonth(date: Date): Int =
        Calendar.getInstance().apply { time = date }.getActualMaximum(Calendar.DAY_OF_MONTH)
}
