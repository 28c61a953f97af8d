/*
 * Failure handler for the real-name query: it ignores every exception, leaving the badge as
 * initView set it.
 */
package com.cyroro.bzbnt.business.splash

/**
 * 实名认证错误处理
 */
object RealNameErrorHandler : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // 静默处理，不显示错误
    }
}
