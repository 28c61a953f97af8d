/*
 * Opens the invite page through fragment navigation on a NoBindActivity, choosing between two
 * invite fragments from the global config. navigateFromFragment forwards only when the fragment's
 * host activity is a NoBindActivity. navigateToInvite then ignores the call if the activity is
 * null, destroyed or finishing.
 */
package app.helper

import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.cyroro.bzbnt.business.invite.InviteMoney2Fragment
import com.cyroro.bzbnt.business.invite.InviteMoneyFragment
import com.cyroro.bzbnt.global.GlobalInstance

/**
 * 邀请导航工具类
 */
object InviteNavigator {

    /**
     * 从Fragment中安全启动邀请页面
     *
     * @param fragment 当前Fragment
     */
    fun navigateFromFragment(fragment: BaseFragment<*>?) {
        if (fragment?.activity is NoBindActivity) {
            navigateToInvite(fragment.activity as? NoBindActivity)
        }
    }

    /**
     * 安全地启动邀请页面
     *
     * @param activity 当前Activity
     */
    fun navigateToInvite(activity: NoBindActivity?) {
        // 验证Activity状态
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }

        // An inviteStyle of 2 selects InviteMoney2Fragment, and any other value or a null config
        // falls through to InviteMoneyFragment. Each fragment uses its class name as the tag.
        if (GlobalInstance.getConfig()?.inviteStyle == 2) return activity.navigateFragment(InviteMoney2Fragment::class.java.name) { InviteMoney2Fragment() }
        // 使用Fragment类名作为标签
        val fragmentTag = InviteMoneyFragment::class.java.name

        // 导航到邀请Fragment
        activity.navigateFragment(fragmentTag) {
            InviteMoneyFragment()
        }
    }
}
