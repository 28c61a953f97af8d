package com.dreamlin.base.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dreamlin.base.vm.BaseViewModel

/**
 * Activity whose content is set through DataBindingUtil, with a view model from its own store.
 */
abstract class VMActivity<B : ViewDataBinding, VM : BaseViewModel> : NoBindActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>
    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun onInit() {}

    /** Called when the view model reports that a request answered HTTP 401. */
    open fun handleTokenExpired() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before the view model is created, so both exist when onInit and
        // initView run.
        binding = DataBindingUtil.setContentView<B>(this, getLayoutId())!!
        binding.lifecycleOwner = this
        // Taken from the activity's own store, so the same instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        onInit()
        initView()
        // Only a true value calls handleTokenExpired; false or null is ignored.
        viewModel.tokenExpired.observe(this) { if (it == true) handleTokenExpired() }
    }
}
