/*
 * Gives page tests a started and reset GameServer, a user registered as device h5 whose access key
 * is saved, and a fresh in-memory database installed as CoreDatabase.instance for each test. Tests
 * open a screen into home and move through pages with top(), which idles the main looper before
 * reading the newest fragment. They use waitUntil for asynchronous loads, and tearDown undoes the
 * shared state.
 */
package com.cyroro.bzbnt.business.profile

import android.content.ClipboardManager
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import net.ApiClient
import com.cyroro.bzbnt.business.splash.SplashActivity
import com.dreamlin.common.ClickUtils
import com.dreamlin.data_core.database.CoreDatabase
import com.cyroro.bzbnt.global.GlobalInstance
import kotlinx.coroutines.runBlocking
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServer
import java.time.Duration

/** A user registered on the stand-in server, the game screen (AppActivity) and a paused main looper driven by hand. */
abstract class PagesTestBase {
    lateinit var home: FragmentActivity
    private lateinit var db: CoreDatabase

    @Before
    fun registerUser() {
        // the fast-tap guard keeps its last tap across tests, while the clock starts anew in each
        listOf("lastClick", "lastDoubleClick").forEach {
            // Half of Long.MIN_VALUE lies far in the past, yet now minus it stays within the Long
            // range, where Long.MIN_VALUE itself would overflow.
            ClickUtils::class.java.getDeclaredField(it).apply { isAccessible = true }.setLong(ClickUtils, Long.MIN_VALUE / 2)
        }
        GameServer.start()
        // Reset after start, so each test sees the server's initial data.
        GameServer.reset()
        // Unlike the database in MarketOrderTest, this one allows queries from the main thread, so
        // UI code may read it directly.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CoreDatabase::class.java)
            .allowMainThreadQueries().build()
        CoreDatabase.instance = db
        // Saving the key makes every test begin as this registered user.
        GlobalInstance.saveAccessKey(runBlocking { ApiClient.instance.service().register(mapOf("deviceId" to "h5")) }.data!!)
    }

    @After
    fun tearDown() {
        SplashActivity.cancelReport()
        CoreDatabase.instance = null
        db.close()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs main-looper tasks due within the next second of the paused clock.
     */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Up to 300 rounds of idling and sleeping 10 ms, about three seconds, before failing.
     */
    fun waitUntil(cond: () -> Boolean) {
        repeat(300) {
            idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** The game screen's "我的" button opens the profile page. */
    fun openProfile(): ProfileFragment {
        // A fresh game screen on each call, so no earlier pages remain.
        home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        (home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        return top()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> top(): T {
        // Idles first so that earlier clicks have taken effect. A wrong T fails only where the
        // result is used.
        idle()
        return home.supportFragmentManager.fragments.last() as T
    }

    /**
     * Text of the first item of the current primary clip; it fails if nothing was copied.
     */
    fun clip(): String = home.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
}
