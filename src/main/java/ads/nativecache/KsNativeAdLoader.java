/*
 * Keeps a cache of Kuaishou native ads for one placement and hands them to callers one at a time.
 * obtainAd serves from loadedAds when it holds an ad and otherwise calls requestAd, which queues
 * the caller's callback and asks the SDK load manager for a batch. Each SDK response, success or
 * failure, goes to the oldest queued callback. Ads beyond the one handed out stay in loadedAds for
 * later obtainAd calls.
 */
package ads.nativecache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.AdCallback;

import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdLoader {

    /**
     * Set once at construction; its ad count sets both the batch size requested and the cache
     * level below which obtainAd refills.
     */
    public BaseAdRequestConfig          config;
    /**
     * Callbacks waiting for a load, oldest first; every SDK response removes index 0, whichever
     * request that response answers.
     */
    public List<AdCallback<KsNativeAd>> pendingCallbacks;
    /**
     * Stays null until the first onNativeAdLoad call creates it.
     */
    public List<KsNativeAd>             loadedAds;

    public KsNativeAdLoader(@NonNull BaseAdRequestConfig config) {
        this.config = config;
        this.pendingCallbacks = new ArrayList<>();
    }

    public final synchronized void requestAd(String adId, AdCallback<KsNativeAd> callback) {
        // A null or empty id fails at once without reaching the SDK; a non-numeric id makes
        // Long.parseLong throw before anything is queued.
        if (adId == null || adId.length() == 0) {
            if (callback != null) {
                callback.onAdFail("adId is null!!!");
            }
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(adId));
        // Queued only once the request can go out, so a refused request leaves no callback behind.
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        KsScene         scene   = builder.build();
        // The SDK is always asked for at least one ad: an ad count of 0 requests 1, while 3
        // requests a batch of 3.
        if (config.getAdCount() == 0) {
            scene.setAdNum(1);
        } else {
            scene.setAdNum(config.getAdCount());
        }
        KsAdSDK.getLoadManager()
               .loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                   @Override
                   public void onError(int code, String message) {
                       // A failed load is reported only to the oldest waiting callback; with none
                       // waiting, as after a top-up request, the error is dropped.
                       if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
                           AdCallback<KsNativeAd> errorCallback = pendingCallbacks.remove(0);
                           if (errorCallback != null) {
                               errorCallback.onAdFail("load ks ad fail !!!" + message);
                           }
                       }
                   }

                   @Override
                   public void onNativeAdLoad(@Nullable List<KsNativeAd> ksNativeAds) {
                       if (loadedAds == null) {
                           loadedAds = new ArrayList<>();
                       }
                       if (ksNativeAds != null && ksNativeAds.size() > 0) {
                           // The whole batch is cached first, then the oldest cached ad goes to
                           // the waiting callback: a batch of 3 into an empty cache with one
                           // caller hands out one ad and leaves 2 cached.
                           loadedAds.addAll(ksNativeAds);
                           if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
                               AdCallback<KsNativeAd> successCallback = pendingCallbacks.remove(0);
                               if (successCallback != null) {
                                   successCallback.onAdLoad(loadedAds.remove(0));
                               }
                           }
                       } else {
                           // A null or empty batch counts as a failure for the oldest waiting
                           // callback.
                           if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
                               AdCallback<KsNativeAd> errorCallback = pendingCallbacks.remove(0);
                               if (errorCallback != null) {
                                   errorCallback.onAdFail("no ks ad !!!");
                               }
                           }
                       }
                   }
               });

    }

    /**
     * Answers at once when the cache has an ad; otherwise the callback is answered later from the
     * SDK listener.
     */
    public synchronized void obtainAd(@NonNull AdCallback<KsNativeAd> callback) {
        if (loadedAds != null && loadedAds.size() > 0) {
            callback.onAdLoad(loadedAds.remove(0));
            // Top up the cache without a waiting callback
            if (loadedAds.size() < config.getAdCount()) {
                requestAd(config.getPosId(), null);
            }
        } else {
            requestAd(config.getPosId(), callback);
        }
    }
}
