/*
 * One process-wide instance reads and writes string documents in a single SharedPreferences file.
 * Nothing is kept in memory: each lookup fetches the stored text and parses it anew. Slot reads go
 * through getSlotConfig, then take a field or array element; an absent document, malformed JSON,
 * missing slot or JSON null comes out as null at every step.
 */
package com.elravo.sdk.business.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.dreamlin.base.BaseApplication;
import com.elravo.sdk.service.BaseConfigService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's config cache: named JSON documents kept in the sp_noah_config store. The ad config
 * (noah_config_n) lists its slots under slot_configs, each named by its slot_key; noah_ads holds
 * the stored ads config. A missing document, slot or field reads as null.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        return BaseApplication.instance.getSharedPreferences(BaseConfigService.spNoahConfig, Context.MODE_PRIVATE);
    }

    /**
     * Keeps a config document as it arrives from the config server.
     */
    public void put(String name, String json) {
        // apply() updates memory at once and writes to disk in the background.
        store().edit().putString(name, json).apply();
    }

    public void clearAll() {
        store().edit().clear().apply();
    }

    public String getConfig(String name) {
        return store().getString(name, null);
    }

    public String getSavedConfig() {
        return getConfig(BaseConfigService.noahConfigN);
    }

    public String getStoredConfig() {
        return getConfig(BaseConfigService.noahAds);
    }

    public String getString(String column, String key) {
        JSONObject table = parse(getConfig(column));
        // isNull covers both a missing key and a JSON null, so neither turns into a string.
        return table == null || table.isNull(key) ? null : table.optString(key);
    }

    public JSONObject getSlotConfig(String slotKey) {
        JSONObject saved = parse(getSavedConfig());
        JSONArray slots = saved == null ? null : saved.optJSONArray(BaseConfigService.slotConfigs);
        // slotKey must not be null. The first matching slot wins; later duplicates are never
        // returned, and non-object entries are skipped.
        for (int i = 0; slots != null && i < slots.length(); i++) {
            JSONObject slot = slots.optJSONObject(i);
            if (slot != null && slotKey.equals(slot.optString(BaseConfigService.slotKey))) {
                return slot;
            }
        }
        return null;
    }

    public String getData(String slotKey) {
        JSONObject slot = getSlotConfig(slotKey);
        return slot == null ? null : slot.toString();
    }

    public String getText(String slotKey, String classify) {
        JSONObject slot = getSlotConfig(slotKey);
        return slot == null || slot.isNull(classify) ? null : slot.optString(classify);
    }

    public String getValue(String slotKey, String classify, int index) {
        JSONObject slot = getSlotConfig(slotKey);
        JSONArray values = slot == null ? null : slot.optJSONArray(classify);
        // For slot {"tags":["a","b"]} and classify "tags", index 1 gives "b"; index 5 or -1 gives
        // null.
        return values == null || values.isNull(index) ? null : values.optString(index);
    }

    /**
     * Malformed text yields null instead of an exception, so callers treat bad cache data like
     * missing data.
     */
    private static JSONObject parse(String json) {
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
