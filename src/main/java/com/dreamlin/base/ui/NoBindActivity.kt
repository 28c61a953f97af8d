package com.dreamlin.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Activity that hosts the app's fragments as a stack in one container (android.R.id.content).
 */
open class NoBindActivity : AppCompatActivity() {

    fun navigateFragment(tag: String, creator: () -> Fragment) = navigateFragment(tag, creator, null)

    fun navigateFragment(tag: String, creator: () -> Fragment, bundle: Bundle?) =
        supportFragmentManager.navigate(tag, creator, bundle)

    /** The fragment on top of the stack, or null when none is shown. */
    fun getCurrentFragment(): Fragment? = supportFragmentManager.fragments.lastOrNull()

    /** The back key goes to the top fragment first; the activity handles it only if that one declines. */
    override fun onBackPressed() {
        val top = getCurrentFragment()
        // BaseFragment.onBack closes the fragment by default. Any other fragment, or none at all,
        // lets the activity act.
        if (top is BaseFragment<*> && top.onBack()) return
        super.onBackPressed()
    }
}

/**
 * Shows the fragment tagged [tag]: an existing one is brought back to the top by removing the
 * fragments stacked above it; otherwise [creator] makes one (with [bundle] as its arguments), added
 * on top. Committed at once.
 */
internal fun FragmentManager.navigate(tag: String, creator: () -> Fragment, bundle: Bundle?) {
    val transaction = beginTransaction()
    val existing = findFragmentByTag(tag)
    if (existing == null) {
        val fragment = creator()
        // Arguments go only to a new fragment; an existing one keeps its own, and the bundle is
        // ignored.
        if (bundle != null) fragment.arguments = bundle
        transaction.add(android.R.id.content, fragment, tag)
    } else {
        // Removes every fragment added after the existing one. The existing fragment stays and is
        // shown on top.
        fragments.dropWhile { it !== existing }.drop(1).forEach { transaction.remove(it) }
        transaction.show(existing)
    }
    transaction.commitNowAllowingStateLoss()
}
