/*
 * Exercises the hotel order and room screens of MarketActivity against an in-memory CoreDatabase.
 * Each test installs the database as CoreDatabase.instance and removes it afterwards. Direct
 * database calls run on a separate thread through io(), while UI work advances the paused main
 * looper through waitFor and the dialog helpers. Prices are stored in cents and shown in yuan.
 * addRooms seeds three rooms, and day() gives timestamps relative to today, so weekday-dependent
 * expectations compute the holiday price themselves.
 */
package com.cyroro.bzbnt.business.market

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.cyroro.bzbnt.business.market.order.FragmentAddOrder
import com.cyroro.bzbnt.business.market.order.FragmentAddRoom
import com.cyroro.bzbnt.business.market.order.OrderViewModel
import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.database.entity.MarketOrder
import com.dreamlin.data_core.database.entity.MarketRoom
import com.dreamlin.utils.TimeUtils
import java.time.Duration
import java.util.Calendar
import kotlin.concurrent.thread
import app.market.RoomDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import validation.InputValidator

@RunWith(RobolectricTestRunner::class)
class MarketOrderTest {

    private lateinit var db: CoreDatabase
    private lateinit var activity: MarketActivity
    private lateinit var page: FragmentAddOrder

    @Before
    fun setUp() {
        // Built without allowMainThreadQueries, which is why every direct DAO call below goes
        // through io().
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CoreDatabase::class.java).build()
        CoreDatabase.instance = db
    }

    @After
    fun tearDown() {
        // Cleared before closing, so nothing reaches the closed database through the shared
        // instance.
        CoreDatabase.instance = null
        db.close()
    }

    @Test
    fun addOrderPageShowsFirstFreeRoomAndFollowsRoomFeeAndPaymentChanges() {
        addRooms()
        val b = openAddOrder()
        assertEquals("双床房-102", b.tvResidentOrderRoomNo.text.toString()) // 101 is booked today
        // Friday to Sunday nights take the holiday price: room 102 costs 200 yuan, or 300 on such
        // a night. The deposit shows 200, and the total is their sum.
        val night = if (holidayNight(day(0))) 300 else 200
        assertEquals(listOf("$night", "200", "${night + 200}"), figures())

        b.tvResidentOrderRoomNo.performClick()
        // With 101 not offered, option 1 of the room dialog is suite 201.
        pickOption(1)
        assertEquals("套房-201", b.tvResidentOrderRoomNo.text.toString())
        val suite = if (holidayNight(day(0))) 800 else 500
        b.etResidentDeposit.setText("1.15")
        b.etResidentPaymentRequired.setText("12.5")
        // The total is room price plus deposit plus extra payment. For a 500 suite, 500 + 1.15 +
        // 12.5 gives 513.65.
        assertEquals(listOf("$suite", "1.15", "${suite + 13}.65"), figures())
        b.etResidentDeposit.setText("")
        // An emptied deposit counts and shows as 0, leaving 500 + 12.5 = 512.5.
        assertEquals(listOf("$suite", "0", "${suite + 12}.5"), figures())

        b.tvResidentDepositPaymentType.performClick()
        pickOption(2)
        // The chosen payment type is kept as its index in the view's tag, and option 2 shows as
        // 微信.
        assertEquals(2, b.tvResidentDepositPaymentType.tag)
        assertEquals("押金    微信", b.tvResidentDepositPaymentType.text.toString())
    }

    @Test
    fun savingInsertsOrderMarksRoomThenLeavesAndCallsBack() {
        addRooms()
        val b = openAddOrder()
        // Expected cents: 20000 or 30000 for the night, plus a 20000 deposit.
        val night = if (holidayNight(day(0))) 30000L else 20000L
        b.etResidentName.setText("张三")
        b.etResidentPhone.setText("13800138000")
        b.etResidentRemarks.setText("安静")
        // Clicking the content layout submits the order here, the same click that saveToast uses.
        // The loading overlay shows while the save runs.
        b.flContentAddOrder.performClick()
        assertEquals(View.VISIBLE, b.includeLoading.flLoading.visibility)

        // Saving is done once room 102 is flagged ordered. The range from time 0 to 1 lies before
        // any booking, and the tests use it to list every room.
        waitFor("saved") { io { db.roomDao().getAvailableRooms(0, 1) }.any { it.roomNum == "102" && it.ordered } }
        val order = io { db.orderDao().getAllOrders() }.single()
        // One night from today to tomorrow with no tip; the required payment is the night plus the
        // deposit.
        assertEquals(
            listOf("张三", "13800138000", "102", day(0), day(0), day(1), 1, night, 20000L, night + 20000L, 0L, "安静"),
            with(order) {
                listOf(residentName, residentPhone, residentRoom.roomNum, orderTime, orderCheckInDate, orderCheckOutDate,
                    orderTotalDay, orderPaymentRoomPrice, orderPaymentDeposit, orderPaymentRequired, orderPaymentTipPrice, orderRemarks)
            }
        )
        val room = io { db.roomDao().getAvailableRooms(0, 1) }.single { it.roomNum == "102" }
        // The room row takes the order's dates and is flagged both checked in and ordered.
        assertEquals(listOf(day(0), day(1), true, true), listOf(room.roomCheckInDate, room.roomCheckOutDate, room.checkIn, room.ordered))

        // Moves the paused clock 800 ms ahead so that main-looper work posted with a delay after
        // the save runs before the page is expected to close.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800))
        waitFor("left and called back") {
            activity.supportFragmentManager.findFragmentByTag(FragmentAddOrder::class.java.name) == null &&
                activity.binding.tvOrders.text.toString() == "订单 1"
        }
        // Cents to yuan with two decimals: 40000 becomes 400.00.
        val total = "%.2f".format((night + 20000) / 100.0)
        waitFor("today's figures") { activity.binding.tvTodayAmount.text.toString() == "今日收入 ${total}元" }
        assertEquals(listOf("今日订单 1", "今日在住 1"), with(activity.binding) { listOf(tvTodayOrders, tvTodayStays) }.map { it.text.toString() })
        // The order line starts with name and room and ends with the total, whatever dates lie
        // between.
        assertTrue(activity.binding.tvOrderList.text.startsWith("张三 双床房-102 "))
        assertTrue(activity.binding.tvOrderList.text.endsWith(" ${total}元"))
    }

    @Test
    fun addRoomPageRefusesAnEmptyFieldThenSavesTheRoomForTheRoomPicker() {
        activity = Robolectric.buildActivity(MarketActivity::class.java).setup().get()
        activity.binding.btnAddRoom.performClick()
        val b = (activity.supportFragmentManager.findFragmentByTag(FragmentAddRoom::class.java.name) as FragmentAddRoom).binding
        b.etRoomType.setText("大床房")
        b.etRoomNum.setText("301")
        b.etRoomNormalPrice.setText("188")
        b.btnSaveRoom.performClick()
        // The holiday price is still empty, so saving is refused with a toast and the page stays
        // open.
        assertEquals("请填写房型、房号和价格", ShadowToast.getTextOfLatestToast())
        b.etRoomHolidaysPrice.setText("288.5")
        b.btnSaveRoom.performClick()
        waitFor("saved and closed") { activity.supportFragmentManager.findFragmentByTag(FragmentAddRoom::class.java.name) == null }
        val room = io { db.roomDao().getAvailableRooms(0, 1) }.single()
        // Prices typed in yuan are stored in cents: 188 becomes 18800 and 288.5 becomes 28850.
        assertEquals(listOf("大床房", "301", 18800L, 28850L), with(room) { listOf(roomType, roomNum, roomNormalPrice, roomHolidaysPrice) })
        // openAddOrder builds a fresh activity whose room picker offers the new room.
        assertEquals("大床房-301", openAddOrder().tvResidentOrderRoomNo.text.toString())
    }

    @Test
    fun roomHeldByAnEarlierOrderIsNotOfferedAfterALaterOrderOnIt() {
        addRooms()
        io {
            // Room 102 gets an order from today to the day after tomorrow, then its room row is
            // moved to days 5 to 6. The expected 201 shows that the saved order still keeps 102
            // from being offered.
            val room = db.roomDao().getAvailableRooms(0, 1).single { it.roomNum == "102" }
            db.orderDao().insert(order("甲", placed = 0, from = 0, to = 2, amount = 1).copy(residentRoom = room))
            db.roomDao().update(room.apply { roomCheckInDate = day(5); roomCheckOutDate = day(6); ordered = true })
        }
        assertEquals("套房-201", openAddOrder().tvResidentOrderRoomNo.text.toString())
    }

    @Test
    fun badNameOrPhoneOrNoRoomGivesToastAndSavesNothing() {
        val b = openAddOrder(waitRooms = false)
        // Without addRooms the room list loads empty, so the wait is on the LiveData value rather
        // than on a shown room.
        waitFor("rooms loaded") { page.viewModel.rooms.value != null }
        b.etResidentName.setText(" ")
        b.etResidentPhone.setText("13800138000")
        // The checks run name, then phone, then room; each corrected field exposes the next
        // refusal.
        assertEquals("请输入有效的入住人名称", saveToast())
        b.etResidentName.setText("张三")
        // Ten digits.
        b.etResidentPhone.setText("1380013800")
        assertEquals("请输入有效的手机号", saveToast())
        b.etResidentPhone.setText("13800138000")
        assertEquals("请先添加房间~", saveToast())
        // No refused save wrote an order.
        assertTrue(io { db.orderDao().getAllOrders() }.isEmpty())
    }

    @Test
    fun orderViewModelQueriesAnswerFromSavedOrders() {
        val vm = OrderViewModel()
        // Three orders with amounts in cents. 甲 is placed today for days 0 to 2. 乙 is placed
        // yesterday for days 3 to 5. 丙 is placed today for a stay that ended yesterday.
        vm.insertOrder(order("甲", placed = 0, from = 0, to = 2, amount = 50000))
        vm.insertOrder(order("乙", placed = -1, from = 3, to = 5, amount = 30000))
        vm.insertOrder(order("丙", placed = 0, from = -3, to = -1, amount = 10000))
        waitFor("orders saved") { io { db.orderDao().getAllOrders() }.size == 3 }
        val now = System.currentTimeMillis()

        assertEquals(3, vm.orders.after { vm.loadOrders() }.size)
        // Two orders, 甲 and 丙, were placed today.
        assertEquals(2L, vm.countLive.after { vm.loadDateValue(now) })
        // Only 乙 covers day 4.
        assertEquals(1, vm.dayCountLive.after { vm.loadDayCount(day(4)) })
        // Today's placed orders sum to 50000 + 10000.
        assertEquals(60000L, vm.amountLive.after { vm.loadDayAmount(now) })
        // 丙's stay is over, so it is not among the recent orders.
        assertEquals(setOf("甲", "乙"), vm.orders.after { vm.loadRecentOrders() }.map { it.residentName }.toSet())
        // Only 甲 stays across today.
        assertEquals(listOf("甲"), vm.orders.after { vm.loadCurrentOrders() }.map { it.residentName })
        // Today's stats are the two orders placed today.
        assertEquals(setOf("甲", "丙"), vm.orders.after { vm.loadTodayStats() }.map { it.residentName }.toSet())
        addRooms()
        // 101 is booked for days 0 to 2, which overlaps days 1 to 2, so only 102 and 201 are
        // offered.
        assertEquals(listOf("102", "201"), vm.rooms.after { vm.loadRooms(day(1), day(2)) }.map { it.roomNum })
    }

    @Test
    fun nightsFromFridayToSundayTakeTheHolidayPriceAcrossAWeekBoundary() {
        addRooms()
        val b = openAddOrder()
        // The next Thursday strictly after today, so the stay lies wholly in the future.
        val thursday = Calendar.getInstance().apply {
            TimeUtils.clearTime(this)
            do add(Calendar.DAY_OF_YEAR, 1) while (get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY)
        }
        b.tvResidentCheckInDate.performClick()
        pickDate(thursday)
        pickDate(thursday.apply { add(Calendar.DAY_OF_YEAR, 5) }) // Thursday to Tuesday
        // Five nights: Thursday, Friday, Saturday, Sunday and Monday.
        assertEquals("住5晚", b.tvResidentTotalDay.text.toString())
        waitFor("repriced") { figures()[0] == "1300" } // 2 x 200 + 3 x 300
    }

    @Test
    fun roomIsFreeUnlessItsBookedStayOverlaps() {
        io {
            // Both rooms carry the same stay, days 2 to 4, but only 101 is flagged ordered, so 102
            // is free for every range.
            db.roomDao().insert(
                MarketRoom(roomType = "大床房", roomNum = "101", roomNormalPrice = 1, roomHolidaysPrice = 1,
                    roomCheckInDate = day(2), roomCheckOutDate = day(4), ordered = true),
                MarketRoom(roomType = "大床房", roomNum = "102", roomNormalPrice = 1, roomHolidaysPrice = 1,
                    roomCheckInDate = day(2), roomCheckOutDate = day(4), ordered = false)
            )
        }
        val dao = RoomDao(db.roomDao())
        fun free(from: Int, to: Int) = io { dao.getAvailableRooms(day(from), day(to)) }.map { it.roomNum }
        // Ranges that only touch the stay, ending on its check-in day or starting on its check-out
        // day, still offer 101.
        assertEquals(listOf("101", "102"), free(0, 2))
        assertEquals(listOf("101", "102"), free(4, 6))
        // Every range overlapping days 2 to 4, including one inside it and one around it, leaves
        // only 102.
        for ((from, to) in listOf(1 to 3, 3 to 5, 2 to 3, 1 to 6)) assertEquals(listOf("102"), free(from, to))
    }

    @Test
    fun nameMustNotBeBlankAndPhoneIsElevenDigitsFromOne() {
        assertTrue(InputValidator.isValidName("张三"))
        // Null, empty and blank names fail.
        listOf(null, "", "  ").forEach { assertFalse(InputValidator.isValidName(it)) }
        assertTrue(InputValidator.isValidPhone("13800138000"))
        // Too short, too long, not starting with 1, and containing a letter; the value itself is
        // the failure message.
        listOf(null, "1380013800", "138001380000", "23800138000", "1380013800a").forEach {
            assertFalse(it, InputValidator.isValidPhone(it))
        }
    }

    /**
     * Opens a new MarketActivity, taps add order, and keeps the page in the field that figures and
     * saveToast read. By default it waits until a room number is shown, which needs rooms in the
     * database.
     */
    private fun openAddOrder(waitRooms: Boolean = true): com.cyroro.bzbnt.databinding.FragmentMarketAddOrderBinding {
        activity = Robolectric.buildActivity(MarketActivity::class.java).setup().get()
        activity.binding.btnAddOrder.performClick()
        shadowOf(getMainLooper()).idle()
        page = activity.supportFragmentManager.findFragmentByTag(FragmentAddOrder::class.java.name) as FragmentAddOrder
        val b = page.binding
        if (waitRooms) waitFor("rooms") { b.tvResidentOrderRoomNo.text.isNotEmpty() }
        return b
    }

    /** Room price, deposit and total as shown. */
    private fun figures() = page.binding.run {
        listOf(etResidentRoomPrice, tvResidentDeposit, tvResidentTotalAmount).map { it.text.toString() }
    }

    private fun saveToast(): String? {
        // Clears earlier toasts, so a null return means this save raised none.
        ShadowToast.reset()
        page.binding.flContentAddOrder.performClick()
        shadowOf(getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun pickOption(index: Int) {
        // Clicks an item of the newest alert dialog, then idles so the page applies the choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Sets the newest date picker and confirms it. Two calls in a row work on the picker that the
     * first confirmation opened.
     */
    private fun pickDate(date: Calendar) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(getMainLooper()).idle()
    }

    /** Rooms: 101 booked today to the day after tomorrow, 102 and 201 free (prices in cents). */
    private fun addRooms() = io {
        db.roomDao().insert(
            MarketRoom(roomType = "大床房", roomNum = "101", roomNormalPrice = 10000, roomHolidaysPrice = 15000,
                roomCheckInDate = day(0), roomCheckOutDate = day(2), ordered = true),
            MarketRoom(roomType = "双床房", roomNum = "102", roomNormalPrice = 20000, roomHolidaysPrice = 30000),
            MarketRoom(roomType = "套房", roomNum = "201", roomNormalPrice = 50000, roomHolidaysPrice = 80000)
        )
    }

    /**
     * Builds an order for room 102 with room prices of 1 and dates as day offsets. The night count
     * is to minus from, and only the required payment varies.
     */
    private fun order(name: String, placed: Int, from: Int, to: Int, amount: Long) = MarketOrder(
        residentName = name, residentPhone = "13800138000",
        residentRoom = MarketRoom(roomType = "双床房", roomNum = "102", roomNormalPrice = 1, roomHolidaysPrice = 1),
        orderTime = day(placed), orderCheckInDate = day(from), orderCheckOutDate = day(to), orderTotalDay = to - from,
        orderPaymentState = 0, orderPaymentRoomPrice = 0, orderPaymentRoomPriceMethod = 0, orderPaymentDeposit = 0,
        orderPaymentDepositMethod = 0, orderPaymentRequired = amount, orderPaymentTipPrice = 0, orderRemarks = null
    )

    /**
     * Today with TimeUtils.clearTime applied, shifted by offset days.
     */
    private fun day(offset: Int): Long = Calendar.getInstance().apply {
        TimeUtils.clearTime(this)
        add(Calendar.DAY_OF_YEAR, offset)
    }.timeInMillis

    /**
     * Friday, Saturday and Sunday count as holiday nights.
     */
    private fun holidayNight(day: Long) = Calendar.getInstance().apply { timeInMillis = day }[Calendar.DAY_OF_WEEK] in
        listOf(Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)

    /**
     * Nulls the value first so that a result from an earlier load cannot end the wait. Then it
     * runs the load and returns the first non-null value seen.
     */
    private fun <T> MutableLiveData<T>.after(load: () -> Unit): T {
        value = null
        load()
        waitFor("loaded") { value != null }
        return value!!
    }

    /** Room blocks the main thread: run database calls on another thread. */
    private fun <T> io(block: () -> T): T {
        var result: Any? = null
        // Joining the thread makes its write to result visible here before it is read.
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, so
     * results from background threads get posted and run. On timeout it fails with what was
     * awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }
}
