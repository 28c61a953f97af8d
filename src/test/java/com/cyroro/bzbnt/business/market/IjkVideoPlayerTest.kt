/*
 * Checks that IjkVideoPlayer starts playback only once its SurfaceView reports a surface, and then
 * follows the shadowed media clock. The listener starts the player when it is prepared and records
 * completion. The main looper is advanced by hand, so position and completion follow the idled
 * time exactly.
 */
package com.cyroro.bzbnt.business.market

import android.os.Looper
import android.view.SurfaceView
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import tv.danmaku.ijk.media.player.IMediaPlayer

@RunWith(RobolectricTestRunner::class)
class IjkVideoPlayerTest {

    @Test
    fun `plays a path once its surface exists, pauses, reports position and duration, completes, releases`() {
        val path = "/sdcard/market/intro.mp4"
        // Registers a 5000 ms clip with no preparation delay for this path, so preparing finishes
        // on the next idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(5000, 0))
        val player = IjkVideoPlayer(RuntimeEnvironment.getApplication(), null)
        var completed = false
        player.listener = object : IjkVideoPlayer.PlaybackListener() {
            override fun onPrepared(mp: IMediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: IMediaPlayer?) {
                completed = true
            }
        }
        val looper = shadowOf(Looper.getMainLooper())

        player.setVideoPath(path)
        looper.idle()
        // The player is prepared but has no surface yet, so nothing plays.
        assertFalse(player.isPlaying)

        // The first child is the player's SurfaceView. Emitting a size change on its holder lets
        // playback begin.
        shadowOf(player.getChildAt(0) as SurfaceView).fakeSurfaceHolder.emitSurfaceChanged(0, 640, 360)
        looper.idle()
        assertTrue(player.isPlaying)

        looper.idleFor(Duration.ofMillis(1200))
        player.pause()
        assertFalse(player.isPlaying)
        // Idling 1200 ms while playing gives position 1200. The remaining 3800 ms after start()
        // reach the 5000 ms end and trigger onCompletion.
        assertEquals(1200L, player.getCurrentPosition())
        assertEquals(5000L, player.getDuration())
        player.start()
        looper.idleFor(Duration.ofMillis(3800))
        assertTrue(completed)

        player.releaseMedia()
        // After release the duration reads 0.
        assertEquals(0L, player.getDuration())
    }
}
