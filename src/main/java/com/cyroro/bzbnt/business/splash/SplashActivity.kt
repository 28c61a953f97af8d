/*
 * Runs the startup gate: the user agrees to terms, device registration and config arrive through
 * the view model's LiveData, and an optional lock-region check follows. A splash ad then plays
 * with a 6.6 s timeout before the app opens either the market screen or the game activity and
 * finishes itself. Requests are started from activity methods and answered through the four
 * observers set up in observeViewModel, which pick the next step. Failures reach onStateChanged,
 * which offers a retry through a reused dialog. The companion runs one process-wide timer that
 * sends an online report every minute.
 */
package com.cyroro.bzbnt.business.splash

import android.app.ActivityManager
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.coohua.adsdkgroup.model.splash.CAdSplashData
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.VMActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.extension.openActivity
import com.dreamlin.extension.showToast
import com.dreamlin.utils.Toast
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.application.App
import com.cyroro.bzbnt.business.market.MarketActivity
import com.cyroro.bzbnt.business.market.MarketAgreement
import com.cyroro.bzbnt.databinding.ActivitySplashBinding
import com.cyroro.bzbnt.entity.AccessKey
import com.cyroro.bzbnt.entity.CommonConfig
import com.cyroro.bzbnt.global.GlobalInstance
import com.cyroro.bzbnt.wxapi.WXPlatform
import net.ApiClient
import stats.DebugLog
import platform.NotificationUtil
import app.helper.AppUtils
import app.helper.InstallMonitor
import ads.splash.SplashAdLoader
import ads.splash.SplashAdListener
import app.storage.VideoStore
import stats.Tracker
import stats.Logger
import stats.EventBuilder
import coroutines.runDelayed
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.cocos2dx.javascript.AppActivity
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class SplashActivity : VMActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Set when token expiry is handled; the next notification-check pass reports code 401 once and
     * clears it.
     */
    private var tokenExpired = false

    /**
     * Built once in onStateChanged and reused for every later failure.
     */
    private var retryDialog: AlertDialog? = null
    /**
     * Holds the latest failure code, so the reused dialog's retry button acts on the most recent
     * failure, not the one it was built for.
     */
    private var retryState: Int? = null

    /**
     * Built on the first expiry and reused; retry asks the view model for user info again, and
     * exit closes every task and kills the process.
     */
    private val errorDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle(R.string.error_title)
            .setMessage(R.string.toker_expire_error)
            .setPositiveButton("重试") { _, _ ->
                viewModel.fetchUserInfo()
                errorDialog.dismiss()
            }
            .setNegativeButton("退出") { _, _ ->
                errorDialog.dismiss()
                killSelf()
            }
            .create()
    }

    /**
     * Guards initAd so the ad flow runs once per activity; later calls go straight home.
     */
    private var adInited = false
    private var lastBackPressTime: Long = 0

    /**
     * Set once an access key arrives; initAd then skips the splash ad.
     */
    private var accessKeyVerified = false

    /**
     * Created on first use; started in onResume and on a lock-state change, paused in onStop,
     * released in onDestroy.
     */
    private val bgm: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.start_bgm).apply {
            setVolume(0.8f, 0.8f)
        }
    }

    companion object {
        /**
         * Shared by all activity instances; null means no timer is running.
         */
        private var reportTimer: Timer? = null

        /**
         * Clearing the field as well as cancelling lets startReport create a fresh timer later.
         */
        fun cancelReport() {
            reportTimer?.cancel()
            reportTimer = null
        }

        // 定时在线上报
        fun startReport() {
            // Starts only when the install monitor is ready, a config is loaded and the config
            // does not turn onlineReport off; the null check keeps repeated calls to a single
            // timer. The timer thread is a daemon, and the first report runs after 100 ms, then
            // every 60000 ms.
            if (InstallMonitor.isReady()) {
                if (GlobalInstance.getConfig() != null) {
                    if (GlobalInstance.getConfig()?.onlineReport != false) {
                        if (reportTimer == null) {
                            val timer = Timer("onlineReport", true)
                            timer.schedule(OnlineReportTask(), 100L, 60000L)
                            reportTimer = timer
                        }
                    }
                }
            }
        }
    }

    /**
     * Result 0 means the user agreed; any other value, including null, exits through killSelf.
     */
    private val agreementCallback: (Int?) -> Unit = { result ->
        when (result) {
            0 -> {
                // 同意
                AppUtils.setAgreed()
                initAndEnter()
            }
            else -> {
                // 不同意
                killSelf()
            }
        }
    }

    /**
     * Users who already agreed skip the agreement UI; market builds show MarketAgreement, others
     * PopupAgreement, and both answer through agreementCallback.
     */
    fun showAgreement() {
        if (AppUtils.isAgreed()) {
            initAndEnter()
            return
        }
        if (GlobalInstance.isMarket) {
            navigateFragment(MarketAgreement::class.java.name, {
                MarketAgreement(agreementCallback)
            })
        } else {
            navigateFragment(PopupAgreement::class.java.name, {
                PopupAgreement(agreementCallback)
            })
        }
    }

    /**
     * powerStatus false skips login even when it is due; isCheckOrLocked is passed through so
     * enterMainScreen can choose the market screen. The login fragment proceeds whatever its
     * result.
     */
    fun enterHome(powerStatus: Boolean = true, isCheckOrLocked: Boolean = false) {

        if (powerStatus && GlobalInstance.shouldLogin()) {
            DebugLog.debug("SplashActivity.enterHome.login")
            navigateFragment(LoginFragment::class.java.name, {
                LoginFragment { _ ->
                    enterMainScreen(isCheckOrLocked)
                }
            })
        } else {
            DebugLog.debug("SplashActivity.enterHome.realEnter")
            enterMainScreen(isCheckOrLocked)
        }
    }

    /**
     * Chooses one of three routes. With marketReview off, home is entered directly. Market builds
     * restore the saved lock flag, and a locked user sets lockedData, whose observer runs
     * onLockStateChanged; otherwise the lock query runs. Non-market builds under review go to the
     * notification check and ad.
     */
    private fun onConfigReceived(config: CommonConfig) {

        config.save()
        if (!config.marketReview) {
            enterHome()
        } else if (GlobalInstance.isMarket) {
            App.setLockUser(CoreMMKV.mmkv.decodeBool("isLockUser", false))
            if (App.isLockUser()) {
                viewModel.lockedData.value = true
            } else {
                // 查询锁区状态
                viewModel.fetchVideoConfig()
            }
        } else {
            checkNotificationAndRoute()
        }
    }

    /**
     * Marks the key as verified, so the ad is skipped later, and continues with registration.
     */
    private fun onAccessKeyReceived(accessKey: AccessKey) {
        accessKeyVerified = true
        viewModel.fetchRegister()
    }

    private fun onLockStateChanged(locked: Boolean) {

        // Persisted so the next launch's onConfigReceived can read it without querying.
        CoreMMKV.mmkv.encode("isLockUser", locked)

        App.setLockUser(locked)

        if (!bgm.isPlaying)
            bgm.start()

        // With review mode off, enterHome gets false and skips the login step.
        if (locked && !GlobalInstance.isReviewMode() && !GlobalInstance.isWhiteUser()) {
            // These locked users go straight to the market screen: enterMainScreen gets
            // isCheckOrLocked true and, on market builds, opens MarketActivity.
            Logger.reportEvent("lockQuery", "命中锁区")
            enterHome(GlobalInstance.isReviewMode(), true)
            return
        }
        // Unlocked, review-mode or whitelisted users continue to the notification check and ad.
        checkNotificationAndRoute()
    }

    /**
     * Cancelling the timeout here means home now waits for the ad to close in
     * SplashAdCallback.onAdClosed.
     */
    private fun onSplashAdLoaded(splashAd: CAdSplashData, job: Job) {

        hideLoading()
        job.cancel()
        Logger.reportBusiness("冷启动开屏广告")
    }

    /**
     * The timeout is cancelled, so home is entered only from here.
     */
    private fun onSplashAdError(message: String, job: Job) {

        job.cancel()
        enterHome()
    }

    private fun onStateChanged(state: Int?) {
        retryState = state
        if (retryDialog == null) {
            retryDialog = AlertDialog.Builder(this)
                .setTitle(R.string.error_title)
                .setMessage(R.string.trouble_init_failure)
                .setPositiveButton("重试") { _, _ ->
                    onErrorRetry(retryState)
                }
                .setNegativeButton("退出") { _, _ ->
                    onErrorExit()
                }
                .create()
        }
        retryDialog?.show()
    }

    // 状态
    // 0：注册失败 show dialog
    // 1：获取配置失败 show dialog
    // 2：执行锁区查询接口失败
    // 4：查数据失败 show dialog
    private fun onErrorRetry(errorCode: Int?) {
        // Each code maps to a view-model call with argument 0; any other code, including 3 or
        // null, only closes the dialog.
        when (errorCode) {
            0 -> {
                viewModel.fetchUserInfo(0)
            }
            1 -> viewModel.fetchRegister(0)
            2 -> viewModel.fetchVideoConfig(0)
            4 -> viewModel.fetchRecords(0)
        }
        retryDialog?.dismiss()
    }

    private fun onErrorExit() {
        retryDialog?.dismiss()
        killSelf()
    }

    /**
     * A missing or empty token starts with the user-info request, otherwise with registration.
     */
    private fun routeAfterCheck() {
        val token = GlobalInstance.getToken()
        if (token.isNullOrEmpty()) {
            viewModel.fetchUserInfo()
        } else {
            viewModel.fetchRegister()
        }
    }

    /**
     * Once an ad has loaded, closing it is the normal exit: it cancels the timeout, hides the ad
     * container and enters home.
     */
    private inner class SplashAdCallback(
        private val job: Job,
        private val activity: SplashActivity
    ) : SplashAdListener() {
        override fun onAdClosed() {
            job.cancel()
            activity.binding.splashContainer.visibility = View.INVISIBLE
            activity.enterHome()
        }

        override fun onAdShow() {
        }
    }

    private fun initAd() {

        // Check-and-set under the activity's lock; a second call, such as after onNewIntent reruns
        // the flow, enters home instead of loading another ad.
        synchronized(this) {
            DebugLog.debug("SplashActivity.initAd.isInited=$adInited")
            if (adInited) {
                enterHome()
                return
            }
            adInited = true
        }

        // In ad-debug mode the slot check is skipped; if the slot is then absent, the let below
        // loads nothing and only the timeout job leads home.
        if (!GlobalInstance.isAdDebug()) {
            val adConfig = GlobalInstance.getConfig()?.adConf()?.splash
            // Without a slot there is no ad to wait for: home at once, as on an ad error.
            if (adConfig == null) {
                Toast.show("尚未配置开屏广告位，请检查配置~")
                enterHome()
                return
            }
            DebugLog.init(true, "SplashActivity")
        }

        // Once an access key has been received, the ad is skipped entirely.
        if (accessKeyVerified) {
            enterHome()
            return
        }

        // 广告超时未结束则直接进入
        val job = lifecycleScope.launch {
            // 6600 ms; cancelled when the ad loads, fails or closes.
            delay(6600)
            enterHome()
        }

        GlobalInstance.getConfig()?.adConf()?.splash?.let { splashId ->
            val ad = SplashAdLoader.create(this, "Splash", 0, binding.splashContainer, splashId.toInt(),
                SplashAdCallback(job, this))
            ad.setOnErrorListener {
                onSplashAdError(it, job)
            }
            ad.setOnLoadedListener {
                onSplashAdLoaded(it, job)
            }
            ad.load()
        }

        // Requested while the ad loads, not after it.
        viewModel.fetchFakeVideos()

    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are attached before the agreement flow starts the requests whose results they
        // handle; the alternate skin then replaces the logo and background.
        super.onCreate(savedInstanceState)
        observeViewModel()
        showAgreement()
        if (GlobalInstance.isAltSkin()) {
            binding.ivLogo.setImageResource(2131558432)
            binding.splashRoot.setBackgroundResource(2131558610)
        }
    }

    override fun onInit() {
        // 标记当前是正常启动
        App.get().setLaunchEntry(1)
        DebugLog.info("正常启动")
        if (GlobalInstance.isMarket) {
            binding.llBottom.visibility = View.INVISIBLE
        }
    }

    fun observeViewModel() {

        // Removing first keeps repeated calls from registering the same callbacks twice.
        viewModel.accessKey.removeObservers(this)
        viewModel.config.removeObservers(this)
        viewModel.lockedData.removeObservers(this)
        viewModel.state.removeObservers(this)

        viewModel.accessKey.observe(this, ::onAccessKeyReceived)
        viewModel.config.observe(this, ::onConfigReceived)
        viewModel.lockedData.observe(this, ::onLockStateChanged)
        viewModel.state.observe(this, ::onStateChanged)
    }

    override fun onResume() {
        super.onResume()
        // Music is not started here in review mode, though onLockStateChanged starts it
        // regardless.
        if (!GlobalInstance.isReviewMode())
            bgm.start()
    }

    override fun onStop() {
        super.onStop()
        // Paused, not stopped: a stopped player cannot start again without prepare, and onResume
        // starts it.
        if (bgm.isPlaying)
            bgm.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        bgm.release()
    }

    override fun handleTokenExpired() {
        super.handleTokenExpired()
        errorDialog.show()
        tokenExpired = true
    }

    override fun onBackPressed() {
        // An attached BaseFragment gets the press first: onBack true consumes it, false falls back
        // to default handling. The double-press rule applies only when there is no such fragment.
        val fragment = getCurrentFragment()
        if (fragment != null && fragment.isAdded) {
            if (!fragment.isDetached && fragment is BaseFragment<*>) {
                if (!fragment.onBack()) {
                    super.onBackPressed()
                }
                return
            }
        }
        // 800ms 内连按两次返回才退出
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime < 800L) {
            super.onBackPressed()
        } else {
            showToast(2131755804)
        }
        lastBackPressTime = now
    }

    fun initAndEnter(powerUsable: Boolean = true) {

        showLoading()

        WXPlatform.init(this)

        // Registered devices preload and go home at once; otherwise the device id is fetched
        // first, and routeAfterCheck's requests answer through the observers.
        if (GlobalInstance.isRegistered()) {
            viewModel.preload()
            enterHome()
        } else {
            InstallMonitor.fetchDeviceId(this) {
                routeAfterCheck()
            }
        }
    }

    private fun checkNotificationAndRoute() {
        InstallMonitor.runChecked(this) {
            // Reports whether notifications are on, reports the pending 401 once, logs how the app
            // was launched, then starts the ad flow.
            Logger.reportProperty("通知开启状态", if (NotificationUtil.isEnabled()) "开" else "关")
            if (tokenExpired) {
                Logger.reportCode("401")
                tokenExpired = false
            }

            handleNotificationIntent(intent)

            initAd()
        }
    }

    private fun enterMainScreen(isCheckOrLocked: Boolean) {

        // Sends the startup event with the device id and flushes the tracker before leaving.
        val event = EventBuilder.create("AppData")
        event.put("ad_action", "startup")
        event.put("extend3", DeviceInfo.getDeviceId())
        event.send()

        Tracker.flush()

        // Market builds with the lock or check flag initialise VideoStore and open MarketActivity;
        // every other case opens the game's AppActivity.
        if (isCheckOrLocked && GlobalInstance.isMarket) {

            VideoStore.init(this)
            openActivity(MarketActivity::class.java)

        } else {

            openActivity(AppActivity::class.java)

        }

        // The splash stays behind the new screen for 2000 ms before it hides the loader and
        // finishes.
        lifecycleScope.runDelayed(2000L) {
            hideLoading()
            finish()
        }
    }

    fun showLoading() {
        binding.layoutLoading.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.layoutLoading.loadingView.visibility = View.GONE
    }

    /**
     * Finishes and removes every app task, then kills the app's own process, so nothing after the
     * last line runs.
     */
    private fun killSelf() {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.appTasks
        for (task in tasks) {
            task.finishAndRemoveTask()
        }
        am.killBackgroundProcesses(packageName)
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * 处理消息推送跳转
     */
    private fun handleNotificationIntent(intent: Intent?) {

        if (intent == null) return

        // A missing extra defaults to 101 and reports nothing; 5 counts as a remote push, and any
        // other value as a local push.
        when (intent.getIntExtra("notification", 101)) {
            // 非推送启动
            101 -> {
            }
            // 远程推送
            5 -> {
                Logger.reportAction("唤起", "远程推送", "")
            }
            // 本地推送
            else -> {
                Logger.reportAction("唤起", "本地推送", "启动")
            }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reruns the agreement flow; initAd's guard turns the second ad pass into a plain
        // enterHome.
        showAgreement()
    }

    class OnlineReportTask : TimerTask() {
        override fun run() {
            DebugLog.info("startGlobalReport() called : ${Thread.currentThread().id}")
            // Runs synchronously on the timer thread; the response is ignored, and a network
            // failure is caught so the timer goes on to the next report.
            try {
                ApiClient.instance.service().onlineReport().execute()
            } catch (e: IOException) {
                DebugLog.info("online report failed: $e")
            }
        }
    }
}
