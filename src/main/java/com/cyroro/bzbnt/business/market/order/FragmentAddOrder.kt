/*
 * Collects the details of a new market order (resident, stay dates, room, payment methods and
 * amounts in cents), shows the running price, and on submit sends an order and an updated room to
 * the view model. initView wires click listeners and text watchers, sets default dates and
 * deposit, observes the view model's room list, then loads rooms for the default dates. Each
 * room-list update or date or room pick runs calculatePrices, which sums nightly prices and hands
 * off to updatePriceViews to refresh totalAmount and the money views. The text watchers turn
 * edited yuan text back into cents and also end in updatePriceViews. createTextWatchers must run
 * before initDefaults, because initDefaults attaches the lateinit watchers it creates.
 */
package com.cyroro.bzbnt.business.market.order

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.call.Call
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.data_core.database.entity.MarketOrder
import com.dreamlin.data_core.database.entity.MarketRoom
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.TimeUtils
import com.dreamlin.utils.Toast
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.FragmentMarketAddOrderBinding
import validation.InputValidator
import dates.CalendarUtils
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The optional call is notified from onBack, so whoever opened this screen hears about every exit,
 * including the one after a successful submit.
 */
class FragmentAddOrder @JvmOverloads constructor(private var call: Call? = null) :
    VMFragment<FragmentMarketAddOrderBinding, OrderViewModel>() {

    override fun initData() {

    }

    /**
     * Order matters: initDefaults fills checkInTime and checkOutTime before loadRoomsForDates
     * reads them, and it attaches watchers that createTextWatchers must already have built.
     */
    override fun initView() {
        activity?.let {
            // Pushes the back button down by the status bar height so it sits below the status
            // bar.
            val layoutParams =
                binding.includeTitle.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
            binding.includeTitle.ivBack.layoutParams = layoutParams
            binding.includeTitle.ivBack.visibility = View.VISIBLE
            binding.includeTitle.ivBack.setOnClickListener(this)
        }

        binding.includeTitle.tvTitle.text = "新增订单"

        setClickListeners()
        createTextWatchers()
        initDefaults()
        observeRooms()

        loadRoomsForDates()
    }

    /**
     * Every listed view uses the fragment itself as its click listener, so all taps end up in the
     * single when-dispatch of onViewClick.
     */
    private fun setClickListeners() {
        binding.apply {
            ivResidentOrderRoomNo.setOnClickListener(this@FragmentAddOrder)
            tvResidentOrderRoomNo.setOnClickListener(this@FragmentAddOrder)
            etResidentRoomTitle.setOnClickListener(this@FragmentAddOrder)
            tvResidentCheckInDate.setOnClickListener(this@FragmentAddOrder)
            etResidentRoomTotalDay.setOnClickListener(this@FragmentAddOrder)
            tvResidentCheckOutDate.setOnClickListener(this@FragmentAddOrder)
            tvResidentPaymentType.setOnClickListener(this@FragmentAddOrder)
            tvResidentDepositPaymentType.setOnClickListener(this@FragmentAddOrder)
            flContentAddOrder.setOnClickListener(this@FragmentAddOrder)
        }
    }

    private fun createTextWatchers() {
        depositTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    try {
                        // Yuan text becomes cents, rounded to the nearest cent: "1.15" gives 115.
                        // Empty text counts as 0; non-numeric text throws and is caught, so
                        // deposit keeps its last value.
                        deposit = (it.toString().ifEmpty { "0" }.toDouble() * 100).roundToLong()
                        updatePriceViews()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        roomTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    try {
                        roomPrice = (it.toString().toDouble() * 100).roundToLong()
                        updatePriceViews()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        paymentRequiredTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    try {
                        // Same conversion as the deposit: "30.5" becomes 3050 cents, and an empty
                        // field means no extra fee.
                        extraFee = (it.toString().ifEmpty { "0" }.toDouble() * 100).roundToLong()
                        updatePriceViews()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Check-in defaults to today at midnight and check-out to the next midnight, so a fresh form
     * describes one night.
     */
    private fun initDefaults() {
        val calendar = Calendar.getInstance().apply { TimeUtils.clearTime(this) }
        checkInTime = calendar.timeInMillis
        binding.tvResidentCheckInDate.text = TimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")

        calendar.add(Calendar.DAY_OF_YEAR, 1)
        checkOutTime = calendar.timeInMillis
        binding.tvResidentCheckOutDate.text = TimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
        // The tags hold the chosen index into paymentMethods; onViewClick reads them back when
        // submitting, and 0 is the first entry.
        binding.tvResidentPaymentType.tag = 0
        binding.tvResidentDepositPaymentType.tag = 0

        // 设置收款方式和押金方式
        val moneyColor = Color.parseColor("#FF333333")

        SpanUtils.with(binding.tvResidentPaymentType).apply {
            append("收款    ")
            append(paymentMethods[0])
            setForegroundColor(moneyColor)
            create()
        }

        SpanUtils.with(binding.tvResidentDepositPaymentType).apply {
            append("押金    ")
            append(paymentMethods[0])
            setForegroundColor(moneyColor)
            create()
        }

        // 初始化押金金额显示
        val depositText = moneyFormat.format(deposit / 100f)
        binding.tvResidentDeposit.text = depositText
        binding.etResidentDeposit.setText(depositText)

        binding.etResidentDeposit.addTextChangedListener(depositTextWatcher)
        binding.etResidentRoomPrice.addTextChangedListener(roomTextWatcher)
        binding.etResidentPaymentRequired.addTextChangedListener(paymentRequiredTextWatcher)
    }

    private fun observeRooms() {
        // When rooms arrive, a still-listed selection (matched by roomId) is kept; otherwise the
        // first room is selected. Prices are recalculated on every non-empty update. An empty list
        // clears both the label and the selection.
        viewModel.rooms.observe(this) { rooms: List<MarketRoom?> ->
            if (rooms.isNotEmpty()) {
                if (selectedRoom == null || rooms.none {
                        selectedRoom!!.roomId == it!!.roomId
                    }
                ) {
                    selectedRoom = rooms[0]
                    binding.tvResidentOrderRoomNo.setText(rooms[0]!!.roomType + "-" + rooms[0]!!.roomNum)
                }
                calculatePrices()
            } else {
                binding.tvResidentOrderRoomNo.setText("")
                selectedRoom = null
            }
        }
    }

    private fun loadRoomsForDates() {
        // Results arrive asynchronously through viewModel.rooms, where the observer above handles
        // them.
        viewModel.loadRooms(checkInTime, checkOutTime)
    }

    /**
     * Both date views and both day views open the same range picker. The deposit payment view
     * passes target 1, so its choice is written to the deposit view rather than the room payment
     * view.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_back -> onBack()
            R.id.iv_resident_order_room_no -> showRoomPicker()
            R.id.et_resident_room_title, R.id.tv_resident_check_in_date -> showDatePicker()
            R.id.tv_resident_order_room_no -> showRoomPicker()
            R.id.et_resident_room_total_day, R.id.tv_resident_check_out_date -> showDatePicker()
            R.id.tv_resident_payment_type -> showPaymentPicker()
            R.id.tv_resident_deposit_payment_type -> showPaymentPicker(1)
            // Submit path: validate name and phone, read the payment tags (falling back to 0),
            // require a room, build the order, mark the room, then save and close.
            R.id.fl_content_add_order -> {
                val name = binding.etResidentName.text?.toString()
                val phone = binding.etResidentPhone.text?.toString()

                if (!InputValidator.isValidName(name)) {
                    Toast.show("请输入有效的入住人名称")
                    return
                }

                if (!InputValidator.isValidPhone(phone)) {
                    Toast.show("请输入有效的手机号")
                    return
                }

                val paymentMethod = binding.tvResidentPaymentType.tag.toString().toIntOrNull() ?: 0
                val depositPaymentMethod = binding.tvResidentDepositPaymentType.tag.toString().toIntOrNull() ?: 0
                val orderRemarks = binding.etResidentRemarks.text?.toString()

                // With rooms loaded but none selected, no toast is shown and the return on the
                // next check ends the submit silently.
                if (selectedRoom == null) {
                    val currentRooms = viewModel.rooms.value
                    if (currentRooms.isNullOrEmpty()) {
                        Toast.show("请先添加房间~")
                        return
                    }
                }

                val room = selectedRoom ?: return
                val calendar = Calendar.getInstance(Locale.CHINA).apply { TimeUtils.clearTime(this) }

                val orderTime = calendar.timeInMillis
                val startDate = checkInTime
                val endDate = checkOutTime
                // toDays truncates. Midnight to the next midnight is 86,400,000 ms and gives 1
                // night.
                val days = TimeUnit.MILLISECONDS.toDays(endDate - startDate).toInt()

                // All amounts are cents. orderPaymentRoomPrice takes the computed
                // originalRoomPrice, while orderPaymentRequired uses totalAmount, which includes
                // any hand-edited roomPrice: computed 30000 edited to 25000 with deposit 20000
                // stores 30000 and 45000.
                val order = MarketOrder(
                    residentName = name!!,
                    residentPhone = phone!!,
                    residentRoom = room,
                    orderTime = orderTime,
                    orderCheckInDate = startDate,
                    orderCheckOutDate = endDate,
                    orderTotalDay = days,
                    orderPaymentState = 0,
                    orderPaymentRoomPrice = originalRoomPrice,
                    orderPaymentRoomPriceMethod = paymentMethod,
                    orderPaymentDeposit = deposit,
                    orderPaymentDepositMethod = depositPaymentMethod,
                    orderPaymentRequired = totalAmount,
                    orderPaymentTipPrice = extraFee,
                    orderRemarks = orderRemarks
                )

                room.roomCheckInDate = order.orderCheckInDate
                room.roomCheckOutDate = order.orderCheckOutDate
                val today = Calendar.getInstance(Locale.CHINA).apply { TimeUtils.clearTime(this) }
                // The room counts as checked in when its stay starts today or earlier, comparing
                // midnight against midnight.
                room.checkIn = today.timeInMillis >= room.roomCheckInDate
                room.ordered = true

                viewModel.insertOrder(order)
                viewModel.updateRoom(room)

                // The loading overlay stays up for a fixed 800 ms, then the screen closes through
                // onBack, which also notifies call.
                binding.includeLoading.flLoading.visibility = View.VISIBLE

                lifecycleScope.launch {
                    delay(800)
                    binding.includeLoading.flLoading.visibility = View.GONE
                    onBack()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_market_add_order

    /**
     * Notifies the opener first, then lets the base class perform the actual back handling and
     * supply the return value.
     */
    override fun onBack(): Boolean {
        call?.onCall()
        return super.onBack()
    }

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    // 房费总额（分）
    private var roomPrice: Long = 0L

    // 房间原始售价（不含押金/小费），用于展示“原价”
    private var originalRoomPrice: Long = 0L

    // 本订单需要支付的总金额（roomPrice + deposit + extraFee）
    private var totalAmount: Long = 0L

    // 已选房型
    private var selectedRoom: MarketRoom? = null

    // 入住/离店时间（毫秒）
    private var checkInTime: Long = 0L
    /**
     * Midnight-aligned like checkInTime; the nights priced run from check-in up to, not including,
     * this date.
     */
    private var checkOutTime: Long = 0L

    // 押金与额外费用（分）
    private var deposit: Long = 20000L
    /**
     * Extra fee in cents, typed into the payment-required field and added into totalAmount.
     */
    private var extraFee: Long = 0L

    // 文本监听
    private lateinit var depositTextWatcher: TextWatcher
    /**
     * These are lateinit, so they must be built by createTextWatchers before anything attaches or
     * removes them.
     */
    private lateinit var roomTextWatcher: TextWatcher
    private lateinit var paymentRequiredTextWatcher: TextWatcher

    // 基础常量
    private val moneyFormat = DecimalFormat("#.##").apply {
        // "#.##" drops trailing zeros and keeps at most two decimals: 20000 / 100f prints "200"
        // and 1550 / 100f prints "15.5".
        roundingMode = RoundingMode.HALF_DOWN
    }

    // 支付方式
    private val paymentMethods: Array<String> = arrayOf("现金", "刷卡", "微信", "支付宝")

    // 计算房间总价
    private fun calculatePrices() {
        // A reversed range returns early and leaves the previous prices on screen untouched.
        if (checkOutTime < checkInTime) return

        // With no selected room, roomPrice stays 0 and so does originalRoomPrice.
        roomPrice = 0L

        selectedRoom?.let { room ->
            val totalDays = TimeUnit.MILLISECONDS.toDays(checkOutTime - checkInTime)
            var dayCount = 0L

            // Each night is priced by the weekday of its own date. Thursday to Saturday charges
            // Thursday normal plus Friday holiday; Friday to Monday charges three holiday nights.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = checkInTime
            }

            while (dayCount < totalDays) {
                dayCount++
                // 周五、周六、周日按节假日价格计算
                val isWeekend = when (calendar[Calendar.DAY_OF_WEEK]) {
                    Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY -> true
                    else -> false
                }
                val dayPrice = if (isWeekend) room.roomHolidaysPrice else room.roomNormalPrice

                roomPrice += dayPrice
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        // This overwrites any earlier hand edit of the room price, because the computed sum
        // becomes both the shown price and the original price.
        originalRoomPrice = roomPrice

        updatePriceViews()
    }

    private fun updatePriceViews() {
        // For example, 30000 + 20000 + 0 gives 50000 cents, shown as "500".
        totalAmount = roomPrice + deposit + extraFee

        // The watcher is removed around setText so this programmatic text does not re-enter
        // roomTextWatcher and call updatePriceViews again.
        binding.etResidentRoomPrice.removeTextChangedListener(roomTextWatcher)
        binding.etResidentRoomPrice.setText(moneyFormat.format(roomPrice / 100f))
        binding.etResidentRoomPrice.addTextChangedListener(roomTextWatcher)

        binding.tvResidentRoomOriginalPrice.text = moneyFormat.format(originalRoomPrice / 100f)
        binding.tvResidentTotalAmount.text = moneyFormat.format(totalAmount / 100f)
        binding.tvResidentDeposit.text = moneyFormat.format(deposit / 100f)
    }

    // 时间选择
    private fun showDatePicker() {
        activity?.let { ctx ->
            val picker = CalendarPicker(ctx)

            val today = Calendar.getInstance(Locale.CHINA).time

            // The day of month is set from CalendarUtils.getDaysOfMonth, then moved back one
            // month. Calendar clamps the day, so an over-long day lands on the previous month's
            // last day.
            val minCalendar = Calendar.getInstance(Locale.CHINA).apply {
                TimeUtils.clearTime(this)
                set(Calendar.DAY_OF_MONTH, CalendarUtils.getDaysOfMonth(this.time))
                add(Calendar.MONTH, -1)
            }.time

            val maxCalendar = Calendar.getInstance(Locale.CHINA).apply {
                TimeUtils.clearTime(this)
                // Assigning today replaces the cleared time, so the upper bound keeps the current
                // time of day before moving 12 months ahead.
                time = today
                add(Calendar.MONTH, 12)
                set(Calendar.DAY_OF_MONTH, CalendarUtils.getDaysOfMonth(this.time))
            }.time

            picker.setRangeDate(minCalendar, maxCalendar)
            picker.setSelectedDate(checkInTime, checkOutTime)
            // Picking a range updates both dates and the nights label, reloads rooms for the new
            // range, and recalculates at once with the current room. The observer recalculates
            // again when the new room list arrives.
            picker.setOnRangeDatePickListener { s: Date, e: Date ->
                checkInTime = TimeUtils.toCalendar(s.time).timeInMillis
                checkOutTime = TimeUtils.toCalendar(e.time).timeInMillis

                binding.tvResidentCheckInDate.text = TimeUtils.format(checkInTime, "yyyy-MM-dd")
                binding.tvResidentCheckOutDate.text = TimeUtils.format(checkOutTime, "yyyy-MM-dd")

                val totalDays = TimeUnit.MILLISECONDS.toDays(checkOutTime - checkInTime)
                binding.tvResidentTotalDay.text = "住${totalDays}晚"

                Toast.show(
                    """
                    ${DateFormat.getDateTimeInstance().format(s)}
                    ${DateFormat.getDateTimeInstance().format(e)}
                    """.trimIndent()
                )

                viewModel.loadRooms(checkInTime, checkOutTime)
                calculatePrices()
            }
            picker.show()
        }
    }

    // 使用统一函数 OptionPicker 显示支付方式，并按 target 写入
    private fun showPaymentPicker(target: Int = 0) {
        activity?.let { ctx ->
            val optionPicker = OptionPicker(ctx).apply {
                setData(*paymentMethods)
                // The picker always opens on the first method, not on the one currently stored in
                // the tag.
                setDefaultPosition(0)

                setOnOptionPickedListener { index: Int, option: Any? ->
                    applyPaymentSelection(target, index, option)
                }
            }
            optionPicker.show()
        }
    }

    /**
     * Target 0 writes the room payment view; any other value writes the deposit view. The index is
     * stored as the tag that submit reads back.
     */
    private fun applyPaymentSelection(target: Int, index: Int, option: Any?) {
        val moneyColor = Color.parseColor("#FF333333")

        if (target == 0) {
            binding.tvResidentPaymentType.tag = index
            SpanUtils.with(binding.tvResidentPaymentType).apply {
                append("收款    ")
                append(paymentMethods[index])
                setForegroundColor(moneyColor)
                create()
            }
        } else {
            binding.tvResidentDepositPaymentType.tag = index
            SpanUtils.with(binding.tvResidentDepositPaymentType).apply {
                append("押金    ")
                append(paymentMethods[index])
                setForegroundColor(moneyColor)
                create()
            }
        }
    }

    // 房型选择
    private fun showRoomPicker() {
        activity?.let { ctx ->
            val currentRooms = viewModel.rooms.value
            // Without a loaded room list, only a toast is shown and no picker opens.
            if (currentRooms.isNullOrEmpty()) {
                Toast.show("请先添加房间~")
                return
            }

            // Labels use the same "type-number" form the observer writes, so a picked label
            // matches the label for the same room.
            val roomList = currentRooms.map { "${it.roomType}-${it.roomNum}" }

            val optionPicker = OptionPicker(ctx).apply {
                setData(roomList)
                setDefaultPosition(0)
                setOnOptionPickedListener { index: Int, option: Any ->
                    if (index in currentRooms.indices) {
                        binding.tvResidentOrderRoomNo.setText(option.toString())
                        selectedRoom = currentRooms[index]
                        calculatePrices()
                    }
                }
            }
            optionPicker.show()
        }
    }
}
