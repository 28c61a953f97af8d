package com.cyroro.bzbnt.business.market

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.business.market.order.FragmentAddOrder
import com.cyroro.bzbnt.business.market.order.OrderViewModel
import com.cyroro.bzbnt.databinding.ActivityMarketBinding
import com.dreamlin.base.ui.VMActivity

/**
 * The market home: the number of orders, and the ways to the add-order page (which calls back to
 * reload the orders) and to the About page.
 */
class MarketActivity : VMActivity<ActivityMarketBinding, OrderViewModel>() {

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_market

    override fun initView() {
        viewModel.orders.observe(this) { binding.tvOrders.text = "订单 ${it.size}" }
        viewModel.loadOrders()
        binding.btnAddOrder.setOnClickListener {
            navigateFragment(FragmentAddOrder::class.java.name) { FragmentAddOrder { viewModel.loadOrders() } }
        }
        binding.btnAbout.setOnClickListener {
            navigateFragment(MarketAboutFragment::class.java.name) { MarketAboutFragment() }
        }
    }
}
