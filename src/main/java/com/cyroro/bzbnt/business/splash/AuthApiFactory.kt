package com.cyroro.bzbnt.business.splash

import net.ApiFactory
import usecase.AuthApi

/**
 * 认证 API 工厂
 */
val AuthApiFactory: () -> AuthApi = {
    AuthApi(ApiFactory.Holder.create())
}
