package net

import app.helper.ApiConfig

/** The one access to the game server's API. */
class ApiClient {
    /**
     * Created on the first service() call, from ApiConfig's bp Retrofit.
     */
    private val service: ApiService by lazy { ApiConfig.getBpRetrofit().create(ApiService::class.java) }

    fun service(): ApiService = service

    companion object {
        val instance: ApiClient by lazy { ApiClient() }
    }
}
