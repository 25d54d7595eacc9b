// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry). Billing is not
// rebuilt: every payment answers unpaid, unless a test's own call to answerNextPayPaid() says
// otherwise for the next one.
package com.lt.sdk.base.pub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.lt.sdk.base.common.log.Log;
import com.lt.sdk.base.listener.ISDKListener;
import com.lt.sdk.base.model.PayParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class SDKPlatform {
    private static final SDKPlatform INSTANCE = new SDKPlatform();

    private Activity activity;
    private ISDKListener listener;
    private boolean nextPayPaid;
    private int orderCount;
    private final Set<String> unconsumedOrders = new HashSet<>();

    public static SDKPlatform getInstance() {
        return INSTANCE;
    }

    /** Starts a session on this activity; the ad listeners of an earlier session are dropped. */
    public void initSDK(Activity activity, ISDKListener listener) {
        this.activity = activity;
        this.listener = listener;
        SDKAdPlatform.getInstance().clearAdListeners();
        Log.d("initSDK " + activity.getClass().getName());
        listener.onInitResult(0, "init success");
    }

    Activity getActivity() {
        return activity;
    }

    /** For tests only: the next payment answers paid. */
    public void answerNextPayPaid() {
        nextPayPaid = true;
    }

    public void pay(PayParams params) {
        String orderId = "order-" + ++orderCount;
        int payResult = nextPayPaid ? 0 : 1;
        nextPayPaid = false;
        if (payResult == 0) {
            unconsumedOrders.add(orderId);
        }
        Log.d("pay " + params + ": " + orderId + (payResult == 0 ? " paid" : " unpaid"));
        try {
            listener.onPayResult(payResult, new JSONObject().put("orderId", orderId)
                    .put("productId", params.getProductId()).put("payResult", payResult).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void consumeOrder(String orderId) {
        Log.d(unconsumedOrders.remove(orderId) ? "order consumed: " + orderId : "no paid order to consume: " + orderId);
    }

    /** A confirm dialog: confirming calls onExit and finishes the activity, cancelling closes it. */
    public void exit(Runnable onExit) {
        Activity host = activity;
        new AlertDialog.Builder(host).setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> {
                    onExit.run();
                    host.finish();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("onActivityResult " + requestCode + " " + resultCode);
    }

    public void onStart() {
        Log.d("onStart");
    }

    public void onResume() {
        Log.d("onResume");
    }

    public void onPause() {
        Log.d("onPause");
    }

    public void onStop() {
        Log.d("onStop");
    }

    public void onRestart() {
        Log.d("onRestart");
    }

    public void onDestroy() {
        Log.d("onDestroy");
    }
}
