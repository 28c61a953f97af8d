/*
 * Exercises SplashActivity from first launch to the game. The flows covered are the agreement
 * popup shown until it is accepted, the market-style agreement whose refusal kills the process,
 * routing by config (home, market screen or splash ad), a retry dialog for each failing startup
 * request, the expired-token dialog, the online report and the background music. GameServer's
 * config map and flags shape the answers, and forgetConfig drops the stored config so the next
 * launch fetches it again. Replies land off the main thread, so most checks wait through
 * waitUntil, which idles the paused main looper between tries.
 */
package com.cyroro.bzbnt.business.splash

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.helper.AppUtils
import app.helper.WebUrlBuilder
import com.cyroro.bzbnt.application.App
import com.cyroro.bzbnt.business.market.MarketActivity
import com.cyroro.bzbnt.business.market.MarketAgreement
import com.cyroro.bzbnt.entity.AccessKey
import com.cyroro.bzbnt.entity.CommonConfig
import com.cyroro.bzbnt.global.GlobalInstance
import ads.splash.SplashAdLoader
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import stubs.server.GameServer

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest : FlowTestBase() {

    /**
     * Backing out of the first popup finishes the splash without agreeing, and the next launch
     * shows the popup again. The popup text's two clickable spans open the agreement and then the
     * privacy page, each closed with back. Agreeing records the flag and leads to login, and a
     * later launch opens LoginFragment directly.
     */
    @Test
    fun agreementOnFirstLaunchOnly() {
        val left = launch()
        left.onBackPressed()
        assertTrue(left.isFinishing)
        val first = launch()
        val text = (first.getCurrentFragment() as PopupAgreement).binding.tvContent
        val links = (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)
        listOf(WebUrlBuilder.getAgreementUrl(), WebUrlBuilder.getPrivacyUrl()).forEachIndexed { i, url ->
            links[i].onClick(text)
            assertEquals(url, first.getCurrentFragment()!!.requireArguments().getString("localUrl"))
            first.onBackPressed()
        }
        assertFalse(AppUtils.isAgreed())
        agree(first)
        assertTrue(AppUtils.isAgreed())
        login(first)
        val second = launch()
        assertTrue(second.getCurrentFragment() is LoginFragment)
    }

    @Test
    fun disagreeingInMarketStyleEndsTheApp() {
        // A stored CommonConfig with market set makes the splash show MarketAgreement; disagreeing
        // there kills the app's own process and leaves the agreement unrecorded.
        CommonConfig(market = true).save()
        val a = launch()
        (a.getCurrentFragment() as MarketAgreement).binding.btnDisagree.performClick()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(AppUtils.isAgreed())
    }

    /**
     * One test walks the config branches in turn. forgetConfig before each later launch makes it
     * fetch the changed GameServer config instead of reading the stored one.
     */
    @Test
    fun configRoutesToHome() {
        GameServer.config["checkWechatLogin"] = false
        val plain = launch()
        agree(plain)
        waitUntil("straight home") { started(plain) == AppActivity::class.java.name }
        // Idling two more seconds lets the splash finish itself after starting AppActivity.
        idle(2000)
        assertTrue(plain.isFinishing)

        // market review in market style: the lock query locks the user out of the game
        GameServer.config += mapOf("marketReview" to true, "market" to true)
        // With locked set, the lock query marks the user as locked, which App.isLockUser reports
        // and which sends the splash to MarketActivity.
        GameServer.locked = true
        forgetConfig()
        val market = launch()
        waitUntil("market screen") { started(market) == MarketActivity::class.java.name }
        assertTrue(App.isLockUser())

        // market review elsewhere: the splash ad; its close goes home, as does an ad error
        GameServer.config["market"] = false
        forgetConfig()
        val ad = launch()
        waitUntil("config") { GlobalInstance.getConfig() != null }
        // After LOAD_MS the loading view is hidden but nothing has started, so the splash is
        // showing the ad; only after SHOW_MS more does it go home.
        idle(SplashAdLoader.LOAD_MS)
        assertEquals(View.GONE, ad.binding.layoutLoading.loadingView.visibility)
        assertNull(started(ad))
        idle(SplashAdLoader.SHOW_MS)
        assertEquals(AppActivity::class.java.name, started(ad))

        // A splash slot of "0" goes home right after the load period, without the show period.
        GameServer.config["ad"] = mapOf("splash" to "0")
        forgetConfig()
        val noAd = launch()
        waitUntil("config") { GlobalInstance.getConfig() != null }
        idle(SplashAdLoader.LOAD_MS)
        assertEquals(AppActivity::class.java.name, started(noAd))

        // With no splash slot at all, home is reached without stepping through the ad loader's
        // timings.
        GameServer.config["ad"] = emptyMap<String, Any>()
        forgetConfig()
        val noSlot = launch()
        waitUntil("home without a splash slot") { started(noSlot) == AppActivity::class.java.name }
    }

    /**
     * Makes the given path fail once, runs before() (which may queue more failures or drop the
     * config), launches and agrees if needed. It then presses the positive button of the first
     * retry dialog and leaves the caller to check what follows.
     */
    private fun retryAfterFailing(path: String, before: () -> Unit = {}): SplashActivity {
        GameServer.failOnce(path)
        before()
        val a = launch()
        if (!AppUtils.isAgreed()) agree(a)
        waitUntil("retry dialog") { dialog() != null }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return a
    }

    @Test
    fun failingStepsRetryThatStep() {
        // a second failure, of the config, retries the config and not the register
        val first = retryAfterFailing("/user/register") { GameServer.failOnce("/config") }
        waitUntil("second retry dialog") { dialog() != null }
        val key = GlobalInstance.accessKey()
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        login(first)
        assertEquals(key, GlobalInstance.accessKey())
        assertTrue(GlobalInstance.isRegistered())

        retryAfterFailing("/records")
        // Passes once the retried records reply has set the invite code to "I" followed by the
        // user id.
        waitUntil("records") { GlobalInstance.getInviteCode() == "I" + GlobalInstance.userId() }

        login(retryAfterFailing("/config") { forgetConfig() })

        GameServer.config += mapOf("marketReview" to true, "market" to true)
        GameServer.locked = true
        val market = retryAfterFailing("/lock/query") { forgetConfig() }
        waitUntil("market screen") { started(market) == MarketActivity::class.java.name }
    }

    /**
     * A stored key the server does not know brings up the expired-token dialog at launch. Back
     * while it shows only toasts and keeps the activity. Confirming registers again under a new
     * key, and back on that startup login then finishes the splash without starting another
     * activity.
     */
    @Test
    fun expiredTokenRegistersAgainAndBackLeaves() {
        GlobalInstance.saveAccessKey(AccessKey("1", "unknown-key"))
        AppUtils.setAgreed()
        val a = launch()
        waitUntil("token expired dialog") { dialog() != null }
        a.onBackPressed()
        // The expected toast is the app string resource with this raw id, read from the activity.
        assertEquals(a.getString(2131755804), ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        login(a)
        assertNotEquals("unknown-key", GlobalInstance.accessKey())
        // back on the startup login leaves the app without passing the login
        a.onBackPressed()
        assertTrue(a.isFinishing)
        assertNull(started(a))
    }

    /**
     * While the game activity is up, exactly one online report reaches GameServer for the user.
     * With onlineReport off in a stored config, a new game activity adds none within 300 ms. Last,
     * one report task runs directly against a down server and must not throw.
     */
    @Test
    fun onlineReportRunsWhileTheGameIsUp() {
        GameServer.config["checkWechatLogin"] = false
        val splash = launch()
        agree(splash)
        waitUntil("home") { started(splash) == AppActivity::class.java.name }
        val game = Robolectric.buildActivity(AppActivity::class.java).setup()
        waitUntil("online report") { GameServer.onlineReports[GlobalInstance.userId()] == 1 }
        game.destroy()

        CommonConfig(onlineReport = false).save()
        val again = Robolectric.buildActivity(AppActivity::class.java).setup()
        Thread.sleep(300)
        assertEquals(1, GameServer.onlineReports[GlobalInstance.userId()])
        again.destroy()

        GameServer.down = true
        SplashActivity.OnlineReportTask().run() // a network failure leaves the timer running
        GameServer.down = false
    }

    @Test
    fun musicPlaysAgainWhenTheAppComesBack() {
        val c = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // bgm is a lazy delegate, so its backing field is read by reflection to reach the
        // MediaPlayer the splash created.
        val bgm = SplashActivity::class.java.getDeclaredField("bgm\$delegate").apply { isAccessible = true }.get(c.get()) as Lazy<*>
        val player = bgm.value as MediaPlayer
        // EMULATE makes the shadow enforce MediaPlayer's state rules. Playing again after pause,
        // stop, restart, start and resume then shows that the splash restores a valid state rather
        // than calling start on a stopped player.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) // as a device does
        c.pause().stop().restart().start().resume()
        assertTrue(player.isPlaying)
    }
}
