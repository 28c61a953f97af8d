package com.cyroro.bzbnt.business.splash

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.cyroro.bzbnt.entity.CommonConfig
import com.dreamlin.data_core.share.CoreMMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.GameServer

/** Starts the stand-in server and drives the splash on the paused main looper. */
abstract class FlowTestBase {
    @Before
    fun startServer() {
        // The server is reset after starting, so each test begins from its default answers rather
        // than whatever an earlier test set.
        GameServer.start()
        GameServer.reset()
        // Every media source reports 1000 ms of duration and no preparation delay, so the splash
        // music can be created without real files.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * The online report timer is cancelled after each test so it cannot fire into the next one.
     */
    @After
    fun stopReport() = SplashActivity.cancelReport()

    /**
     * Runs main-looper tasks due within ms of fake time; with 0 it runs only what is already due.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls up to 400 times, 15 ms of real time apart (about 6 s), for work on other threads that
     * idling the looper alone cannot finish.
     */
    fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(400) {
            idle()
            if (cond()) return
            Thread.sleep(15)
        }
        fail("timed out: $what")
    }

    fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    fun agree(a: SplashActivity) = (a.getCurrentFragment() as PopupAgreement).binding.btnAgree.performClick()

    /** The next activity started (consumed), any starter. */
    fun started(a: Activity): String? = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * The latest dialog stays recorded after it is dismissed, so only one still showing counts.
     */
    fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }

    /** As if the config step never answered on an earlier launch: the next launch asks for it again. */
    fun forgetConfig() = CoreMMKV.mmkv.removeValueForKey(CommonConfig.KEY)

    fun login(a: SplashActivity): LoginFragment {
        waitUntil("login screen") { a.getCurrentFragment() is LoginFragment }
        return a.getCurrentFragment() as LoginFragment
    }
}
