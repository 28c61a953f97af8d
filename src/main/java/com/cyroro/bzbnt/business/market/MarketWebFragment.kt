package com.cyroro.bzbnt.business.market

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.common.component.WebFragment

/** WebFragment in the market pages' look. */
class MarketWebFragment : WebFragment() {

    /**
     * The layout must still provide WebLayoutBinding's title bar and webView.
     */
    override fun getLayoutId() = R.layout.fragment_market_web
}
