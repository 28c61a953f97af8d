/*
 * Renders the profile screen and handles every action on it. Initial switch states are read from
 * the CoreMMKV key-value store, defaulting to on. Each toggle writes its new value back to the
 * store, and the voice toggle also sends a GameVoice value to the Cocos side. Clicks on the
 * registered views arrive at onViewClick, which branches on view id to open other fragments, copy
 * codes to the clipboard, clear the cache or log out. The invite code shown on screen comes from
 * the view model's LiveData and is also cached here for the copy and unregister actions.
 */
package com.cyroro.bzbnt.business.profile

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.utils.Toast
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.business.invite.FillCodeFragment
import com.cyroro.bzbnt.business.splash.LoginFragment
import com.cyroro.bzbnt.common.component.WebFragment
import com.cyroro.bzbnt.databinding.FragmentProfileBinding
import com.cyroro.bzbnt.entity.GameVoice
import com.cyroro.bzbnt.global.GlobalInstance

import app.helper.AppUtils
import app.helper.InviteNavigator
import app.helper.WebUrlBuilder

import clipboard.ClipboardUtils

import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge

import stats.Logger

class ProfileFragment : VMFragment<FragmentProfileBinding, ProfileViewModel>() {

    /**
     * Holds the last code delivered by the view model's LiveData. Until the first emission it
     * keeps its initial value, and that value is what the copy action and UnregisteredFragment
     * receive.
     */
    private var inviteCode = ""
    /**
     * Built lazily on the first voice toggle, then the same instance is reused for every later
     * toggle.
     */
    private val voiceCallback by lazy { NativeCallCocosBridge.CallbackFunction("gameVoiceToggle") }
    private val vibrateCallback by lazy { NativeCallCocosBridge.CallbackFunction("gameVibrateToggle") }

    override fun getLayoutId() = R.layout.fragment_profile
    override fun getViewModelClass() = ProfileViewModel::class.java
    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the data is requested again whenever a
        // fragment started from here is closed.
        viewModel.refreshData()
    }

    override fun initView() {
        Logger.logPage("")
        binding.iHeader.ivBack.run {
            // Changing layoutParams in place does not trigger a new layout pass by itself, so
            // requestLayout is needed for the new height to take effect.
            layoutParams.height = resources.getDimension(R.dimen.base_45dp).toInt()
            requestLayout()
        }
        binding.iHeader.tvTitle.text = getString(R.string.profile_title)
        // This assigns the flags instead of OR-ing them in, so each of these TextViews keeps only
        // the underline flag and loses any other paint flags.
        binding.tvCustomerService.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvUserAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvPrivacyAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvThirdPartyList.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvAgreementInfo.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvPersonalInfoList.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        GlobalInstance.run {
            // These four views are only hidden. Their click listeners are still bound below but
            // cannot be reached while the views are GONE.
            if (isReviewMode()) {
                binding.llmExchangeCode.visibility = View.GONE
                binding.tvSetting.visibility = View.GONE
                binding.tvUnregister.visibility = View.GONE
                binding.tvSwitchAccount.visibility = View.GONE
            }
        }

        // 设置个性化推荐开关监听器
        binding.swPersonalizedRecommend.setOnCheckedChangeListener { isChecked ->
            CoreMMKV.mmkv.encode("openPersonalizedRecommend", isChecked)
        }

        // 初始化个性化推荐开关状态
        binding.swPersonalizedRecommend.setChecked(
            CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", true))

        // The saved state is restored before the listener is attached on the next statement.
        // Whatever setChecked does with listeners, none is present yet, so this step neither
        // rewrites the store nor calls the game.
        binding.sGameVoice.setChecked(CoreMMKV.mmkv.decodeBool("gameVoice", true))

        binding.sGameVoice.setOnCheckedChangeListener { isChecked ->
            CoreMMKV.mmkv.encode("gameVoice", isChecked)
            // Each toggle is persisted first and then pushed to the Cocos side. The vibrate switch
            // below only persists its value and makes no bridge call.
            voiceCallback.callback(GameVoice(isChecked))
        }

        // Uses the same pattern as the voice switch: read with a default of true, then attach the
        // listener.
        binding.sGameVibrate.setChecked(CoreMMKV.mmkv.decodeBool("gameVibrate", true))

        binding.sGameVibrate.setOnCheckedChangeListener { isChecked ->
            CoreMMKV.mmkv.encode("gameVibrate", isChecked)
        }

        bindClickListeners()
        // The observer is tied to the fragment's own lifecycle. Every emission updates both the
        // visible label and the cached field.
        viewModel.inviteCodeLiveData().observe(this@ProfileFragment) {
            showInviteCode(binding, it)
        }


    }


    /**
     * The parameters shadow the class members of the same names. That is why the field is written
     * through this.inviteCode, and why binding here refers to the argument.
     */
    private fun showInviteCode(binding: FragmentProfileBinding, inviteCode: String) {
        binding.tvIdCode.text = inviteCode
        this.inviteCode = inviteCode
    }

    /**
     * Every view registers the fragment itself as its listener. The resulting clicks are handled
     * by the when block in onViewClick.
     */
    private fun bindClickListeners() {
        binding.tvLogin.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.tvPersonalCenter.setOnClickListener(this)
        binding.tvUnregister.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.llmExchangeCode.setOnClickListener(this)
        binding.tvPrivacyAgreement.setOnClickListener(this)
        binding.tvUserAgreement.setOnClickListener(this)
        binding.tvThirdPartyList.setOnClickListener(this)
        binding.tvCustomerService.setOnClickListener(this)
        binding.tvSettingMyExchange.setOnClickListener(this)
        binding.tvSwitchAccount.setOnClickListener(this)
        binding.tvPersonalInfoList.setOnClickListener(this)
        binding.tvAgreementInfo.setOnClickListener(this)
        binding.iHeader.ivSetting.setOnClickListener(this)
        binding.tvIdCode.setOnClickListener(this)
        binding.tvClearCache.setOnClickListener(this)
        binding.tvExit.setOnClickListener(this)
        binding.tvFillCode.setOnClickListener(this)
        binding.tvInfoCopy.setOnClickListener(this)
        binding.tvCopy.setOnClickListener(this)
        binding.llCopyIdentity.setOnClickListener(this)
        binding.llSettingMyExchange.setOnClickListener(this)

    }


    /**
     * Opens LoginFragment without checking login state, unlike the personal-center branch, which
     * checks first.
     */
    private fun showLoginDialog() = startFragment(LoginFragment::class.java.name) { LoginFragment() }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            // Opens login only for a user who is not logged in. A logged-in user gets nothing
            // beyond the super call.
            R.id.tv_personal_center, R.id.iv_setting -> {
                GlobalInstance.run {
                    if (!isLoggedIn()) {
                        startFragment(
                            LoginFragment::class.java.name, creator = { LoginFragment() }
                        )
                    }
                }
            }

            R.id.tv_setting -> {
                Logger.reportEvent("", "")
                startFragment(AboutFragment::class.java.name, creator = { AboutFragment() })
            }

            R.id.tv_unregister -> {
                Logger.reportEvent("", "")
                startFragment(
                    UnregisteredFragment::class.java.name, creator = { UnregisteredFragment(inviteCode) }
                )
            }

            R.id.tv_switch_account -> {
                // If the host is not an AppActivity, the cast yields null and the click does
                // nothing.
                val act = activity as? AppActivity ?: return
                act.checkVersion(true)
            }

            R.id.tv_clear_cache -> {
                EventHandler.clearCache()
            }

            R.id.tv_exit -> {
                Logger.reportEvent("", "")
                // The event is reported before the cast, so it is logged even when the host is not
                // an AppActivity and logout never runs.
                val act = activity as? AppActivity ?: return
                EventHandler.logout(act)
            }

            R.id.iv_avatar, R.id.ll_copy_identity -> {
                showLoginDialog()

            }

            R.id.tv_user_agreement -> {
                Logger.reportEvent("", "")
                // WebFragment receives a remote URL and a local URL under fixed keys, plus a
                // title. The three document branches differ only in which WebUrlBuilder getters
                // fill those URLs.
                startFragment(WebFragment::class.java.name, creator = {
                    WebFragment().apply {
                        arguments = Bundle().apply {
                            putString("remoteUrl", WebUrlBuilder.getServerAgreementUrl())
                            putString("localUrl", WebUrlBuilder.getAgreementUrl())
                            putString("title", "")
                        }
                    }
                })
            }

            R.id.tv_privacy_agreement -> {
                Logger.reportEvent("", "")
                startFragment(WebFragment::class.java.name, creator = {
                    WebFragment().apply {
                        arguments = Bundle().apply {
                            putString("remoteUrl", WebUrlBuilder.getServerPrivacyUrl())
                            putString("localUrl", WebUrlBuilder.getPrivacyUrl())
                            putString("title", "")
                        }
                    }
                })

            }

            R.id.tv_third_party_list -> {
                Logger.reportEvent("", "")
                startFragment(WebFragment::class.java.name, creator = {
                    WebFragment().apply {
                        arguments = Bundle().apply {
                            putString("remoteUrl", WebUrlBuilder.getThirdPageUrl())
                            putString("localUrl", WebUrlBuilder.getThirdPartyUrl())
                            putString("title", "")
                        }
                    }
                })
            }

            R.id.tv_customer_service -> {
                // Requires a NoBindActivity host. With any other host, the click returns without
                // effect.
                val activity = activity as? NoBindActivity ?: return
                AppUtils.openOnlineService(activity)
            }

            R.id.tv_copy, R.id.tv_invite_copy -> {
                Logger.reportEvent("", "")
                // Copies the code cached from the view model. The tv_info_copy branch below copies
                // GlobalInstance.getInviteCode() instead, so the two copies come from separate
                // sources.
                ClipboardUtils.copy(inviteCode)
                Toast.show("复制成功，快去加群吧~")

            }

            R.id.tv_setting_my_exchange, R.id.ll_setting_my_exchange -> {
                // The whole navigation is delegated to InviteNavigator, which is given this
                // fragment.
                InviteNavigator.navigateFromFragment(this)
            }

            R.id.tv_fill_code -> {
                startFragment(FillCodeFragment::class.java.name, creator = { FillCodeFragment() })
            }

            R.id.tv_info_copy -> {
                // Reads the code from GlobalInstance at click time rather than using the cached
                // field.
                ClipboardUtils.copy(GlobalInstance.getInviteCode())
                Toast.show("已复制我的邀请码")
            }

        }
    }
}
