package com.lt.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;

import com.dct.sdk.R;
import com.lt.sdk.base.model.PayParams;
import com.lt.sdk.base.pub.SDKPlatform;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.stream.Collectors;

/** Checks shared by the two SDK test screens, which wire the same buttons, Pay and Back. */
public final class TestScreens {
    public static String logs() {
        return ShadowLog.getLogs().stream().map(item -> item.msg).collect(Collectors.joining("\n")) + "\n";
    }

    public static void answerDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opening the screen initializes the SDK, and its buttons, Pay and Back reach it. */
    public static void checkScreen(Activity screen) {
        assertTrue(logs().contains("initSDK " + screen.getClass().getName()));
        checkButtons(screen);
        checkPay(screen);
        checkPaidUnknownProductIsConsumed();
        checkBack(screen);
    }

    /** Each button does what its comment says, and the ad results reach the screen's listener. */
    private static void checkButtons(Activity screen) {
        for (int id : new int[] {R.id.test_show_banner, R.id.test_hide_banner, R.id.test_show_native_big,
                R.id.test_hide_native_big, R.id.test_show_float_icon, R.id.test_hide_float_icon}) {
            screen.findViewById(id).performClick();
        }
        assertTrue(logs().contains("showBanner 0\nhideBanner\nshowNativeBig\nhideNativeBig\n"
                + "showFloatIcon 0.5,0.5\nhideFloatIcon\n"));
        screen.findViewById(R.id.test_show_inters).performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(logs().contains("插屏关闭回调\n"));
        screen.findViewById(R.id.test_show_video).performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(logs().contains("视频广告回调 true\n"));
        screen.findViewById(R.id.test_show_video).performClick();
        answerDialog(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(logs().contains("视频广告回调 false\n"));
    }

    /** Unpaid grants and consumes nothing; paid grants the test product and consumes its order. */
    private static void checkPay(Activity screen) {
        screen.findViewById(R.id.test_pay).performClick();
        assertFalse(logs().contains("下发测试道具"));
        assertFalse(logs().contains("确定完成订单"));
        SDKPlatform.getInstance().answerNextPayPaid();
        screen.findViewById(R.id.test_pay).performClick();
        assertTrue(logs().contains("下发测试道具\n"));
        assertTrue(logs().contains("order consumed: order-"));
    }

    /** A paid product that the game does not know is still consumed. */
    private static void checkPaidUnknownProductIsConsumed() {
        PayParams params = new PayParams();
        params.setProductId("unknownProductId");
        SDKPlatform.getInstance().answerNextPayPaid();
        SDKPlatform.getInstance().pay(params);
        assertTrue(logs().contains("不存在该商品\norder consumed: order-"));
    }

    /** Back opens the exit dialog, and confirming it finishes the screen. */
    private static void checkBack(Activity screen) {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.isFinishing());
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }
}
