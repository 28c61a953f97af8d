package com.dreamlin.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment whose layout is inflated through DataBindingUtil (so the project's binding mapper builds
 * [binding]).
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {

    private var _binding: B? = null

    /**
     * Throws when read before onCreateView has set it.
     */
    val binding: B
        get() = _binding ?: throw IllegalStateException("binding used before onCreateView")

    abstract fun getLayoutId(): Int

    /** initView and initData run in this order once the view exists. */
    open fun initView() {}
    open fun initData() {}

    /** Screens drawn under the status bar say so; they place their views themselves. */
    open fun isImmersive(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in the layout follow the view's lifecycle, which ends before the
        // fragment's does.
        binding.lifecycleOwner = viewLifecycleOwner
        // Fragments are stacked in one container: taps must not reach the fragment below.
        view.isClickable = true
        // This order is kept: the binding hook first, then initView, then initData.
        onBindingReady()
        initView()
        initData()
    }

    /** Runs after the binding exists and before initView (VMFragment binds its view model here). */
    internal open fun onBindingReady() {}

    override fun onClick(v: View) = onViewClick(v)
    open fun onViewClick(v: View) {}

    /** Removes this fragment from its container. */
    open fun close() {
        // Does nothing when the fragment is not attached to a manager.
        if (!isAdded) return
        // Committed at once, even after the state was saved; in that case the removal may be lost
        // when the state is restored.
        parentFragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
    }

    /** Called by the host on the back key; true when this fragment handled it. */
    open fun onBack(): Boolean {
        close()
        return true
    }

    fun startFragment(tag: String, creator: () -> Fragment) = startFragment(tag, creator, null)
    fun startFragment(tag: String, creator: () -> Fragment, bundle: Bundle?) =
        parentFragmentManager.navigate(tag, creator, bundle)
}
