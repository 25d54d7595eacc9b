package com.lt.sdk;

import static com.lt.sdk.TestScreens.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdSdkActivityTest {
    private final AdSdkActivity screen = Robolectric.buildActivity(AdSdkActivity.class).setup().get();

    @Test
    public void opensAndItsButtonsPayAndBackReachTheSdkAndVideoRewardsReachUnity() {
        TestScreens.checkScreen(screen);
        // The joined log must hold the video result and the Unity call as adjacent lines, so
        // nothing is logged between the screen's callback and its hand-off to Unity.
        assertTrue(logs().contains("视频广告回调 true\nShowRewardVideoAdsFinishCall true\n"));
        assertTrue(logs().contains("视频广告回调 false\nShowRewardVideoAdsFinishCall false\n"));
    }

    @Test
    public void interTimerShowsAnInterstitialEveryMinuteUntilCancelled() {
        AdSdkManager.Instance().StartInterTimer();
        // Started again before a cancel: still one timer, and the cancel below stops it.
        AdSdkManager.Instance().StartInterTimer();
        // Robolectric's main looper runs only when idled; 59 seconds show nothing and the 60th
        // shows the first interstitial, so the period is one minute.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Another 60 seconds give the second dialog: 2 in all.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        AdSdkManager.Instance().CancelInterTimer();
        // Two more minutes would have shown two more dialogs had the timer survived the cancel.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void templeRunsEachListedCall() {
        new AdAPITemple().Temple();
        for (String call : new String[] {"showBanner 0", "hideBanner", "show 插屏广告", "show 视频广告", "showNativeBig",
                "hideNativeBig", "showFloatIcon 0.5,0.5", "hideFloatIcon", "unpaid"}) {
            assertTrue(call, logs().contains(call));
        }
        assertFalse(logs().contains("确定完成订单"));
        // At a one-minute period, a timer still running would add two dialogs here and make the
        // count 5.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        // The interstitial, the video and the exit dialog; the cancelled timer shows no more.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }
}
