// Stand-in for the ad group SDK's loaded splash ad (com.coohua.adsdkgroup, not served): holds the position it filled.
package com.coohua.adsdkgroup.model.splash;

public class CAdSplashData {
    private final int posId;

    public CAdSplashData(int posId) {
        this.posId = posId;
    }

    public int getPosId() {
        return posId;
    }
}
