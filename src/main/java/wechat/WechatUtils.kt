package wechat

import android.app.Activity
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.wxapi.WXPlatform
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

object WechatUtils {
    /** The invite share link, as the invite page last loaded it. */
    var shareUrl: String? = null

    /** Shares the invite link to a WeChat chat; nothing before the link has loaded. */
    fun share(activity: Activity, channel: String) {
        // Returns before anything is built while no link has loaded.
        val message = WXMediaMessage(WXWebpageObject(shareUrl ?: return))
        message.title = activity.getString(R.string.app_name)
        WXPlatform.api.sendReq(SendMessageToWX.Req().apply {
            // The channel then the current millis, so each send has its own transaction.
            transaction = channel + System.currentTimeMillis()
            this.message = message
            // WXSceneSession sends to a chat, not to Moments.
            scene = SendMessageToWX.Req.WXSceneSession
        })
    }
}
