// Stand-in for the Kuaishou ad SDK's ad request scene (com.kwad.sdk.api.KsScene).
package com.kwad.sdk.api;

/**
 * Holds the Builder's position id and an ad count, 1 unless set.
 */
public class KsScene {

    private final long posId;
    private int adNum = 1;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
