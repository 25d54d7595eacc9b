// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry): its ad callback.
package com.lt.sdk.base.listener;

import com.lt.sdk.base.model.AdParams;

public interface IAdListener {
    /** code 1002: an interstitial closed; code 1004: a video ended, params.isReward() if watched through. */
    void onResult(int code, AdParams params);
}
