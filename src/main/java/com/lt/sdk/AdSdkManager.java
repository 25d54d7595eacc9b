/*
 * Keeps one shared instance that initialises the SDK for a Unity activity, handles payment
 * results, relays reward-video outcomes back to that activity and runs a repeating interstitial
 * timer. InitAd must run before ad callbacks can reach the activity, since it stores the activity
 * that the ad listener calls. The timer is a self-reposting Runnable on a Handler created with the
 * instance, so StartInterTimer and CancelInterTimer act on that one pending callback.
 */
package com.lt.sdk;

import android.app.Activity;
import android.os.Handler;

import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.listener.IAdListener;
import com.lt.sdk.base.listener.ISDKListener;
import com.lt.sdk.base.model.AdParams;
import com.lt.sdk.base.model.AdType;
import com.lt.sdk.base.model.UserInfo;
import com.lt.sdk.base.pub.SDKAdPlatform;
import com.lt.sdk.base.pub.SDKPlatform;
import com.lt.sdk.base.verify.UToken;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSdkManager {
    /**
     * Created lazily by the first Instance call and reused afterwards.
     */
    private static AdSdkManager instance;

    /**
     * Set by InitAd; the cast there requires the passed activity to be a UnityPlayerActivity, or a
     * ClassCastException is thrown.
     */
    private UnityPlayerActivity unityPlayerActivity;

    // 设置插屏广告定时判断
    private Handler handler = new Handler();

    /**
     * The first call also creates the Handler field, which binds to the looper of the calling
     * thread, so timer ticks run on that thread.
     */
    public static AdSdkManager Instance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    public void InitAd(Activity activity) {
        unityPlayerActivity = (UnityPlayerActivity) activity;
        //SDK必须调用接口
        SDKPlatform.getInstance().initSDK(activity, new ISDKListener() {
            @Override
            public void onInitResult(int code, String msg) {

            }

            @Override
            public void onResult(int code, String msg) {

            }

            @Override
            public void onLoginResult(int code, UserInfo userInfo) {

            }

            @Override
            public void onSwitchAccount(UToken token) {

            }

            @Override
            public void onLogout() {

            }


            @Override
            public void onPayResult(int code, String objString) {
                // Handled as in MainActivity: the opt getters give an empty string or 0 for
                // missing keys, so a missing payResult counts as success, and every success
                // consumes the order whatever the product id.
                Log.e("客户端支付回调");
                int payResult = 0; //支付结果
                String orderId = "";
                String productId = "";
                try {
                    JSONObject object = new JSONObject(objString);
                    orderId = object.optString("orderId");
                    productId = object.optString("productId");
                    payResult = object.optInt("payResult");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                Log.e("onPayResult:" + objString);
                if (payResult == 0) {
                    //支付成功，必须确保Order 已经消耗
                    switch (productId) {
                        case "testProductId":
                            Log.i("下发测试道具");
                            break;
                        case "testProductId1":
                            Log.i("下发测试道具1");
                            break;
                        case "testProductId2":
                            Log.i("下发测试道具2");
                            break;
                        default:
                            Log.i("不存在该商品");
                            break;
                    }
                    SDKPlatform.getInstance().consumeOrder(orderId); //通知SDK消耗支付商品
                    Log.e("确定完成订单:" + orderId);
                }
            }

            @Override
            public void onRedeemResult(String orderNo) {
            }

        });

        // 广告监听
        SDKAdPlatform.getInstance().addAdListener(new IAdListener() {
            @Override
            public void onResult(int code, AdParams params) {
                if (code == 1002) { //插屏关闭回调
                    if (params.getType() == AdType.Inters) {
                        Log.e("插屏关闭回调");
                    }
                } else if (code == 1004) { //视频成功回调
                    // Reward-video results are passed to the stored Unity activity: true when
                    // isReward is set, false otherwise.
                    if (params.getType() == AdType.Video) {
                        if (params.isReward()) {
                            Log.e("视频广告回调 true");
                            unityPlayerActivity.ShowRewardVideoAdsFinishCall(true);
                            //真正播放完成
                        } else {
                            Log.e("视频广告回调 false");
                            unityPlayerActivity.ShowRewardVideoAdsFinishCall(false);
                            //未播放完成，失败回调
                        }
                    }
                }

            }
        });
    }

    private Runnable interTimer;
    /**
     * Interval in milliseconds: 60000 gives 60 seconds between ticks and also before the first
     * one.
     */
    private long interTime = 60000;

    public void StartInterTimer() {
        // A timer from an earlier call is stopped first, so only the latest one runs and
        // CancelInterTimer stops it.
        CancelInterTimer();
        interTimer = new Runnable() {
            @Override
            public void run() {
                // The availability check gates only the show; the Runnable reschedules itself on
                // every tick, so the loop runs until CancelInterTimer removes it.
                if (SDKAdPlatform.getInstance().getIntersFlag()) // 检查是否有插屏广告
                    SDKAdPlatform.getInstance().showInters();
                handler.postDelayed(this, interTime);
            }
        };
        handler.postDelayed(interTimer, interTime);
    }

    public void CancelInterTimer() {
        // Removes pending posts of the current Runnable; because it reposts itself only when it
        // runs, this ends the loop.
        handler.removeCallbacks(interTimer);
    }
}
