/*
 * Lists every ad and payment call of the SDK in one method, each with the guard it needs. Run as
 * is, the calls happen back to back: the banner is shown and then hidden, and the interstitial
 * timer is started and then cancelled at once, so no timer stays pending. A test purchase and the
 * exit dialog are both started.
 */
package com.lt.sdk;

import com.lt.sdk.base.model.PayParams;
import com.lt.sdk.base.pub.SDKAdPlatform;
import com.lt.sdk.base.pub.SDKPlatform;

public class AdAPITemple {

    public void Temple() {
        // 显示banner广告
        SDKAdPlatform.getInstance().showBanner(0);
        // 隐藏banner广告
        SDKAdPlatform.getInstance().hideBanner();
        // 显示插屏广告
        if (SDKAdPlatform.getInstance().getIntersFlag()) // 检查是否有插屏广告
            SDKAdPlatform.getInstance().showInters();
        // 开启插屏广告定时器
        AdSdkManager.Instance().StartInterTimer();
        // 关闭插屏广告定时器
        AdSdkManager.Instance().CancelInterTimer();
        // 显示视频广告
        if (SDKAdPlatform.getInstance().getVideoFlag()) // 检查是否有视频广告
            SDKAdPlatform.getInstance().showVideo();
        // 显示大原生
        if (SDKAdPlatform.getInstance().getNativeBigFlag()) // 检查是否有大原生广告
            SDKAdPlatform.getInstance().showNativeBig();
        // 隐藏大原生
        SDKAdPlatform.getInstance().hideNativeBig();
        // 显示浮标
        if (SDKAdPlatform.getInstance().getFloatIconFlag()) // 检查是否有浮标广告
            SDKAdPlatform.getInstance().showFloatIcon(0.5, 0.5);
        // 隐藏浮标
        SDKAdPlatform.getInstance().hideFloatIcon();

        //支付相关参数配置
        PayParams params = new PayParams();
        // This is the same test purchase as MainActivity's pay button; its result arrives through
        // the ISDKListener given to initSDK.
        params.setPrice(1);
        params.setBuyNum(1);
        params.setProductName("首充礼包");
        params.setProductDesc("首充礼包");
        params.setProductId("testProductId");
        SDKPlatform.getInstance().pay(params);

        // 弹出弹框
        SDKPlatform.getInstance().exit(() -> {
        });

    }
}
