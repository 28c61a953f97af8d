/*
 * Drives the invite pages on a Robolectric device against the GameServer that PagesTestBase starts
 * and resets for each test. Each test opens the game screen, reaches a page by clicking views, and
 * checks texts, toasts, the clipboard or started activities. Pages stack in the fragment manager
 * of home, so top() returns the newest one. Back and close clicks pop it again before the next
 * page is opened from the same invite page.
 */
package com.cyroro.bzbnt.business.invite

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import net.ApiClient
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.business.profile.PagesTestBase
import com.cyroro.bzbnt.business.withdraw.WithdrawFragment
import com.cyroro.bzbnt.entity.CommonConfig
import com.cyroro.bzbnt.entity.StepReward
import com.cyroro.bzbnt.entity.User
import com.cyroro.bzbnt.global.GlobalInstance
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.runBlocking
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.cocos2dx.javascript.AppActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// the served SDK's classes carry no stack map frames: instrumenting them has them computed for the JVM
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
@RunWith(RobolectricTestRunner::class)
class InvitePagesTest : PagesTestBase() {

    /**
     * Clicks the profile row that opens the invite page and returns the fragment at index 1, the
     * one after the profile page. Callers cast it to the invite page class that the saved config
     * should pick.
     */
    private fun openInvite(): Any {
        openProfile().binding.llSettingMyExchange.performClick()
        idle()
        return home.supportFragmentManager.fragments[1]
    }

    @Test
    fun invitePageShowsTheServersDataAndOpensItsPages() {
        val page = openInvite() as InviteMoneyFragment
        val vm = page.viewModel
        // The three server answers arrive asynchronously, so texts are checked only once the share
        // URL, the friend condition and the invite data are all set.
        waitUntil { vm.getShareUrl().value != null && vm.getValidFriendCondition().value != null && vm.getInviteData().value != null }
        assertEquals("5.67元\n累计总收益", page.binding.tvIncome.text.toString())
        assertEquals("1.23元\n当前余额", page.binding.tvAmount.text.toString())

        page.binding.tvMyFriend.performClick()
        assertEquals("好友累计登录3天即为有效好友", top<FriendsFragment>().binding.tvCondition.text.toString())
        top<FriendsFragment>().binding.titleBar.ivBack.performClick()
        page.binding.tvFaq.performClick()
        // The FAQ link shows a QR popup. Its bitmap is read pixel by pixel, binarized and decoded,
        // so the test proves the code holds exactly the share URL rather than just that an image
        // is shown.
        val qr = (top<PopupQrCode>().binding.ivQrcode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(vm.getShareUrl().value, text)
        top<PopupQrCode>().binding.ivClose.performClick()
        page.binding.tvInviteFaq.performClick()
        top<PopupRuler>().binding.ivClose.performClick()
        // The withdraw page opens from here too. close() pops it so that the share button below
        // belongs to the visible invite page.
        page.binding.btnWithdraw.performClick()
        top<WithdrawFragment>().close()
        // WeChat is not installed here: the SDK refuses the share, nothing opens
        page.binding.ivShare.performClick()
        // No activity is started and the invite page stays on top, so a refused share leaves the
        // screen unchanged.
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(top<Any>() is InviteMoneyFragment)
    }

    /**
     * Polls until the newest toast has exactly this text; an earlier toast with other text does
     * not end the wait.
     */
    private fun toasted(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun fillCodeRefusesEmptyUnknownOwnAndSecondCodes() {
        val profile = openProfile()
        val friend = runBlocking { ApiClient.instance.service().register(mapOf("deviceId" to "h6")) }.data!!.userId
        listOf("" to "请输入邀请码", "I0" to "邀请码不存在", "I${GlobalInstance.userId()}" to "不能填写自己的邀请码",
            "I$friend" to "填写成功", "I$friend" to "已填写过邀请码").forEach { (code, toast) ->
            if (top<Any>() !is FillCodeFragment) profile.binding.tvFillCode.performClick()
            // The fill page is reopened from the profile only when it is no longer on top. Codes
            // are tried in list order, so the last pair repeats the accepted friend code to reach
            // the already-filled refusal.
            top<FillCodeFragment>().binding.run { etCode.setText(code); btnConfirm.performClick() }
            toasted(toast)
        }
        // After the refused repeat the fill page is still open.
        assertTrue(top<Any>() is FillCodeFragment)
    }

    @Test
    fun withdrawEmptiesTheBalanceOnceAndTheInvitePageShowsIt() {
        val invite = openInvite() as InviteMoneyFragment
        invite.binding.btnWithdraw.performClick()
        val page = top<WithdrawFragment>().binding
        // The balance starts at 1.23 yuan. One withdrawal takes all of it, so the second tap meets
        // a zero balance and is refused.
        waitUntil { page.tvBalance.text.toString() == "当前余额：1.23元" }
        page.btnWithdraw.performClick()
        toasted("已提现1.23元")
        waitUntil { page.tvBalance.text.toString() == "当前余额：0元" }
        page.btnWithdraw.performClick()
        toasted("余额为0，无法提现")
        page.titleBar.ivBack.performClick()
        // After going back, the invite page shows the zero balance without being reopened.
        assertEquals("0元\n当前余额", invite.binding.tvAmount.text.toString())
    }

    @Test
    fun configChoosesTheSecondInvitePageWithItsStepPopup() {
        // Saved before the page opens, inviteStyle 2 makes the profile row open
        // InviteMoney2Fragment. GlobalInstance.user supplies the code that is copied below.
        CommonConfig(inviteStyle = 2).save()
        GlobalInstance.user = User(inviteCode = "INV7")
        val page = openInvite() as InviteMoney2Fragment
        // The step popup opens by itself over the second invite page and must be dismissed with
        // ivKnow before the page's own texts are checked.
        waitUntil { top<Any>() is PopupStep }
        val step = top<PopupStep>().binding
        assertEquals(home.getString(R.string.need_invite_sucess, 3), step.tvNeed.text.toString())
        assertTrue(step.tvFirstLimit.text.startsWith("最高得188元"))
        assertEquals(home.getString(R.string.step_reward_13, "0.3"), step.tvReward.text.toString())
        step.ivKnow.performClick()
        assertEquals("邀请总收益：5.67元", page.binding.tvIncome.text.toString())
        assertEquals("最高得100元", page.binding.tvSecondLimit.text.toString())
        page.binding.tvCopyCode.performClick()
        assertEquals("INV7", clip())
    }

    @Test
    fun stepPopupShowsTheRewardLineOnlyWithTwoRanges() {
        // Builds its own game screen and opens the popup directly through navigateFragment, so the
        // popup reads only the bundle below.
        home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val args = Bundle().apply {
            // A ranges list with one element. With it the reward line stays empty, while the popup
            // in the previous test does show a reward line.
            putParcelable("stepReward", StepReward(1880000, 1000000, listOf(1)))
            putInt("reward", 3000)
        }
        (home as AppActivity).navigateFragment("step", { PopupStep() }, args)
        assertEquals("", top<PopupStep>().binding.tvReward.text.toString())
    }
}
