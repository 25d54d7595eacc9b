// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry): its Application.
package com.lt.sdk.base.app;

import android.app.Application;
import android.content.Context;

public class LightApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
