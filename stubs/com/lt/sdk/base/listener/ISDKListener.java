// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry): its SDK callbacks.
package com.lt.sdk.base.listener;

import com.lt.sdk.base.model.UserInfo;
import com.lt.sdk.base.verify.UToken;

public interface ISDKListener {
    void onInitResult(int code, String msg);

    void onResult(int code, String msg);

    void onLoginResult(int code, UserInfo userInfo);

    void onSwitchAccount(UToken token);

    void onLogout();

    /** objString is JSON with orderId, productId and payResult (0 means paid). */
    void onPayResult(int code, String objString);

    void onRedeemResult(String orderNo);
}
