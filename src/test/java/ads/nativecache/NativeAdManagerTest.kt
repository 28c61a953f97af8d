/*
 * Drives NativeAdManager.loadAd under Robolectric, recording each callback as "name ok" or "name
 * message" and collecting the delivered ads. SDK results are expected on the main looper, so a
 * load stays pending until sdkAnswers idles it. The tests cover per-posId loader sharing, serving
 * from the cache with a refill, error messages, and first-in first-out answering of waiting
 * callbacks.
 */
package ads.nativecache

import android.os.Looper
import callback.AdCallback
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.CAdDataKSNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdManagerTest {

    private val manager = NativeAdManager()
    private val events = mutableListOf<String>()
    private val ads = mutableListOf<CAdData>()

    private fun config(posId: String, count: Int = 2) = BaseAdRequestConfig().setPosId(posId).setAdCount(count)

    private fun load(config: BaseAdRequestConfig, name: String) = manager.loadAd(config, object : AdCallback<CAdData> {
        override fun onAdLoad(ad: CAdData) {
            events += "$name ok"
            ads += ad
        }

        override fun onAdFail(errorMsg: String) {
            events += "$name $errorMsg"
        }
    })

    private fun sdkAnswers() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `wraps each ad with its caller's config, serves the cache first and tops it up, one loader per posId`() {
        val first = config("7")
        val second = config("7")
        load(first, "a")
        sdkAnswers()
        val loader = manager.loaders.getValue("7")
        // With adCount 2, one ad went to "a" and one stayed cached.
        assertEquals(1, loader.loadedAds.size)

        load(second, "b")
        // "b" is answered from the cache without idling the looper.
        assertEquals(listOf("a ok", "b ok"), events)
        assertEquals(listOf(first, second), ads.map { (it as CAdDataKSNative).config })
        assertSame(loader, manager.getLoader(second))
        assertEquals(1, manager.loaders.size)
        assertEquals(0, loader.loadedAds.size)
        sdkAnswers()
        // Serving "b" emptied the cache; the refill request fills it back to 2.
        assertEquals(2, loader.loadedAds.size)
    }

    @Test
    fun `reports the SDK's errors and a missing adId`() {
        load(config("0"), "unknown")
        load(config(""), "empty")
        sdkAnswers()
        // The empty posId fails at once, before the looper runs, so it is recorded ahead of posId
        // 0, whose failure comes from the SDK.
        assertEquals(listOf("empty adId is null!!!", "unknown load ks ad fail !!!unknown posId 0"), events)
    }

    @Test
    fun `waiting callbacks are answered first in, first out`() {
        val config = config("9", 1)
        load(config, "a")
        load(config, "b")
        load(config, "c")
        sdkAnswers()
        assertEquals(listOf("a ok", "b ok", "c ok"), events)
    }
}
