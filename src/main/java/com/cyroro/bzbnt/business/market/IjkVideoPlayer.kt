/*
 * Hosts an ijkplayer video in a FrameLayout that draws into a full-size SurfaceView. The first
 * setVideoPath call adds the SurfaceView, whose surfaceChanged callback runs prepareMedia; later
 * calls go straight to prepareMedia. prepareMedia replaces any player with a new IjkMediaPlayer,
 * wires the listener, sets path and display, and prepares asynchronously, so callers call start()
 * once onPrepared fires. After releaseMedia the control methods do nothing until the next prepare.
 */
package com.cyroro.bzbnt.business.market

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IjkVideoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var videoPath: String = ""
    private lateinit var context: Context
    private var mediaPlayer: IMediaPlayer? = null
    private var surfaceView: SurfaceView? = null

    /**
     * The setter updates only the prepared callback on the current player; the other five
     * callbacks pick up the new listener when resetPlayer next builds a player.
     */
    var listener: PlaybackListener? = null
        set(value) {
            field = value
            mediaPlayer?.setOnPreparedListener(value)
        }

    init {
        init(context)
    }

    private fun init(context: Context) {
        this.context = context
        isFocusable = true
    }

    fun setVideoPath(path: String)
    {
        // An empty videoPath means no surface exists yet, so the surface is created first and
        // preparation waits for its surfaceChanged callback.
        if (TextUtils.equals("", videoPath))
        {
            videoPath = path
            addSurfaceView()
        }
        else
        {
            videoPath = path
            prepareMedia()
        }
    }

    /**
     * False while no player exists, before the first prepare or after releaseMedia;
     * getCurrentPosition and getDuration likewise return 0 then.
     */
    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying ?: false

    // 准备播放
    private fun prepareMedia() {
        resetPlayer()

        try {
            // A failed setDataSource is only logged, and prepareAsync below still runs.
            mediaPlayer?.setDataSource(videoPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        mediaPlayer?.setDisplay(surfaceView?.holder)
        mediaPlayer?.prepareAsync()
    }

    // 暂停播放
    fun pause()
    {
        mediaPlayer?.pause()
    }

    // 开始播放
    fun start()
    {
        mediaPlayer?.start()
    }

    // 停止播放
    fun stop()
    {
        mediaPlayer?.stop()
    }

    fun getCurrentPosition(): Long
    {
        return mediaPlayer?.currentPosition ?: 0
    }

    fun getDuration(): Long
    {
        return mediaPlayer?.duration ?: 0
    }

    // 销毁播放
    fun releaseMedia() {
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    // 播放监听
    open class PlaybackListener : IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener {
        override fun onPrepared(mp: IMediaPlayer?) {

        }

        override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {

        }

        override fun onCompletion(mp: IMediaPlayer?) {

        }

        override fun onSeekComplete(mp: IMediaPlayer?) {

        }

        override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return false
        }

        override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return false
        }

    }

    private fun resetPlayer() {
        mediaPlayer?.let {
            it.stop()
            it.setDisplay(null)
            it.release()
        }

        // native_setLogLevel is static and is set again for each new player; the "mediacodec"
        // option set to 1 asks ijkplayer for MediaCodec decoding.
        mediaPlayer = IjkMediaPlayer().apply {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR)
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
        }
        // A null listener leaves these callbacks unset.
        mediaPlayer?.setOnPreparedListener(listener)
        mediaPlayer?.setOnCompletionListener(listener)
        mediaPlayer?.setOnInfoListener(listener)
        mediaPlayer?.setOnSeekCompleteListener(listener)
        mediaPlayer?.setOnBufferingUpdateListener(listener)
        mediaPlayer?.setOnErrorListener(listener)
    }

    private fun addSurfaceView()
    {
        surfaceView = SurfaceView(context)
        surfaceView?.apply {
            holder?.addCallback(SurfaceCallback())
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            layoutParams = params

            // Inside apply, this is the SurfaceView, so addView resolves to the enclosing
            // FrameLayout and adds the surface as its child.
            addView(this)
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {

        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {

            // Runs on every surface size or format change, and each time rebuilds and re-prepares
            // the player from the current path.
            prepareMedia()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {

        }

    }
}
