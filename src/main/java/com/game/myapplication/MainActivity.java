/*
 * Hosts a demo screen that connects the game to the SDK. onCreate initialises the SDK with a
 * listener that handles payment results, registers an ad listener, and each lifecycle callback
 * hands control to the SDK before the framework. Button taps reach onTestClick, which picks an ad
 * or payment call by view id. A purchase started there comes back asynchronously through
 * onPayResult, which grants by product id and then consumes the order. The SDK is reached only
 * through its singleton getters, so the activity holds no state of its own.
 */
package com.game.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.listener.IAdListener;
import com.lt.sdk.base.listener.ISDKListener;
import com.lt.sdk.base.model.AdParams;
import com.lt.sdk.base.model.AdType;
import com.lt.sdk.base.model.PayParams;
import com.lt.sdk.base.model.UserInfo;
import com.lt.sdk.base.pub.SDKAdPlatform;
import com.lt.sdk.base.pub.SDKPlatform;
import com.lt.sdk.base.verify.UToken;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results go to the SDK first, then to the superclass.
        SDKPlatform.getInstance().onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity_main);
        //SDK必须调用接口
        SDKPlatform.getInstance().initSDK(this,new ISDKListener() {
              // Only the payment callback acts; the init, result, login, account-switch, logout
              // and redeem callbacks are left empty.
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
                  // Reads the JSON payload with opt getters, so a missing key gives an empty
                  // string or 0 rather than an error; a missing payResult therefore reads as 0 and
                  // takes the success path. Text that is not JSON makes the constructor throw, and
                  // that exception is rethrown unchecked out of the callback.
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
                  // Example: {"orderId":"A1","productId":"testProductId","payResult":0} logs the
                  // first grant message and then consumes A1; any non-zero payResult skips both
                  // the grant and the consume.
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
                          // An unknown product id only logs, but its order is still consumed
                          // below.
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
                // Only these two codes are acted on, each also checked against the ad type; any
                // other code or type is ignored.
                if(code == 1002){ //插屏关闭回调
                    if(params.getType() == AdType.Inters){
                        Log.e("插屏关闭回调");
                    }
                }else if(code == 1004){ //视频成功回调
                    if(params.getType() == AdType.Video){
                        // isReward separates a finished video from an incomplete one; both
                        // branches only log here.
                        if(params.isReward()){
                            Log.e("视频广告回调 true");
                            //真正播放完成
                        }else{
                            Log.e("视频广告回调 false");
                            //未播放完成，失败回调
                        }
                    }
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override calls the matching SDK hook before super.
        SDKPlatform.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("onKeyDown, keyCode:" + keyCode);

        // Back opens the SDK exit dialog with an empty callback; both paths return false,
        // reporting the key as not handled here, and super.onKeyDown is never called.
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
        // Dispatches on the tapped view's id; show calls are guarded by the SDK's availability
        // flag for that ad kind, while hide calls run unconditionally.
        if(view.getId() == R.id.test_show_banner){
            // 显示banner广告
            SDKAdPlatform.getInstance().showBanner(0);
        }else if(view.getId() == R.id.test_hide_banner){
            // 隐藏banner广告
            SDKAdPlatform.getInstance().hideBanner();
        }else if(view.getId() == R.id.test_show_inters){
            // 显示插屏广告
            if(SDKAdPlatform.getInstance().getIntersFlag()) // 检查是否有插屏广告
                 SDKAdPlatform.getInstance().showInters();
        }else if(view.getId() == R.id.test_show_video){
            // 显示视频广告
            if(SDKAdPlatform.getInstance().getVideoFlag()) // 检查是否有视频广告
                SDKAdPlatform.getInstance().showVideo();
        }else if(view.getId() == R.id.test_show_native_big){
            // 显示大原生
            if(SDKAdPlatform.getInstance().getNativeBigFlag()) // 检查是否有大原生广告
                 SDKAdPlatform.getInstance().showNativeBig();
        }else if(view.getId() == R.id.test_hide_native_big){
            // 隐藏大原生
             SDKAdPlatform.getInstance().hideNativeBig();
        }else if(view.getId() == R.id.test_show_float_icon){
            // 显示浮标
            if(SDKAdPlatform.getInstance().getFloatIconFlag()) // 检查是否有浮标广告
                SDKAdPlatform.getInstance().showFloatIcon(0.5,0.5);
        }else if(view.getId() == R.id.test_hide_float_icon){
            // 隐藏浮标
             SDKAdPlatform.getInstance().hideFloatIcon();
        }else if(view.getId() == R.id.test_pay){
            //支付相关参数配置
            PayParams params = new PayParams();
            // Price 1 and quantity 1 for product testProductId, which matches the first case in
            // onPayResult, so a successful test purchase logs the first grant message and is
            // consumed.
            params.setPrice(1);
            params.setBuyNum(1);
            params.setProductName("首充礼包");
            params.setProductDesc("首充礼包");
            params.setProductId("testProductId");
            SDKPlatform.getInstance().pay(params);
        }

    }

}
