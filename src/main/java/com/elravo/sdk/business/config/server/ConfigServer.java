package com.elravo.sdk.business.config.server;

/**
 * The SDK's ad config service: cached config reads, config urls and update listeners.
 */
public interface ConfigServer {

    void clearCache();

    void addListener(ConfigListener listener);

    void removeListener(ConfigListener listener);

    String getRemoteConfigUrl();

    String getForceAdConfigUrl();

    boolean isApiVersion2();

    String getConfigValue(String key, String defaultValue);

    String getApiVersion();

    /**
     * One config entry of a slot.
     */
    class ConfigItem {
    }

    /**
     * Receives a message each time the config is updated.
     */
    interface ConfigListener {
        void onConfigUpdated(String message);
    }
}
