package com.cyroro.bzbnt.business.market

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.business.splash.PopupAgreement

/** The first-launch agreement in market style: the same choice on the market's own layout. */
class MarketAgreement(callback: (Int?) -> Unit) : PopupAgreement(callback) {

    /**
     * The layout must still hold the views PopupPrivacyAgreementBinding binds, such as btn_agree
     * and btn_disagree.
     */
    override fun getLayoutId(): Int = R.layout.__market_privacy_agreement
}
