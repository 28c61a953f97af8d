package app.market

import com.dreamlin.data_core.database.entity.MarketOrder
import com.dreamlin.utils.TimeUtils
import java.util.Calendar

/** Market orders; by-day queries take any millis of the day. Blocking: call off the main thread. */
class OrderDao(private val dao: com.dreamlin.data_core.database.OrderDao) {

    fun insert(order: MarketOrder) = dao.insert(order)

    fun getAllOrders(): List<MarketOrder> = dao.getAllOrders()

    /**
     * countByDate gets both bounds. countByDay and the recent/current queries get only the day's
     * start.
     */
    fun countByDate(date: Long): Long = day(date).let { dao.countByDate(it.first, it.second) }

    fun countByDay(date: Long): Int = dao.countByDay(day(date).first)

    /**
     * The result is nullable, so callers must handle a day with no sum.
     */
    fun sumAmountByDate(date: Long): Long? = day(date).let { dao.sumAmountByDate(it.first, it.second) }

    fun getRecentOrders(date: Long): List<MarketOrder> = dao.getRecentOrders(day(date).first)

    fun getCurrentOrders(date: Long): List<MarketOrder> = dao.getCurrentOrders(day(date).first)

    fun getTodayOrders(date: Long): List<MarketOrder> = day(date).let { dao.getTodayOrders(it.first, it.second) }

    /** Start of the day of [date] and start of the next day. */
    private fun day(date: Long): Pair<Long, Long> {
        // Uses the device's default time zone. Any millis of a day maps to that day's midnight.
        val calendar = Calendar.getInstance().apply { timeInMillis = date; TimeUtils.clearTime(this) }
        val start = calendar.timeInMillis
        // This adds a calendar day, not 86,400,000 ms, so a 23- or 25-hour DST day still ends at
        // the next midnight.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        return start to calendar.timeInMillis
    }
}
