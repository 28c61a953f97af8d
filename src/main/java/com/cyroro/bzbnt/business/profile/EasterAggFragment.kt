/*
 * A debug screen that binds two switches to stored settings and shows channel, build, user and
 * device details as text blocks. Each switch starts from its SettingsStore value, and a toggle
 * writes the new value to the live flag in App or DebugFlags and back to SettingsStore. A
 * debounced click on any text block copies that block's displayed text to the clipboard and shows
 * a confirmation toast.
 */
package com.cyroro.bzbnt.business.profile

import android.widget.CompoundButton
import clipboard.ClipboardUtils
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.utils.Toast
import com.cyroro.bzbnt.application.App
import com.cyroro.bzbnt.databinding.FragmentAggBinding
import com.cyroro.bzbnt.global.GlobalInstance
import debug.DebugFlags
import app.user.SettingsStore
import views.ClickDebouncer

class EasterAggFragment : BaseFragment<FragmentAggBinding>() {

    override fun initView() {
        // The checked state is set before the listener is attached, so restoring it does not write
        // the value back.
        binding.switchDebug.isChecked = SettingsStore.isDebug()
        binding.switchDebug.setOnCheckedChangeListener { buttonView, isChecked ->
            onDebugSwitchChanged(buttonView, isChecked)
        }
        binding.switchTestMode.isChecked = SettingsStore.isTestMode()
        binding.switchTestMode.setOnCheckedChangeListener { buttonView, isChecked ->
            onTestModeSwitchChanged(buttonView, isChecked)
        }

        //设备信息
        // Falls back to the oaid request header, then to an empty string, when nothing is stored
        // under "oaid".
        val oaid = CoreMMKV.mmkv.decodeString(
            "oaid",
            Common.headers["oaid"]?.toString() ?: ""
        )

        binding.tvChannelInfo.text =
            "锁区：${App.isLockUser()}\n渠道信息：${DeviceInfo.getChannel()}"
        binding.tvBuildInfo.text = "打包信息：\nFlavor:mi\nVersionCode:1100\nVersionName:1.1.0\nBuildType:production"

        binding.tvUserInfo.text = "用户信息：\nuserid:${GlobalInstance.userId()}\naccessKey:${GlobalInstance.accessKey()}\n是否游客:${GlobalInstance.isGuest()}"
        binding.tvDeviceInfo.text =
            "设备信息：\nandroidId：${DeviceInfo.androidId()}\nmacAddress：${DeviceInfo.macAddress()}\noaid:$oaid"

        // with(ClickDebouncer) brings debounceClick into scope for the four text views below.
        with(ClickDebouncer) {
            binding.tvChannelInfo.debounceClick {
                // The text is read when clicked, so the copy includes the heading line as well as
                // the values.
                copy(binding.tvChannelInfo.text.toString())
            }
            binding.tvBuildInfo.debounceClick {
                copy(binding.tvBuildInfo.text.toString())
            }
            binding.tvUserInfo.debounceClick {
                copy(binding.tvUserInfo.text.toString())
            }
            binding.tvDeviceInfo.debounceClick {
                copy(binding.tvDeviceInfo.text.toString())
            }
        }
    }

    override fun getLayoutId(): Int = 2131493012

    private fun copy(text: String) {
        ClipboardUtils.copy(text)
        Toast.show("复制成功")
    }

    private fun onDebugSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // Updates the running app first, then stores the value so the switch starts from it next
        // time.
        App.setDebug(isChecked)
        SettingsStore.setDebug(isChecked)
    }

    private fun onTestModeSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // Keeps the live test-mode flag and the stored setting in step.
        DebugFlags.testMode = isChecked
        SettingsStore.setTestMode(isChecked)
    }
}
