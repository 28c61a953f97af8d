/*
 * Receives the WeChat callback intent, lets the SDK parse it, then finishes at once. Each response
 * goes to every handler in the static companion list, so a handler must be registered before the
 * callback arrives.
 */
package com.cyroro.bzbnt.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat calls back here; each answer is handed to the registered handlers (the login screen). */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXPlatform.api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Iterates over a copy, so a handler may unregister itself during its own callback without
        // a ConcurrentModificationException.
        handlers.toList().forEach { it.onResp(resp) }
    }

    companion object {
        private val handlers = ArrayList<IWXAPIEventHandler>()

        fun register(handler: IWXAPIEventHandler) {
            if (handler !in handlers) handlers.add(handler)
        }

        fun unregister(handler: IWXAPIEventHandler) {
            handlers.remove(handler)
        }
    }
}
