/*
 * MarketActivity ties OrderViewModel's LiveData to text views and then starts the first loads.
 * Each order button swaps the shown list for a different query, while today's figures stay as
 * loaded. The add-order page receives load as a callback, so saving an order refreshes the list
 * and the figures.
 */
package com.cyroro.bzbnt.business.market

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.business.market.order.FragmentAddOrder
import com.cyroro.bzbnt.business.market.order.FragmentAddRoom
import com.cyroro.bzbnt.business.market.order.OrderViewModel
import com.cyroro.bzbnt.databinding.ActivityMarketBinding
import com.dreamlin.base.ui.VMActivity
import com.dreamlin.utils.TimeUtils

/**
 * The market home: the orders (all, recent, current or today's) and today's figures, and the ways to
 * the add-order page (which calls back to reload them), the add-room page and the About page.
 */
class MarketActivity : VMActivity<ActivityMarketBinding, OrderViewModel>() {

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_market

    override fun initView() {
        // Every list the order queries post replaces the whole text. Each order becomes one line:
        // the guest, the room type and number, the check-in and check-out dates as MM-dd, and the
        // price in yuan.
        viewModel.orders.observe(this) {
            binding.tvOrders.text = "订单 ${it.size}"
            binding.tvOrderList.text = it.joinToString("\n") { o ->
                "${o.residentName} ${o.residentRoom.roomType}-${o.residentRoom.roomNum} " +
                    "${TimeUtils.format(o.orderCheckInDate, "MM-dd")}~${TimeUtils.format(o.orderCheckOutDate, "MM-dd")} " +
                    "${yuan(o.orderPaymentRequired)}元"
            }
        }
        // Today's figures come from separate LiveData, so switching the order list does not change
        // them.
        viewModel.countLive.observe(this) { binding.tvTodayOrders.text = "今日订单 $it" }
        viewModel.dayCountLive.observe(this) { binding.tvTodayStays.text = "今日在住 $it" }
        viewModel.amountLive.observe(this) { binding.tvTodayAmount.text = "今日收入 ${yuan(it)}元" }
        load()
        binding.btnAllOrders.setOnClickListener { viewModel.loadOrders() }
        binding.btnRecentOrders.setOnClickListener { viewModel.loadRecentOrders() }
        binding.btnCurrentOrders.setOnClickListener { viewModel.loadCurrentOrders() }
        binding.btnTodayOrders.setOnClickListener { viewModel.loadTodayStats() }
        binding.btnAddOrder.setOnClickListener {
            // The callback reloads all orders and today's figures once the new order is saved.
            navigateFragment(FragmentAddOrder::class.java.name) { FragmentAddOrder { load() } }
        }
        binding.btnAddRoom.setOnClickListener {
            // Add-room passes no callback, so adding a room does not refresh this screen.
            navigateFragment(FragmentAddRoom::class.java.name) { FragmentAddRoom() }
        }
        binding.btnAbout.setOnClickListener {
            navigateFragment(MarketAboutFragment::class.java.name) { MarketAboutFragment() }
        }
    }

    /** All orders and today's figures. */
    private fun load() {
        // One timestamp feeds all three figure loads so they count the same day. The DAO widens
        // any millis to that day's start and the next day's start.
        val today = System.currentTimeMillis()
        viewModel.loadOrders()
        viewModel.loadDateValue(today)
        viewModel.loadDayCount(today)
        viewModel.loadDayAmount(today)
    }

    /**
     * Amounts are kept in cents; for example, 12345 cents shows as 123.45.
     */
    private fun yuan(cents: Long) = "%.2f".format(cents / 100.0)
}
