package com.cyroro.bzbnt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.GameServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test: Robolectric plays the device. It starts the stand-in game
 * server, launches the manifest's launcher activity as Android would, starts each activity the app
 * asks for, lets the app run for `-Dstart.seconds` (default 10), then saves a screenshot of the
 * screen reached to target/start.png and prints the activity and its top fragment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        GameServer.start()
        // Empty media info stops the shadow MediaPlayer failing on sources it does not know.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val app = RuntimeEnvironment.getApplication()
        val activities = mutableListOf<Activity>()
        var next = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // start.seconds is whole seconds; a non-numeric value throws.
        val end = System.currentTimeMillis() + 1000 * System.getProperty("start.seconds", "10").toLong()
        while (System.currentTimeMillis() < end) {
            next?.let {
                val type = Class.forName(it.component!!.className).asSubclass(Activity::class.java)
                // setup() takes the activity through create, start and resume.
                activities += Robolectric.buildActivity(type, it).setup().get()
            }
            // Advances 100 ms of main-looper time per round.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Real time passes, so work on other threads, the server's included, can progress.
            Thread.sleep(20)
            // The newest activity's request first; each started intent is taken off its queue
            // once.
            next = activities.asReversed().firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
        }
        // Finishing activities are skipped; the last live one is the screen captured.
        val top = activities.last { !it.isFinishing }
        val view = top.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        view.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            // A dialog has its own window, outside the activity's views, so it is drawn centred on
            // top.
            canvas.translate((view.width - it.width) / 2f, (view.height - it.height) / 2f)
            it.draw(canvas)
        }
        // The target directory must exist or the write throws.
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragment = (top as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull()
        println("activity: ${top.javaClass.name}\ntop fragment: ${fragment?.javaClass?.name}\nscreenshot: target/start.png")
    }
}
