/*
 * Walks the profile, about, logout and market about pages on the game screen or MarketActivity. It
 * checks stored settings, loaded URLs, started activities and the clipboard. Links inside
 * agreement texts are tapped by calling their ClickableSpans directly, after later() moves the
 * clock forward. The last tests need no screen and check amount formatting, common URL parameters
 * and the mi flavour's page locations.
 */
package com.cyroro.bzbnt.business.profile

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import app.helper.ApiConfig
import app.helper.WebUrlBuilder
import app.user.SettingsStore
import app.user.UserRepository
import com.bytedance.applog.AppLog
import com.cyroro.bzbnt.business.invite.FillCodeFragment
import com.cyroro.bzbnt.business.market.MarketAboutFragment
import com.cyroro.bzbnt.business.market.MarketActivity
import com.cyroro.bzbnt.business.market.MarketWebFragment
import com.cyroro.bzbnt.business.splash.LoginFragment
import com.cyroro.bzbnt.common.component.WebActivity
import com.cyroro.bzbnt.common.component.WebFragment
import com.cyroro.bzbnt.entity.CommonConfig
import com.cyroro.bzbnt.entity.GameVoice
import com.cyroro.bzbnt.entity.User
import com.cyroro.bzbnt.global.GlobalInstance
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import debug.DebugFlags
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.AmountFormat
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest : PagesTestBase() {

    /**
     * Finds the ClickableSpans in the text's Spanned content and clicks the one at index, in span
     * order.
     */
    private fun tapLink(text: TextView, index: Int) {
        later() // past the fast-tap guard
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[index].onClick(text) }
    }

    /**
     * The URL last passed to the page's WebView.
     */
    private fun loaded(web: WebFragment) = shadowOf(web.binding.webView).lastLoadedUrl

    @Test
    fun profileShowsAndStoresItsSettingsAndOpensItsPages() {
        // Saving a user with code INV7 before opening makes the profile show and copy that code.
        UserRepository.save(User(GlobalInstance.userId(), inviteCode = "INV7"))
        val p = openProfile()
        waitUntil { p.binding.tvIdCode.text.toString() == "INV7" }
        p.binding.tvCopy.performClick()
        assertEquals("INV7", clip())
        p.binding.sGameVoice.mBind.ivSwitch.performClick()
        // The switch turns voice off. The stored value is false, where an unset key would read
        // true, and the game bridge receives GameVoice(false).
        assertFalse(CoreMMKV.mmkv.decodeBool("gameVoice", true))
        assertEquals(GameVoice(false), NativeCallCocosBridge.lastValue("gameVoiceToggle"))

        p.binding.tvCustomerService.performClick()
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(WebActivity::class.java.name, chat.component!!.className)
        // The customer-service link carries the device id from the common request headers.
        assertTrue(chat.getStringExtra("linkUrl")!!.contains("deviceId=" + Common.headers["deviceId"]))

        p.binding.tvUserAgreement.performClick()
        assertEquals(WebUrlBuilder.getServerAgreementUrl(), loaded(top()))
        top<WebFragment>().binding.titleBar.ivBack.performClick()
        p.binding.tvThirdPartyList.performClick()
        assertEquals(WebUrlBuilder.getThirdPageUrl(), loaded(top()))
        // The third-party page loads one URL while keeping another as localUrl in its arguments.
        assertEquals(WebUrlBuilder.getThirdPartyUrl(), top<WebFragment>().requireArguments().getString("localUrl"))
        top<WebFragment>().close()
        p.binding.tvUnregister.performClick()
        assertEquals("ID：INV7", top<UnregisteredFragment>().binding.tvCode.text.toString())
        top<UnregisteredFragment>().close()
        p.binding.tvFillCode.performClick()
        top<FillCodeFragment>().close()
        // A file written to the cache directory must be gone after clearing the cache.
        val cached = File(home.cacheDir, "x").apply { writeText("x") }
        p.binding.tvClearCache.performClick()
        assertFalse(cached.exists())
        p.binding.ivAvatar.performClick()
        assertTrue(top<Any>() is LoginFragment)
        top<LoginFragment>().close()
        p.binding.iHeader.ivSetting.performClick() // not logged in: the login page
        assertTrue(top<Any>() is LoginFragment)
    }

    @Test
    fun aboutOpensAgreementsAndTheEasterPage() {
        openProfile().binding.tvSetting.performClick()
        val about = top<AboutFragment>()
        assertEquals("当前版本:1.1.0", about.binding.tvVersion.text.toString())
        tapLink(about.binding.tvAgreement, 0)
        val web = top<WebFragment>()
        assertEquals("用户协议", web.binding.titleBar.tvTitle.text.toString())
        assertEquals(WebUrlBuilder.getServerAgreementUrl(), loaded(web))
        // the remote page cannot load: the bundled one is shown
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(loaded(web))
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web.binding.webView).webViewClient.onReceivedError(web.binding.webView, request, null)
        assertEquals(WebUrlBuilder.getAgreementUrl(), loaded(web))
        web.binding.titleBar.ivBack.performClick()

        // A long press on the version opens the hidden debug page.
        about.binding.tvVersion.performLongClick()
        val egg = top<EasterAggFragment>()
        egg.binding.switchDebug.performClick()
        egg.binding.switchTestMode.performClick()
        // Both switches turn on, and test mode also reaches DebugFlags.
        assertTrue(SettingsStore.isDebug() && SettingsStore.isTestMode() && DebugFlags.testMode)
        egg.binding.tvBuildInfo.performClick()
        // The build info copied to the clipboard names the mi flavour.
        assertTrue(clip().contains("Flavor:mi"))
        egg.close()
        about.binding.titleBar.ivBack.performClick()
        assertTrue(top<Any>() is ProfileFragment)
    }

    @Test
    fun logoutPopupCancelsOrLogsInAgain() {
        val p = openProfile()
        p.binding.tvExit.performClick()
        top<PopupLogout>().binding.btnCancel.performClick()
        assertTrue(top<Any>() is ProfileFragment)
        // Setting an id before logging out lets the null below show that confirming clears it.
        AppLog.setUserUniqueID("u")
        p.binding.tvExit.performClick()
        top<PopupLogout>().binding.btnConfirm.performClick()
        // Confirming opens the login page marked as a re-login.
        assertTrue(top<LoginFragment>().requireArguments().getBoolean("isReLogin"))
        assertNull(AppLog.getUserUniqueID())
    }

    @Test
    fun marketAboutOpensItsThreeLinks() {
        home = Robolectric.buildActivity(MarketActivity::class.java).setup().get()
        (home as MarketActivity).binding.btnAbout.performClick()
        val about = top<MarketAboutFragment>()
        assertEquals("当前版本:1.1.0", about.binding.tvVersion.text.toString())
        val third = WebUrlBuilder.appendCommonParams(ApiConfig.assetBaseUrl + "third.html")
        // Agreement, privacy, then the third-party list, tapped in span order; only the first two
        // carry a localUrl fallback.
        listOf(WebUrlBuilder.getServerAgreementUrl(), WebUrlBuilder.getServerPrivacyUrl(), third).forEachIndexed { i, url ->
            tapLink(about.binding.tvAgreement, i)
            val web = top<MarketWebFragment>()
            assertEquals(url, loaded(web))
            assertEquals(i < 2, web.requireArguments().containsKey("localUrl"))
            web.close()
        }
    }

    @Test
    fun reviewModeHidesFourRows() {
        // Saved before opening, so the profile reads reviewMode when it builds its rows.
        CommonConfig(reviewMode = true).save()
        val p = openProfile()
        listOf(p.binding.llmExchangeCode, p.binding.tvSetting, p.binding.tvUnregister, p.binding.tvSwitchAccount)
            .forEach { assertEquals(View.GONE, it.visibility) }
    }

    @Test
    fun amountsAreShownInYuan() {
        assertEquals("5.67", AmountFormat.formatAmount(56780L)) // cut, not rounded
        // Amounts use units of which 10000 make one yuan: 15000 is 1.5 with trailing zeros
        // dropped, and 1880000 is 188.
        assertEquals("1.5", AmountFormat.formatAmount(15000))
        assertEquals("188", AmountFormat.formatAmount(1880000))
        assertEquals("0", AmountFormat.formatAmount(0L))
        assertEquals("188", AmountFormat.formatIntAmount(1880000))
        // formatIntAmount keeps only whole yuan, so 9999 gives 0.
        assertEquals("0", AmountFormat.formatIntAmount(9999))
    }

    @Test
    fun webUrlsCarryTheCommonParameters() {
        // Common.headers is shared state, so a copy is restored in finally to leave other tests
        // their parameters.
        val saved = LinkedHashMap(Common.headers)
        try {
            Common.headers.clear()
            assertEquals("x.html", WebUrlBuilder.appendCommonParams("x.html"))
            Common.headers += mapOf("a" to "1", "b" to "2")
            // Headers become query parameters in insertion order, joined after ? or, when a query
            // already exists, after &.
            assertEquals("x.html?a=1&b=2", WebUrlBuilder.appendCommonParams("x.html"))
            assertEquals("x.html?c=3&a=1&b=2", WebUrlBuilder.appendCommonParams("x.html?c=3"))
        } finally {
            Common.headers.clear()
            Common.headers += saved
        }
    }

    @Test
    fun pagesAreChosenByTheMiFlavour() {
        // The mi flavour reads bundled pages from its own asset folder and server pages from its
        // own path.
        assertEquals("file:////android_asset/web/mi/", ApiConfig.assetBaseUrl)
        assertTrue(WebUrlBuilder.getPrivacyUrl().startsWith("file:////android_asset/web/mi/privacy.html"))
        assertEquals("https://group5.service.example/bzbntmi/", ApiConfig.serverBaseUrl)
        assertTrue(WebUrlBuilder.getServerPrivacyUrl().startsWith("https://group5.service.example/bzbntmi/Privacy.html"))
        // the bundled pages are there
        listOf("agreement", "third").forEach { RuntimeEnvironment.getApplication().assets.open("web/mi/$it.html").close() }
    }
}
