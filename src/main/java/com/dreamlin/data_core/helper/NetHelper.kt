package com.dreamlin.data_core.helper

import com.dreamlin.data_core.interceptor.Common
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetHelper {

    /** Sends the common headers (Common.headers) with every request. */
    private val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // Read on every request, so later changes to Common.headers apply; header()
                // replaces any value already set under that name.
                Common.headers.forEach { (key, value) -> request.header(key, value) }
                chain.proceed(request.build())
            }
            .build()
    }

    /**
     * A Retrofit for [baseUrl] with the Gson converter. When the System property api.host is set
     * (e.g. http://127.0.0.1:18080), it replaces scheme://host[:port] of baseUrl, keeping the path.
     */
    fun newRetrofit(baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(hostOverride(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private fun hostOverride(baseUrl: String): String {
        // A blank property counts as unset.
        val host = System.getProperty("api.host")?.takeIf { it.isNotBlank() } ?: return baseUrl
        return host.trimEnd('/') + baseUrl.toHttpUrl().encodedPath
    }
}
