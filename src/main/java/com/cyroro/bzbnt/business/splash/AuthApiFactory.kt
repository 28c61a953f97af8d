package com.cyroro.bzbnt.business.splash

import net.ApiClient
import usecase.AuthApi

/**
 * 认证 API 工厂
 */
val AuthApiFactory: () -> AuthApi = {
    AuthApi(ApiClient.instance.service())
}
