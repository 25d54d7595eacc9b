// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry): an ad result.
package com.lt.sdk.base.model;

public class AdParams {
    private final AdType type;
    private final boolean reward;

    public AdParams(AdType type, boolean reward) {
        this.type = type;
        this.reward = reward;
    }

    public AdType getType() {
        return type;
    }

    public boolean isReward() {
        return reward;
    }
}
