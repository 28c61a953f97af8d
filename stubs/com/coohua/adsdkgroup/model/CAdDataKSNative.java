// Stand-in for the coohua ad group SDK's Kuaishou native ad wrapper (com.coohua.adsdkgroup.model.CAdDataKSNative).
package com.coohua.adsdkgroup.model;

import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.kwad.sdk.api.KsNativeAd;

public class CAdDataKSNative implements CAdData {

    public final KsNativeAd ad;
    public final BaseAdRequestConfig config;

    public CAdDataKSNative(KsNativeAd ad, BaseAdRequestConfig config) {
        this.ad = ad;
        this.config = config;
    }
}
