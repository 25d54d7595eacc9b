/*
 * Unity host activity that hands SDK setup to AdSdkManager and otherwise works like MainActivity.
 * Activity results and lifecycle events go to the SDK before the superclass, Back opens the SDK
 * exit dialog, and onTestClick maps test buttons to ad and payment calls. Payment and ad results
 * are handled in the listeners that AdSdkManager registers, not here.
 */
package com.lt.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dct.sdk.R;
import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.model.PayParams;
import com.lt.sdk.base.pub.SDKAdPlatform;
import com.lt.sdk.base.pub.SDKPlatform;
import com.unity3d.player.UnityPlayerActivity;

public class AdSdkActivity extends UnityPlayerActivity {


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        SDKPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
        // The SDK sees the result before the Unity activity does.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The R class here is imported from another package, so this layout and the view ids in
        // onTestClick come from there.
        setContentView(R.layout.test_activity_main);

        // Passes this activity to AdSdkManager, which keeps it to report reward-video results;
        // this runs after super.onCreate and after the layout is set.
        AdSdkManager.Instance().InitAd(this);

    }

    @Override
    protected void onDestroy() {
        // Every lifecycle override forwards to the SDK first, then calls super.
        SDKPlatform.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("onKeyDown, keyCode:" + keyCode);

        // Back opens the exit dialog with an empty callback; either path returns false without
        // calling super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 弹出弹框
            SDKPlatform.getInstance().exit(() -> {

            });
            return false;
        }

        return false;

    }

    /**
     * 实现SDK的生命周期自动管理
     */
    @Override
    protected void onPause() {
        SDKPlatform.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onRestart() {
        SDKPlatform.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    protected void onResume() {
        SDKPlatform.getInstance().onResume();
        super.onResume();
    }

    @Override
    protected void onStart() {
        SDKPlatform.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        SDKPlatform.getInstance().onStop();
        super.onStop();
    }

    public void onTestClick(View view) {
        // Show calls run only when the SDK reports that ad kind as available; hide calls are
        // unguarded.
        if (view.getId() == R.id.test_show_banner) {
            // 显示banner广告
            SDKAdPlatform.getInstance().showBanner(0);
        } else if (view.getId() == R.id.test_hide_banner) {
            // 隐藏banner广告
            SDKAdPlatform.getInstance().hideBanner();
        } else if (view.getId() == R.id.test_show_inters) {
            // 显示插屏广告
            if (SDKAdPlatform.getInstance().getIntersFlag()) // 检查是否有插屏广告
                SDKAdPlatform.getInstance().showInters();
        } else if (view.getId() == R.id.test_show_video) {
            // 显示视频广告
            if (SDKAdPlatform.getInstance().getVideoFlag()) // 检查是否有视频广告
                SDKAdPlatform.getInstance().showVideo();
        } else if (view.getId() == R.id.test_show_native_big) {
            // 显示大原生
            if (SDKAdPlatform.getInstance().getNativeBigFlag()) // 检查是否有大原生广告
                SDKAdPlatform.getInstance().showNativeBig();
        } else if (view.getId() == R.id.test_hide_native_big) {
            // 隐藏大原生
            SDKAdPlatform.getInstance().hideNativeBig();
        } else if (view.getId() == R.id.test_show_float_icon) {
            // 显示浮标
            if (SDKAdPlatform.getInstance().getFloatIconFlag()) // 检查是否有浮标广告
                SDKAdPlatform.getInstance().showFloatIcon(0.5, 0.5);
        } else if (view.getId() == R.id.test_hide_float_icon) {
            // 隐藏浮标
            SDKAdPlatform.getInstance().hideFloatIcon();
        } else if (view.getId() == R.id.test_pay) {
            //支付相关参数配置
            PayParams params = new PayParams();
            // Test purchase of testProductId at price 1 and quantity 1; a success is granted and
            // consumed in AdSdkManager's onPayResult.
            params.setPrice(1);
            params.setBuyNum(1);
            params.setProductName("首充礼包");
            params.setProductDesc("首充礼包");
            params.setProductId("testProductId");
            SDKPlatform.getInstance().pay(params);
        }

    }

}
