package ads.splash

/** What a splash ad reports to the screen showing it. */
abstract class SplashAdListener {
    /**
     * SplashAdLoader calls both on the main thread, and onAdClosed only after onAdShow.
     */
    abstract fun onAdShow()
    abstract fun onAdClosed()
}
