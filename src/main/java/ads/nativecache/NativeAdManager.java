/*
 * Routes native ad requests through one shared manager that keeps a KsNativeAdLoader per placement
 * id. loadAd finds or creates the loader for the config and wraps each served KsNativeAd into a
 * CAdDataKSNative, passing failures through unchanged.
 */
package ads.nativecache;

import androidx.annotation.NonNull;

import callback.AdCallback;

import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.coohua.adsdkgroup.model.CAdData;
import com.coohua.adsdkgroup.model.CAdDataKSNative;
import com.kwad.sdk.api.KsNativeAd;

import java.util.HashMap;
import java.util.Map;

public class NativeAdManager {

    /**
     * INSTANCE is created when this holder class is first initialised, which the JVM does once.
     */
    public static class InstanceHolder {
        public static final NativeAdManager INSTANCE = new NativeAdManager();

        public static NativeAdManager getInstance() {
            return INSTANCE;
        }
    }

    public static NativeAdManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Keyed by posId; entries are never removed, so each placement keeps its loader and cache for
     * the manager's lifetime.
     */
    public Map<String, KsNativeAdLoader> loaders;

    public NativeAdManager() {
        loaders = new HashMap<>();
    }

    public synchronized void loadAd(@NonNull final BaseAdRequestConfig config, final AdCallback<CAdData> callback) {
        // The loader keeps the config it was first built with, so its batch size comes from that
        // config, while the wrapper below uses this call's config.
        final KsNativeAdLoader loader = getLoader(config);
        loader.obtainAd(new AdCallback<KsNativeAd>() {
            @Override
            public void onAdLoad(KsNativeAd ksNativeAd) {
                // With a null caller callback the load still runs, and a cached ad is taken and
                // discarded.
                if (callback != null) {
                    callback.onAdLoad(new CAdDataKSNative(ksNativeAd, config));
                }
            }

            @Override
            public void onAdFail(String errorMsg) {
                if (callback != null) {
                    callback.onAdFail(errorMsg);
                }
            }
        });
    }

    public final synchronized KsNativeAdLoader getLoader(@NonNull BaseAdRequestConfig config) {
        String           posId  = config.getPosId();
        KsNativeAdLoader loader = loaders.get(posId);
        // The first request for a posId creates the loader; later configs with the same posId,
        // even with another ad count, reuse it.
        if (loader == null) {
            loader = new KsNativeAdLoader(config);
            loaders.put(posId, loader);
        }
        return loader;
    }
}
