package com.dreamlin.base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dreamlin.base.vm.BaseViewModel

/**
 * BaseFragment with a view model, made by createViewModel before bindViewModel and initView run.
 */
abstract class VMFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B>() {

    private var _viewModel: VM? = null

    val viewModel: VM
        get() = _viewModel ?: createViewModel(SCOPE_FRAGMENT).also { _viewModel = it }

    abstract fun getViewModelClass(): Class<VM>

    /** [SCOPE_ACTIVITY] takes the view model from the activity's store (shared with it); any other, the fragment's own. */
    open fun createViewModel(scope: Int): VM =
        if (scope == SCOPE_ACTIVITY) ViewModelProvider(requireActivity()).get(getViewModelClass())
        else ViewModelProvider(this).get(getViewModelClass())

    open fun bindViewModel() {}

    override fun onBindingReady() {
        // Read only to force creation before bindViewModel runs.
        viewModel
        bindViewModel()
    }

    companion object {
        const val SCOPE_FRAGMENT = 1
        const val SCOPE_ACTIVITY = 2
    }
}
