/*
 * Add-room form. It reads four fields, rejects the form if any is blank, converts both prices from
 * yuan to cents, inserts the room through OrderViewModel, and goes back once the insert calls
 * back.
 */
package com.cyroro.bzbnt.business.market.order

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.FragmentMarketAddRoomBinding
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.data_core.database.entity.MarketRoom
import com.dreamlin.utils.Toast
import kotlin.math.roundToLong

/** Adds a room: type, number, weekday and weekend price (yuan, saved in cents); closes once saved. */
class FragmentAddRoom : VMFragment<FragmentMarketAddRoomBinding, OrderViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_market_add_room

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun initView() {
        binding.btnSaveRoom.setOnClickListener {
            // Values are trimmed, so a field holding only spaces counts as empty.
            val fields = binding.run {
                listOf(etRoomType, etRoomNum, etRoomNormalPrice, etRoomHolidaysPrice).map { it.text.toString().trim() }
            }
            if (fields.any { it.isEmpty() }) {
                Toast.show("请填写房型、房号和价格")
                return@setOnClickListener
            }
            // The destructuring follows the list order: type, number, weekday price, weekend
            // price.
            val (type, num, normal, holidays) = fields
            // Each price is multiplied by 100 and rounded to the nearest cent: "12.5" gives 1250
            // and "19.999" gives 2000.
            val room = MarketRoom(
                roomType = type, roomNum = num,
                roomNormalPrice = (normal.toDouble() * 100).roundToLong(),
                roomHolidaysPrice = (holidays.toDouble() * 100).roundToLong()
            )
            // The page leaves only from the insert callback, after the room is saved.
            viewModel.insertRoom(room) { onBack() }
        }
    }
}
