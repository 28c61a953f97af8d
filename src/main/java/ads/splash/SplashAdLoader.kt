package ads.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.splash.CAdSplashData

/**
 * One splash ad for [container]. The ad group SDK is not served, so the ad is a plain stand-in here: a position id
 * above 0 fills after LOAD_MS (loaded, then shown) and closes after its SHOW_MS countdown; any other id answers an error.
 */
class SplashAdLoader private constructor(
    private val activity: Activity,
    private val container: ViewGroup,
    private val posId: Int,
    private val listener: SplashAdListener
) {
    /**
     * Callbacks run on the UI thread. Nothing removes the posts, so each one checks whether the
     * activity is finishing.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The no-op defaults let load() run without any listener set.
     */
    private var onError: (String) -> Unit = {}
    private var onLoaded: (CAdSplashData) -> Unit = {}

    fun setOnErrorListener(listener: (String) -> Unit) {
        onError = listener
    }

    fun setOnLoadedListener(listener: (CAdSplashData) -> Unit) {
        onLoaded = listener
    }

    /**
     * Each call schedules its own ad, so calling it twice gives two show/close pairs.
     */
    fun load() {
        handler.postDelayed({
            // A finishing activity gets no callback at all, not even onError.
            if (activity.isFinishing) return@postDelayed
            if (posId <= 0) {
                onError("no splash ad for position $posId")
                return@postDelayed
            }
            // onLoaded runs before onAdShow, so the data is set before the screen reacts to the
            // show.
            onLoaded(CAdSplashData(posId))
            listener.onAdShow()
            // Timing from load(): shown at 500 ms, closed at 3500 ms.
            handler.postDelayed({ if (!activity.isFinishing) listener.onAdClosed() }, SHOW_MS)
        }, LOAD_MS)
    }

    companion object {
        const val LOAD_MS = 500L
        const val SHOW_MS = 3000L

        fun create(
            activity: Activity, page: String, index: Int, container: ViewGroup, posId: Int,
            listener: SplashAdListener
        ) = SplashAdLoader(activity, container, posId, listener)
    }
}
