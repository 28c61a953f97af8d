/*
 * Creates the WeChat API lazily from the application context and registers the app id. sendAuthReq
 * asks for sign-in with a fresh random state kept in memory, which getState exposes for matching
 * the answer.
 */
package com.cyroro.bzbnt.wxapi

import android.content.Context
import com.dreamlin.base.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

/** WeChat open SDK access: sign-in requests carry a random state that the answer must repeat. */
object WXPlatform {
    const val APP_ID = "wx5a1b2c3d4e5f6a7b"

    private var wxApi: IWXAPI? = null
    private var state: String? = null

    val api: IWXAPI get() = wxApi ?: init(BaseApplication.instance)

    fun init(context: Context): IWXAPI =
        WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true).also {
            it.registerApp(APP_ID)
            wxApi = it
        }

    fun sendAuthReq(context: Context?) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // Each request replaces the stored state, so only the latest request's answer matches it.
        req.state = UUID.randomUUID().toString().also { state = it }
        (wxApi ?: init(context ?: BaseApplication.instance)).sendReq(req)
    }

    fun getState(): String? = state
}
