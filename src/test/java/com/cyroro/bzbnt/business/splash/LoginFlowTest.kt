/*
 * Drives the login screen that the splash reaches once the agreement is accepted, plus a few
 * helpers it relies on. Covered are the WeChat button (gated by the agreement tick, the WeChat
 * package being present and the auth state), the real-name badge and agreement links, the skip
 * callback, re-registration after a logout from the game, and agreement version checks. Each test
 * shapes GameServer's answers before launching and waits through the base class helpers, which run
 * the paused main looper. A WeChat answer is fed through WXEntryActivity.onResp, so only an answer
 * echoing the state from WXPlatform.getState after the login click can log in.
 */
package com.cyroro.bzbnt.business.splash

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import app.helper.AppUtils
import app.helper.WebUrlBuilder
import app.user.UserRepository
import com.cyroro.bzbnt.application.App
import com.cyroro.bzbnt.common.component.WebFragment
import com.cyroro.bzbnt.global.GlobalInstance
import com.cyroro.bzbnt.wxapi.WXEntryActivity
import com.cyroro.bzbnt.wxapi.WXPlatform
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.interceptor.Common
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlin.concurrent.thread
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.GameServer

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : FlowTestBase() {

    /**
     * Marking the agreement as accepted first makes launch skip the agreement popup, so the splash
     * goes on to LoginFragment; the activity and that fragment come back as a pair.
     */
    private fun loginScreen(): Pair<SplashActivity, LoginFragment> {
        AppUtils.setAgreed()
        val a = launch()
        return a to login(a)
    }

    /**
     * Builds a SendAuth response and hands it to a freshly created WXEntryActivity, as the SDK
     * would deliver it; idle() then runs whatever the handler posted to the main looper. A null or
     * foreign state lets a caller check that the answer is ignored.
     */
    private fun answer(errCode: Int, state: String?, code: String? = null) {
        val resp = SendAuth.Resp()
        resp.errCode = errCode
        resp.state = state
        resp.code = code
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get().onResp(resp)
        idle()
    }

    /**
     * A first click without the tick only shows the tvCheck hint. With the tick but no WeChat
     * package, it toasts and shows no loading overlay. After the package is installed, the click
     * issues a state. The answers that follow (a forged state with ERR_OK, a cancel and a denial)
     * must not log in. Only ERR_OK with the matching state and code c1 opens AppActivity, removes
     * the fragment, sets a nickname ending in the code and stores the user row.
     */
    @Test
    fun wechatLoginNeedsTheTickAndTheMatchingAnswer() {
        val (a, f) = loginScreen()
        val b = f.binding
        assertEquals(View.VISIBLE, b.checkBox.visibility)
        b.loginButton.performClick()
        assertEquals(View.VISIBLE, b.tvCheck.visibility)

        b.agreementToggle.performClick()
        b.loginButton.performClick()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        assertNotEquals(View.VISIBLE, b.loadingLayout.loading.visibility)

        val wechat = PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature("00"))
        }
        // Registering a package named com.tencent.mm in the shadow package manager is what turns
        // the next click from the not-installed toast into an auth request.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(wechat)
        b.loginButton.performClick()
        val state = WXPlatform.getState()
        assertNotNull(state)

        // This answer carries ERR_OK and a code, yet the later assertFalse on isLoggedIn shows
        // that it is dropped because its state differs from the issued one.
        answer(BaseResp.ErrCode.ERR_OK, "forged", "c1")
        answer(BaseResp.ErrCode.ERR_USER_CANCEL, state)
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
        answer(BaseResp.ErrCode.ERR_AUTH_DENIED, state)
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        // The pause and the idle let any work started by the three rejected answers finish, so the
        // logged-in check sees their final effect.
        Thread.sleep(300)
        idle()
        assertFalse(GlobalInstance.isLoggedIn())

        answer(BaseResp.ErrCode.ERR_OK, state, "c1")
        waitUntil("logged in") { started(a) == AppActivity::class.java.name }
        assertFalse(f.isAdded)
        assertEquals("微信用户c1", GlobalInstance.user.nickName)
        var saved: String? = null
        // The DAO query runs on its own thread and is joined, so saved is set before it is read.
        thread { saved = UserRepository.database().entitiesDao().query(GlobalInstance.userId())?.entity }.join()
        assertTrue(saved!!.contains("微信用户c1"))
        // A further launch with a stored user goes straight to AppActivity; started(a) sees it
        // because the base helper reads the next started activity from any starter.
        launch()
        assertEquals(AppActivity::class.java.name, started(a))
    }

    /**
     * Turning the real-name isShow flag on must make the badge visible. Each agreement link pushes
     * a WebFragment whose localUrl argument is the matching WebUrlBuilder URL. Hosting
     * LoginFragment in a plain NoBindActivity then checks that the skip button passes 1 to the
     * callback given at construction.
     */
    @Test
    fun skipRealNameAndAgreementLinks() {
        GameServer.realName["isShow"] = true
        App.setDebug(true)
        val (_, f) = loginScreen()
        waitUntil("real-name badge") { f.binding.realNameView.visibility == View.VISIBLE }

        f.binding.userAgreement.performClick()
        val web = f.parentFragmentManager.fragments.last() as WebFragment
        assertEquals(WebUrlBuilder.getAgreementUrl(), web.requireArguments().getString("localUrl"))
        web.close()
        f.binding.privacyPolicy.performClick()
        assertEquals(WebUrlBuilder.getPrivacyUrl(), f.parentFragmentManager.fragments.last().requireArguments().getString("localUrl"))

        val host = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()
        var result = -1
        host.navigateFragment("login", { LoginFragment { result = it } })
        (host.getCurrentFragment() as LoginFragment).binding.skipButton.performClick()
        assertEquals(1, result)
    }

    /**
     * With checkWechatLogin off, the splash registers without showing a login screen. Logging out
     * from the game and clicking the view with that raw id shows LoginFragment, and a new
     * registration follows.
     */
    @Test
    fun reLoginFromLogoutRegistersAgain() {
        GameServer.config["checkWechatLogin"] = false
        AppUtils.setAgreed()
        launch()
        waitUntil("registered") { GlobalInstance.isRegistered() }
        val key = GlobalInstance.accessKey()
        val game = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        EventHandler.logout(game)
        game.findViewById<View>(2131296447).performClick()
        assertTrue(game.getCurrentFragment() is LoginFragment)
        // The wait compares against the key held before logout, so it passes only once a new
        // registration has stored a different key; the next check rules out an empty one.
        waitUntil("registered again") { GlobalInstance.accessKey() != key }
        assertNotEquals("", GlobalInstance.accessKey())
    }

    /**
     * appendCommonParams appends ? and then each Common.headers entry as key=value, joined by & in
     * map order. compareVersion compares part by part as numbers, so 1.2 equals 1.2.0, 1.10 is
     * above 1.9 and 1.1.0 is below 1.2. An agreement for channel "all" at version 1.2 leaves the
     * login checkbox GONE.
     */
    @Test
    fun commonParametersAndAgreementVersions() {
        val url = WebUrlBuilder.appendCommonParams("x.html")
        assertEquals("x.html?" + Common.headers.entries.joinToString("&") { "${it.key}=${it.value}" }, url)
        assertEquals(0, AppUtils.compareVersion("1.2", "1.2.0"))
        assertEquals(1, AppUtils.compareVersion("1.10", "1.9"))
        assertEquals(-1, AppUtils.compareVersion("1.1.0", "1.2"))

        GameServer.config["agreements"] = listOf(mapOf("channel" to "all", "version" to "1.2"))
        val (_, f) = loginScreen()
        assertEquals(View.GONE, f.binding.checkBox.visibility)
    }
}
