/*
 * A logout confirmation screen whose confirm, cancel and back views all route to onViewClick. One
 * id only closes. Another opens LoginFragment marked as a re-login, clears the AppLog user unique
 * id and closes. A third also just closes.
 */
package com.cyroro.bzbnt.business.profile

import android.os.Bundle
import android.view.View
import com.bytedance.applog.AppLog
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.cyroro.bzbnt.business.splash.LoginFragment
import com.cyroro.bzbnt.databinding.PopupLogoutBinding

class PopupLogout : BaseFragment<PopupLogoutBinding>() {

    override fun initView() {

        binding.titleBar.tvTitle.text = getString(2131755769)

        binding.btnConfirm.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.titleBar.ivBack.setOnClickListener(this)
    }

    override fun getLayoutId(): Int = 2131492872

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            2131296462 -> {
                close()
            }

            2131296447 -> {
                // A null activity skips the navigation, but close() still runs below.
                val controller = activity as NoBindActivity?
                controller?.navigateFragment(LoginFragment::class.java.name, {
                    LoginFragment().apply {
                        arguments = Bundle().apply {
                            // Tells LoginFragment through its arguments that this is a re-login.
                            putBoolean("isReLogin", true)
                        }
                    }
                })
                // Clearing the unique id runs whether or not the navigation happened.
                AppLog.setUserUniqueID(null)
                close()
            }

            2131297033 -> close()
        }
    }
}
