// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry). No ad network is
// reached: banner, native and float icon are only logged, the interstitial and the video are plain
// dialogs on the activity given to initSDK.
package com.lt.sdk.base.pub;

import android.app.AlertDialog;

import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.listener.IAdListener;
import com.lt.sdk.base.model.AdParams;
import com.lt.sdk.base.model.AdType;

import java.util.ArrayList;
import java.util.List;

public class SDKAdPlatform {
    private static final SDKAdPlatform INSTANCE = new SDKAdPlatform();

    private final List<IAdListener> listeners = new ArrayList<>();

    public static SDKAdPlatform getInstance() {
        return INSTANCE;
    }

    public void addAdListener(IAdListener listener) {
        listeners.add(listener);
    }

    void clearAdListeners() {
        listeners.clear();
    }

    /** Every ad is ready once initSDK has run. */
    private boolean ready() {
        return SDKPlatform.getInstance().getActivity() != null;
    }

    public boolean getIntersFlag() {
        return ready();
    }

    public boolean getVideoFlag() {
        return ready();
    }

    public boolean getNativeBigFlag() {
        return ready();
    }

    public boolean getFloatIconFlag() {
        return ready();
    }

    public void showBanner(int position) {
        Log.d("showBanner " + position);
    }

    public void hideBanner() {
        Log.d("hideBanner");
    }

    public void showNativeBig() {
        Log.d("showNativeBig");
    }

    public void hideNativeBig() {
        Log.d("hideNativeBig");
    }

    public void showFloatIcon(double x, double y) {
        Log.d("showFloatIcon " + x + "," + y);
    }

    public void hideFloatIcon() {
        Log.d("hideFloatIcon");
    }

    /** Closing the dialog reports 1002. */
    public void showInters() {
        dialog("插屏广告").setPositiveButton("关闭", null)
                .setOnDismissListener(d -> report(1002, new AdParams(AdType.Inters, false)))
                .show();
    }

    /** Watching to the end reports 1004 with a reward, closing early 1004 without. */
    public void showVideo() {
        dialog("视频广告").setCancelable(false)
                .setPositiveButton("看完", (d, which) -> report(1004, new AdParams(AdType.Video, true)))
                .setNegativeButton("提前关闭", (d, which) -> report(1004, new AdParams(AdType.Video, false)))
                .show();
    }

    private AlertDialog.Builder dialog(String message) {
        Log.d("show " + message);
        return new AlertDialog.Builder(SDKPlatform.getInstance().getActivity()).setMessage(message);
    }

    private void report(int code, AdParams params) {
        for (IAdListener listener : new ArrayList<>(listeners)) {
            listener.onResult(code, params);
        }
    }
}
