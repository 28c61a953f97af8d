/*
 * Tests BaseConfigService's readers over three cache entries, noah_config_n, global_config and
 * noah_ads, along with its listener list. FeedConfigService returns the given default for every
 * config value and reports the service's own version field as its API version, which isApiVersion2
 * then reads as true. fillCache writes the entries before each test, so the cache read by each
 * reader is restored even after clearCache.
 */
package com.elravo.sdk.service

import org.robolectric.RuntimeEnvironment
import com.elravo.sdk.business.cache.CacheManager
import com.elravo.sdk.business.config.server.ConfigServer
import com.elravo.sdk.business.engine.AdEngine
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseConfigServiceTest {

    private class FeedConfigService : BaseConfigService(RuntimeEnvironment.getApplication(), AdEngine()) {
        override fun getConfigValue(key: String, defaultValue: String) = defaultValue
        override fun getApiVersion(): String = version
    }

    private val service = FeedConfigService()

    @Before
    fun fillCache() {
        val cache = CacheManager.getInstance()
        // Three slots: feed with full settings and one mediation, empty with an empty mediations
        // array, and none with no mediations key.
        cache.put("noah_config_n", """{"slot_configs":[
            {"slot_key":"feed","render_type":"native","ad_show_templates":["big","small"],"mediations":[{"adn_id":"ks"}]},
            {"slot_key":"empty","mediations":[]}, {"slot_key":"none"}]}""")
        cache.put("global_config", """{"flow_id":"f1"}""")
        cache.put("noah_ads", "[]")
    }

    @Test
    fun `reads cached values, strings, slot configs and mediation arrays, null for empty keys`() {
        // The last argument indexes into the ad_show_templates array, so 1 gives "small".
        assertEquals("small", service.getCachedValue("feed", "ad_show_templates", 1))
        assertEquals("f1", service.getCachedString("global_config", "flow_id"))
        assertEquals("native", service.getCachedText("feed", "render_type"))
        assertEquals("feed", JSONObject(service.getCachedData("feed")!!).getString("slot_key"))
        assertEquals("f1", JSONObject(service.getCachedConfig("global_config")).getString("flow_id"))
        assertEquals("ks", service.getMediationArray("feed")!!.getJSONObject(0).getString("adn_id"))
        assertEquals("[]", service.storedConfig)
        assertTrue(service.isApiVersion2)

        // An empty slot name or key returns null for each reader rather than throwing.
        assertNull(service.getCachedValue("", "ad_show_templates", 0))
        assertNull(service.getCachedString("global_config", ""))
        assertNull(service.getCachedText("feed", ""))
        assertNull(service.getCachedData(""))
        assertNull(service.getMediationArray(""))

        // After clearCache, savedConfig reads null.
        service.clearCache()
        assertNull(service.savedConfig)
    }

    /**
     * An empty mediations array and a missing one both return null, so callers cannot tell the two
     * apart.
     */
    @Test
    fun `an empty mediation array reads as missing`() {
        assertNull(service.getMediationArray("empty"))
        assertNull(service.getMediationArray("none"))
    }

    /**
     * Adding the same listener twice registers it once, so v1 is heard once by each listener;
     * after first is removed, only second hears v2.
     */
    @Test
    fun `each listener hears each update once, a duplicate add is skipped`() {
        val heard = mutableListOf<String>()
        val first = ConfigServer.ConfigListener { heard += "1:$it" }
        val second = ConfigServer.ConfigListener { heard += "2:$it" }
        service.addListener(first)
        service.addListener(first)
        service.addListener(second)
        service.notifyListeners("v1")
        service.removeListener(first)
        service.notifyListeners("v2")
        assertEquals(listOf("1:v1", "2:v1", "2:v2"), heard)
    }
}
