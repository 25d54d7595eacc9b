// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry): its logger.
package com.lt.sdk.base.common.log;

/**
 * Writes every SDK and game message to android.util.Log under one tag.
 */
public class Log {
    public static final String TAG = "LTSDK";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
