/*
 * Success handler for the real-name query: it shows the badge when isShow is true, adultSymbol is
 * false or isChannelMatch is true. It never hides the badge and returns its input unchanged.
 */
package com.cyroro.bzbnt.business.splash

import com.coohua.adsdkgroup.utils.Ui
import com.cyroro.bzbnt.entity.ShowRealName

/**
 * 实名认证可见性处理
 */
class RealNameVisibilityHandler(
    private val fragment: LoginFragment
) : (ShowRealName) -> Any {
    override fun invoke(authInfo: ShowRealName): Any {
        if (authInfo.isShow) {
            // 是否展示实名标志
            Ui.show(fragment.binding.realNameView)
        } else {
            // Compared with false, so a null adultSymbol does not show the badge.
            if (authInfo.adultSymbol == false) {
                // 是否成年人标志
                Ui.show(fragment.binding.realNameView)
            } else if (authInfo.isChannelMatch) {
                // 渠道是否匹配，true匹配，false不匹配
                Ui.show(fragment.binding.realNameView)
            }
        }
        return authInfo
    }
}
