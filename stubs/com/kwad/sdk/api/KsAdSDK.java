// Stand-in for the Kuaishou ad SDK's entry point (com.kwad.sdk.api.KsAdSDK), not served on Maven Central.
// Answers native ad loads on the main thread: as many ads as the scene asks for, an error for ids <= 0.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = (scene, listener) ->
            new Handler(Looper.getMainLooper()).post(() -> {
                if (scene.getPosId() <= 0) {
                    listener.onError(40003, "unknown posId " + scene.getPosId());
                    return;
                }
                List<KsNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.getAdNum(); i++) {
                    ads.add(new KsNativeAd());
                }
                listener.onNativeAdLoad(ads);
            });

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
