/*
 * Keeps the market screen's order and room data in LiveData fields and fills them through two DAO
 * wrappers. Each loader runs its DAO call on Dispatchers.IO and then publishes the result to one
 * field. Writes also run on IO, but only insertRoom reports back. Four loaders write the same
 * orders field, so whichever finishes last decides what observers see.
 */
package com.cyroro.bzbnt.business.market.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.database.entity.MarketOrder
import com.dreamlin.data_core.database.entity.MarketRoom
import com.dreamlin.utils.TimeUtils
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.market.OrderDao
import app.market.RoomDao

class OrderViewModel : BaseViewModel() {

    /**
     * Built on first access, and every call in this class reaches it inside an IO block.
     */
    val orderDao by lazy {
        OrderDao(CoreDatabase.getDatabase().orderDao())
    }
    val roomDao by lazy {
        RoomDao(CoreDatabase.getDatabase().roomDao())
    }
    val orders = MutableLiveData<List<MarketOrder>>()
    /**
     * Starts at 0 so observers see a number before any load, and the loaders also turn a null DAO
     * result into 0.
     */
    val countLive = MutableLiveData(0L)
    val dayCountLive = MutableLiveData(0)
    val amountLive = MutableLiveData(0L)
    val rooms = MutableLiveData<List<MarketRoom>>()

    fun updateRoom(room: MarketRoom) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { roomDao.update(room) }}}

    /** Saves [room] off the main thread, then runs [done]. */
    fun insertRoom(room: MarketRoom, done: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { roomDao.insert(room) }
            // Runs on the main thread only after the insert returns. If the scope is cancelled
            // first, withContext throws and done is skipped.
            done()
        }
    }

    fun insertOrder(order: MarketOrder) {
        // Nothing in this class reloads orders or the counters after this insert.
        viewModelScope.launch(Dispatchers.IO) { orderDao.insert(order) }
    }

    fun loadOrders() {
        viewModelScope.launch { orders.value = withContext(Dispatchers.IO) { orderDao.getAllOrders() } }
    }

    fun loadDateValue(date: Long) {
        viewModelScope.launch {
            countLive.value = withContext(Dispatchers.IO) { orderDao.countByDate(date) ?: 0L }
        }
    }

    fun loadDayCount(date: Long) {
        viewModelScope.launch {
            dayCountLive.value = withContext(Dispatchers.IO) {
                orderDao.countByDay(date) ?: 0
            }
        }
    }

    fun loadDayAmount(date: Long) {
        viewModelScope.launch {
            amountLive.value = withContext(Dispatchers.IO) {
                orderDao.sumAmountByDate(date) ?: 0L
            }
        }
    }

    fun loadRooms(checkInDate: Long, checkOutDate: Long) {
        viewModelScope.launch {
            rooms.value = withContext(Dispatchers.IO) {
                roomDao.getAvailableRooms(checkInDate, checkOutDate)
            }
        }
    }

    fun loadRecentOrders() {
        viewModelScope.launch {
            orders.value = withContext(Dispatchers.IO) {
                // The current time goes through TimeUtils.clearTime before its millis become
                // the query bound.
                val calendar = Calendar.getInstance(Locale.CHINA)
                TimeUtils.clearTime(calendar)
                orderDao.getRecentOrders(calendar.timeInMillis)
            }
        }
    }

    fun loadCurrentOrders() {
        viewModelScope.launch {
            orders.value = withContext(Dispatchers.IO) {
                // Calendar.getInstance uses the default time zone. Locale.CHINA only changes
                // locale-dependent fields such as the first day of the week.
                val calendar = Calendar.getInstance(Locale.CHINA)
                TimeUtils.clearTime(calendar)
                orderDao.getCurrentOrders(calendar.timeInMillis)
            }
        }
    }

    fun loadTodayStats() {
        viewModelScope.launch(Dispatchers.IO) {
            val calendar = Calendar.getInstance(Locale.CHINA)
            TimeUtils.clearTime(calendar)
            // The whole block runs on IO, so postValue is used here instead of assigning value.
            orders.postValue(orderDao.getTodayOrders(calendar.timeInMillis))
        }
    }
}
