/*
 * Reads advertising configuration from the process-wide CacheManager singleton and passes update
 * messages to registered listeners. Each keyed read returns null without touching the cache when a
 * required key argument is null or empty. Listeners sit in a copy-on-write list, so
 * notifyListeners can iterate while other threads add or remove entries. The string constants are
 * JSON field and storage key names for subclasses and callers. The keyed reads are synchronized on
 * the instance, so they run one at a time, but clearCache, getSavedConfig and getStoredConfig are
 * not synchronized and are not ordered against them.
 */
package com.elravo.sdk.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.cache.CacheManager;
import com.elravo.sdk.business.config.server.ConfigServer;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置服务基类：从缓存读取广告配置，并通知已注册的监听者
 */
public abstract class BaseConfigService implements ConfigServer {

    /**
     * Key names used when reading configuration JSON and cached values; changing a value changes
     * which stored field is looked up.
     */
    public static final String configUrl = "config_url";
    public static final String expire = "expire";
    public static final String sdkConfigs = "sdk_configs";
    public static final String adnId = "adn_id";
    public static final String config = "config";
    public static final String apiVersion = "api_ver";
    public static final String price = "price";
    public static final String adns = "adns";
    public static final String adnBidType = "adn_bid_type";
    public static final String placementId = "placement_id";
    public static final String placementAdnId = "adn_id";
    /**
     * The only API version that isApiVersion2 accepts, matched as an exact string.
     */
    public static final String version = "2.0";
    public static final String noahAds = "noah_ads";
    public static final String noahConfigN = "noah_config_n";
    public static final String spNoahConfig = "sp_noah_config";
    public static final String allConfigsUpdateTime = "all_configs_update_time";
    public static final String slotPrefix = "slot_";
    public static final String adShowTemplates = "ad_show_templates";
    public static final String renderType = "render_type";
    public static final String slotConfigs = "slot_configs";
    public static final String adnConfig = "adn_config";
    public static final String slotKey = "slot_key";
    public static final String contextData = "context_data";
    public static final String globalConfig = "global_config";
    public static final String dmpLabel = "dmp_label";
    public static final String threeInOne = "three_in_one";
    public static final String mediations = "mediations";
    public static final String category = "category";
    public static final String fetchPriceUrl = "fetch_price_url";
    public static final String configUrlBackup = "config_url_bk";
    public static final String flowId = "flow_id";
    public static final String adRepeatedStrategy = "ad_repeated_strategy";
    public static final String mediationServerIp = "mediation_server_ip";
    public static final String expIds = "exp_ids";
    public static final String adType = "ad_type";
    public static final String biddingServerUrl = "bidding_server_url";
    public static final String remoteConfigUrl = "remote_config_s_url";
    public static final String forceAdConfigUrl = "force_ad_config_s_url";

    @NonNull
    public final Context context;

    @NonNull
    public final AdEngine engine;

    @NonNull
    public final HashMap<String, ArrayList<ConfigItem>> itemsByKey;

    @NonNull
    public final List<ConfigListener> listeners;

    private static final String logTag = "NoahConfigBaseModel";

    public BaseConfigService(@NonNull Context context, @NonNull AdEngine engine) {
        this.context = context;
        this.engine = engine;
        this.itemsByKey = new HashMap<>();
        // Copy-on-write lets notifyListeners loop over a snapshot without locking, so adding or
        // removing a listener during a notification neither throws nor affects that pass.
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void clearCache() {
        // Clears the shared singleton, so every reader of the cache sees the loss, not just this
        // service.
        CacheManager.getInstance().clearAll();
    }

    @Override
    public void addListener(@NonNull ConfigListener listener) {
        // The contains check keeps a listener from being added twice, so it gets each message
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(@NonNull ConfigListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    public void notifyListeners(@NonNull String message) {
        // An exception thrown by one listener leaves the rest of the list un-notified for this
        // message.
        if (!CollectionUtils.isEmpty(listeners)) {
            for (ConfigListener listener : listeners) {
                listener.onConfigUpdated(message);
            }
        }
    }

    /**
     * 获取缓存数据
     */
    @Nullable
    public synchronized String getCachedValue(String slotKey, String classify, int index) {
        // TextUtils.isEmpty treats null as empty, so a null or empty slot key or classify yields
        // null; otherwise index is passed to the cache unchanged.
        return TextUtils.isEmpty(slotKey) || TextUtils.isEmpty(classify) ? null : CacheManager.getInstance().getValue(slotKey, classify, index);
    }

    @Nullable
    public synchronized String getCachedString(@NonNull String column, @NonNull String key) {
        // Same guard as the other readers: an empty column or key skips the cache lookup.
        if (TextUtils.isEmpty(column) || TextUtils.isEmpty(key)) {
            return null;
        }
        return CacheManager.getInstance().getString(column, key);
    }

    @Nullable
    public synchronized String getCachedText(@NonNull String slotKey, @NonNull String classify) {
        return TextUtils.isEmpty(slotKey) || TextUtils.isEmpty(classify) ? null : CacheManager.getInstance().getText(slotKey, classify);
    }

    @Override
    public String getRemoteConfigUrl() {
        // Passes a built-in default URL as the fallback argument of getConfigValue.
        return getConfigValue(remoteConfigUrl, "https://partner.sdk-config.example/realtime_config");
    }

    @Override
    public String getForceAdConfigUrl() {
        // Same lookup as getRemoteConfigUrl, with a different key and default.
        return getConfigValue(forceAdConfigUrl, "https://partner.sdk-config.example/novel_feed_config");
    }

    @Nullable
    public synchronized String getCachedData(@NonNull String slotKey) {
        return TextUtils.isEmpty(slotKey) ? null : CacheManager.getInstance().getData(slotKey);
    }

    @NonNull
    public synchronized String getCachedConfig(@NonNull String tableName) {
        // An empty table name returns null before the cache is queried.
        return TextUtils.isEmpty(tableName) ? null : CacheManager.getInstance().getConfig(tableName);
    }

    @Nullable
    public synchronized JSONArray getMediationArray(@NonNull String slotKey) {
        if (TextUtils.isEmpty(slotKey)) {
            return null;
        }
        // For a slot whose cached config holds "mediations": [] the length check fails and null is
        // returned, the same result as a missing slot, so callers only need a null check.
        JSONObject config = CacheManager.getInstance().getSlotConfig(slotKey);
        if (config != null) {
            JSONArray mediations = config.optJSONArray(BaseConfigService.mediations);
            if (mediations != null && mediations.length() > 0) {
                return mediations;
            }
        }
        return null;
    }

    @Nullable
    public String getSavedConfig() {
        return CacheManager.getInstance().getSavedConfig();
    }

    @Override
    public boolean isApiVersion2() {
        // Calling equals on the constant means a null API version gives false rather than an
        // exception.
        return version.equals(getApiVersion());
    }

    @Nullable
    public String getStoredConfig() {
        return CacheManager.getInstance().getStoredConfig();
    }
}
