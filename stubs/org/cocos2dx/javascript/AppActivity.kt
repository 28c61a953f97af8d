// Stand-in for the Cocos game's main activity (the engine is not rebuilt): a plain placeholder screen of the game
// that hosts the app's fragments and opens the profile page; the app's online report runs while it is alive.
package org.cocos2dx.javascript

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.cyroro.bzbnt.BuildConfig
import com.cyroro.bzbnt.business.profile.ProfileFragment
import com.cyroro.bzbnt.business.splash.SplashActivity
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.utils.Toast

class AppActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = "搬砖小游戏（占位）" })
            addView(Button(context).apply {
                text = "我的"
                setOnClickListener { navigateFragment(ProfileFragment::class.java.name, { ProfileFragment() }) }
            })
        })
        SplashActivity.startReport()
    }

    override fun onDestroy() {
        SplashActivity.cancelReport()
        super.onDestroy()
    }

    /** The game's update check; this stand-in is always the latest version. */
    fun checkVersion(force: Boolean) {
        if (force) Toast.show("当前已是最新版本 " + BuildConfig.VERSION_NAME)
    }
}
