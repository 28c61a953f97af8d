/*
 * Runs the login screen. initView starts a background real-name query, registers for auth
 * responses and chooses which checkbox, logos and real-name badge to show from GlobalInstance
 * flags and the channel agreement list. Clicks go through onViewClick to onLoginClick, which
 * either skips with callback code 1 or calls startLogin; the auth reply arrives in onResp, and a
 * matching code goes to the activity-scoped view model. A loginResult emission, or a user already
 * logged in, reports code 0 and closes the screen.
 */
package com.cyroro.bzbnt.business.splash

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.helper.AppUtils
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.common.ClickUtils
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.device.DeviceInfo
import com.dreamlin.extension.view.dp
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.application.App
import com.cyroro.bzbnt.common.component.WebFragment
import com.cyroro.bzbnt.databinding.FragmentLoginBinding
import com.cyroro.bzbnt.entity.ChannelConf
import com.cyroro.bzbnt.entity.GameVoice
import com.cyroro.bzbnt.global.GlobalInstance
import com.cyroro.bzbnt.wxapi.WXEntryActivity
import com.cyroro.bzbnt.wxapi.WXPlatform
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import coroutines.runDelayed
import app.environment.AppEnvironment
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import platform.InstalledPackages
import usecase.AuthApi

class LoginFragment @JvmOverloads constructor(
    private val callback: DCall<Int>? = null
) : VMFragment<FragmentLoginBinding, SplashViewModel>(), IWXAPIEventHandler {

    /**
     * Set before an auth attempt; cleared by onResp, the 8000 ms timeout, the one-second logged-in
     * timer or the not-installed path. While it is true, startLogin returns at once.
     */
    private var loginInProgress = false
    /**
     * Read from the "isReLogin" argument in initView; when true, the view model's register() runs
     * before the views are set up.
     */
    private var isReLogin = false
    /**
     * Built on first use, so the API client is only fetched when the real-name query runs.
     */
    private val authApi: AuthApi by lazy { AuthApiFactory() }

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun initData() {

    }

    override fun isImmersive(): Boolean = true

    /**
     * Always takes the activity's view model, whatever scope is requested.
     */
    override fun createViewModel(scope: Int): SplashViewModel = super.createViewModel(SCOPE_ACTIVITY)

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    /**
     * Sends device fields from Common.headers under a fixed product value; a header key that is
     * absent puts null in the map. The fragment's lifecycleScope is handed to the call.
     */
    private fun queryRealNameStatus() {
        authApi.invoke(
            hashMapOf(
                "product" to "bzbnt",
                "os" to Common.headers["os"],
                "oaid" to Common.headers["oaid"],
                "ocpcDeviceId" to Common.headers["deviceId"],
                "mac" to Common.headers["mac"],
                "channel" to Common.headers["channel"],
                "version" to Common.headers["appVersion"],
                "androidId" to Common.headers["androidId"]
            ),
            lifecycleScope
        ) {
            // The first handler takes an Exception and the second a ShowRealName. So a failure is
            // ignored, and a status that arrives may show the badge.
            it.fold(RealNameErrorHandler, RealNameVisibilityHandler(this))
        }
    }

    override fun initView() {
        // The query starts before the views are configured; RealNameVisibilityHandler reads
        // fragment.binding only when the result comes back.
        queryRealNameStatus()
        // Paired with unregister in onDestroyView.
        WXEntryActivity.register(this)
        isReLogin = arguments?.getBoolean("isReLogin", false) ?: false
        if (isReLogin) {
            viewModel.register()
        }
        binding.apply {

            this@LoginFragment.activity?.let {
                // Puts the login button 20dp below the status bar. With the safe cast, params of
                // another type become null and no margin is set.
                val layoutParams = loginButton.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.topMargin = AlienScreeUtils.getStatusBarHeight(it) + 20.dp.toInt()
                loginButton.layoutParams = layoutParams
            }
            // True only when both checkWechatLogin and isInfoFlow are true; the checkbox is then
            // shown unchecked without looking up any channel agreement.
            val isCheckLimit = GlobalInstance.checkWechatLogin() && App.isInfoFlow()
            // Skip-login layout: an unchecked checkbox and the badge are shown. Any other flag mix
            // gets the standard login images and a visible logo.
            if (!GlobalInstance.checkWechatLogin() && GlobalInstance.allowSkipLogin() && !GlobalInstance.isLoggedIn()) {
                loginButton.setBackgroundResource(2131558477)
                realNameView.visibility = View.VISIBLE
                checkBox.visibility = View.VISIBLE
                checkBox.isChecked = false
                if (GlobalInstance.wxAgreementDisplay()) {
                    wxLogo.visibility = View.INVISIBLE
                }
            } else {
                loginIcon.setImageResource(2131558429)
                loginButton.setBackgroundResource(2131558490)
                wxLogo.visibility = View.VISIBLE
            }
            // Runs after the branch above, so these images replace whichever ones it set.
            if (GlobalInstance.altLoginStyle() && App.isInfoFlow()) {
                loginIcon.setImageResource(2131558432)
                wxLogo.setImageResource(2131558606)
            }
            if (GlobalInstance.wxAgreementDisplay()) {
                checkBox.isChecked = false // 默认不选中
            }
            //渠道匹配
            if (!isCheckLimit) {
                // Takes the first agreement whose channel is this device's channel or "all" and
                // whose compareVersion against the fixed "1.1.0" is not -1. Example: an "all"
                // entry that passes the version test matches every channel. With no config or no
                // match, the checkbox stays as set above.
                val agreement: ChannelConf? = GlobalInstance.getConfig()?.agreements?.firstOrNull {
                    (it.channel == DeviceInfo.getChannel() || it.channel == "all") &&
                        AppUtils.compareVersion("1.1.0", it.version) != -1
                }
                if (agreement != null) {
                    checkBox.isChecked = false //checkbox默认不选中
                    checkBox.visibility = View.VISIBLE
                }
            } else {
                checkBox.isChecked = false //checkbox默认不选中
                checkBox.visibility = View.VISIBLE
            }
            // These steps only show the checkbox (unchecked) or the badge and never hide them
            // again, so one true condition is enough.
            if (GlobalInstance.notCheckLogin() && App.isInfoFlow()) {
                checkBox.isChecked = false //checkbox默认不选中
                checkBox.visibility = View.VISIBLE
            }
            if (App.isInfoFlow()) {
                realNameView.visibility = View.VISIBLE //信息流渠道，显示实名信息
            }
            // Every listener is the fragment itself; onViewClick tells the views apart by id.
            loginButton.setOnClickListener(this@LoginFragment)
            skipButton.setOnClickListener(this@LoginFragment)
            hintLayout.closeButton.setOnClickListener(this@LoginFragment)
            agreeButton.setOnClickListener(this@LoginFragment)
            userAgreement.setOnClickListener(this@LoginFragment)
            privacyPolicy.setOnClickListener(this@LoginFragment)
            agreementToggle.setOnClickListener(this@LoginFragment)
            // INVISIBLE keeps the skip button's layout space in release builds.
            if (AppEnvironment.isDebug) {
                skipButton.visibility = View.VISIBLE
            } else {
                skipButton.visibility = View.INVISIBLE
            }
            if (GlobalInstance.realNameVisibility()) {
                realNameView.visibility = View.VISIBLE
            }
            // Each setForegroundColor, setBold or setClickSpan styles the segment appended just
            // before it; create() puts the built text into agreementText.
            val color = Color.parseColor("#FFDC00")
            val spanUtils = SpanUtils.with(agreementText)
            spanUtils.append("登录代表同意")
            spanUtils.append("《用户协议》")
            spanUtils.setForegroundColor(color)
            spanUtils.setBold()
            spanUtils.setClickSpan(color, false) {
                // A rapid second tap is dropped, so only one page opens.
                if (ClickUtils.isFastDoubleClick()) return@setClickSpan
                openUserAgreement()
            }
            spanUtils.append("和")
            spanUtils.setForegroundColor(Color.WHITE)
            spanUtils.append("《隐私政策》")
            spanUtils.setForegroundColor(color)
            spanUtils.setBold()
            spanUtils.setClickSpan(color, false) {
                if (ClickUtils.isFastDoubleClick()) return@setClickSpan
                openPrivacyPolicy()
            }
            spanUtils.create()
        }
        // Any emitted value counts as success: code 0, then close. The view model is
        // activity-scoped, so emissions from the shared model reach here.
        viewModel.loginResult.observe(this) {
            callback?.back(0)
            close()
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // One id flips the checkbox. One runs login, then checks the box and hides the hint. One
        // only hides the hint. Two open the documents. One gates login on the checkbox. The last
        // skips with code 1.
        when (view.id) {
            2131296472 -> {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }

            2131297018 -> {
                onLoginClick()
                binding.checkBox.isChecked = true
                binding.tvCheck.visibility = View.INVISIBLE
            }

            2131297033 -> {
                binding.tvCheck.visibility = View.INVISIBLE
            }

            2131298713 -> {
                openUserAgreement()
            }

            2131298794 -> {
                // Login starts only with the box checked; otherwise the tvCheck hint stays visible
                // until one of the hint-hiding clicks.
                if (binding.checkBox.isChecked) {
                    onLoginClick()
                } else {
                    //展示协议选项告诉用户保护隐私
                    binding.tvCheck.visibility = View.VISIBLE
                }
            }

            2131298819 -> {
                openPrivacyPolicy()
            }

            2131298837 -> finishWithResult()
        }
    }

    /**
     * 登录按钮处理逻辑
     * */
    private fun onLoginClick() {
        // Same skip-login test as initView, but without isLoggedIn.
        if (!GlobalInstance.checkWechatLogin() && GlobalInstance.allowSkipLogin()) {
            // Skipping reports code 1 instead of starting an auth request.
            finishWithResult()
        } else {
            //调用微信登录
            startLogin()
        }
    }

    /**
     * 启动登录
     * */
    private fun startLogin() {
        // Repeated taps are ignored while an earlier attempt is unresolved.
        if (loginInProgress) return
        showProgress()
        loginInProgress = true
        if (InstalledPackages.isWechatInstalled()) {
            // When already logged in, no request is sent. After one second the timer reports code
            // 0, closes the screen and sends gameVoiceToggle with GameVoice(true) to the game
            // bridge.
            if (GlobalInstance.isLoggedIn()) {
                //回调成功事件
                object : CountDownTimer(1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }
                    override fun onFinish() {
                        loginInProgress = false
                        hideProgress()
                        callback?.back(0)
                        close()
                        NativeCallCocosBridge.CallbackFunction("gameVoiceToggle").callback(GameVoice(true))
                    }
                }.start()
            } else {
                // WXPlatform keeps the state sent here, and onResp compares it with the reply.
                WXPlatform.sendAuthReq(context)
                // 启动定时器，如果8秒后仍未响应回调，则重置状态
                lifecycleScope.runDelayed(8000) {
                    loginInProgress = false
                }
            }
        } else {
            // The flag and progress are reset immediately, so the user can tap again.
            Toast.show("未安装微信")
            loginInProgress = false
            hideProgress()
        }
    }

    /**
     * 隐藏进度条
     * */
    private fun hideProgress() {
        binding.loadingLayout.loading.visibility = View.INVISIBLE
    }

    /**
     * 显示进度条
     * */
    private fun showProgress() {
        binding.loadingLayout.loading.visibility = View.VISIBLE
    }

    /**
     * 跳过关闭页面
     * */
    private fun finishWithResult() {
        // Code 1 tells the caller the screen was left without logging in.
        callback?.back(1)
        close()
    }

    /**
     * 打开用户协议
     * */
    private fun openUserAgreement() {
        // The factory supplies the fragment with its URLs and title in arguments.
        startFragment(WebFragment::class.java.name, UserAgreementFactory)
    }

    /**
     * 打开隐私协议
     * */
    private fun openPrivacyPolicy() {
        startFragment(WebFragment::class.java.name, PrivacyPolicyFactory)
    }

    /** Back on the login shown at startup leaves the app with the splash; elsewhere it closes the screen. */
    override fun onBack(): Boolean = activity !is SplashActivity && super.onBack()

    override fun onDestroyView() {
        // Matches the register call in initView.
        WXEntryActivity.unregister(this)
        super.onDestroyView()
    }

    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        // The flag is cleared for any response type, but progress is hidden only for SendAuth
        // responses.
        loginInProgress = false
        if (baseResp is SendAuth.Resp) {
            hideProgress()
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> Toast.show("取消登录")
                BaseResp.ErrCode.ERR_OK -> {
                    // The code is used only when the reply's state equals the one WXPlatform
                    // holds; a mismatch is dropped with no message.
                    if (WXPlatform.getState() == baseResp.state)
                        viewModel.loginByCode(baseResp.code)
                }

                else -> Toast.show("登录失败")
            }
        }
    }
}
