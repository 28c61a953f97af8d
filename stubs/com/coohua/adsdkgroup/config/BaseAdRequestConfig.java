// Stand-in for the coohua ad group SDK's request config (com.coohua.adsdkgroup.config.BaseAdRequestConfig).
package com.coohua.adsdkgroup.config;

/**
 * Holds a position id and ad count; each setter returns this for chaining.
 */
public class BaseAdRequestConfig {

    private String posId;
    private int adCount;

    public String getPosId() {
        return posId;
    }

    public BaseAdRequestConfig setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public int getAdCount() {
        return adCount;
    }

    public BaseAdRequestConfig setAdCount(int adCount) {
        this.adCount = adCount;
        return this;
    }
}
