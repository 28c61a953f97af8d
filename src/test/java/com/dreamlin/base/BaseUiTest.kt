/*
 * Checks the base UI layer: the fragment stack that NoBindActivity keeps through navigateFragment,
 * SpanUtils building styled text, and the time windows of the ClickUtils guards. Page counts
 * clicks routed through BaseFragment's click handling. SharedPage asks for its view model in
 * activity scope, so it can be compared with one fetched from the activity's ViewModelProvider.
 */
package com.dreamlin.base

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.FragmentDetailBinding
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class BaseUiTest {

    /**
     * initView registers the fragment as the root's click listener, so a root click reaches
     * onViewClick and is counted.
     */
    class Page : BaseFragment<FragmentDetailBinding>() {
        var clicks = 0
        override fun getLayoutId() = R.layout.fragment_detail
        override fun initView() = binding.root.setOnClickListener(this)
        override fun onViewClick(v: View) { clicks++ }
    }

    class SharedPage : VMFragment<FragmentDetailBinding, BaseViewModel>() {
        override fun getLayoutId() = R.layout.fragment_detail
        override fun getViewModelClass() = BaseViewModel::class.java
        /**
         * Whatever scope the base class asks for, SCOPE_ACTIVITY is passed on, so the model lives
         * in the activity's store.
         */
        override fun createViewModel(scope: Int) = super.createViewModel(SCOPE_ACTIVITY)
    }

    /**
     * Navigating to a tag already in the stack returns that fragment without calling its factory
     * (made stays 1) and removes the fragments above it, so "b" is gone. A Bundle given to
     * navigateFragment arrives as the fragment's arguments. Back pops the top fragment first: c,
     * then a. Only the third back, with the stack empty, finishes the activity.
     */
    @Test
    fun fragmentStackReusesTagsAndClosesTopFirstOnBack() {
        val activity = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()
        var made = 0
        val makeA = { made++; Page() }
        activity.navigateFragment("a", makeA)
        val a = activity.getCurrentFragment() as Page
        a.binding.root.performClick()
        assertEquals(1, a.clicks)

        activity.navigateFragment("b", { Page() }, Bundle().apply { putInt("n", 2) })
        assertEquals(2, activity.getCurrentFragment()!!.requireArguments().getInt("n"))
        activity.navigateFragment("a", makeA)
        assertEquals(1, made)
        assertSame(a, activity.getCurrentFragment())
        assertNull(activity.supportFragmentManager.findFragmentByTag("b"))

        activity.navigateFragment("c", { SharedPage() })
        val shared = activity.getCurrentFragment() as SharedPage
        // The same instance from the activity's provider shows that SharedPage's model is kept at
        // activity scope.
        assertSame(ViewModelProvider(activity).get(BaseViewModel::class.java), shared.viewModel)

        activity.onBackPressed()
        assertSame(a, activity.getCurrentFragment())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertNull(activity.getCurrentFragment())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Each style call applies to the segment appended just before it. "bb" gets colour and bold
     * over 1 to 3, "c" the click span over 3 to 4, and the image takes one placeholder character
     * over 4 to 5, giving "abbc ". A click span also puts LinkMovementMethod on the view.
     */
    @Test
    fun spanStylesApplyToTheSegmentBeforeThem() {
        val view = TextView(Robolectric.buildActivity(NoBindActivity::class.java).setup().get())
        var clicked = false
        SpanUtils.with(view)
            .append("a")
            .append("bb").setForegroundColor(Color.RED).setBold()
            .append("c").setClickSpan(Color.BLUE, false) { clicked = true }
            .appendImage(R.mipmap.ic_reward_amount, 2)
            .create()
        val text = view.text as Spanned
        assertEquals("abbc ", text.toString())
        fun <T> range(type: Class<T>) = text.getSpans(0, text.length, type).map { text.getSpanStart(it) to text.getSpanEnd(it) }
        assertEquals(listOf(1 to 3), range(ForegroundColorSpan::class.java))
        assertEquals(listOf(1 to 3), range(StyleSpan::class.java))
        assertEquals(listOf(3 to 4), range(ClickableSpan::class.java))
        assertEquals(listOf(4 to 5), range(ImageSpan::class.java))
        assertTrue(view.movementMethod is LinkMovementMethod)
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(view)
        assertTrue(clicked)
    }

    /**
     * Each window is measured from the last call that answered false, not from the latest call.
     * isFastClick is false at t0, true at t0+499 and false at t0+500 even though the call before
     * was only 1 ms earlier. isFastDoubleClick works the same way with 800 ms, starting from the
     * call at t0+500.
     */
    @Test
    fun clickGuardsAnswerTrueOnlyWithinTheirWindow() {
        // The guards are process-wide: start well clear of any tap an earlier test made.
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        assertFalse(ClickUtils.isFastClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(499))
        assertTrue(ClickUtils.isFastClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        assertFalse(ClickUtils.isFastClick())

        assertFalse(ClickUtils.isFastDoubleClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(799))
        assertTrue(ClickUtils.isFastDoubleClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        assertFalse(ClickUtils.isFastDoubleClick())
    }
}
