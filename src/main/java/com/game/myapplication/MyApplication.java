/*
 * Application subclass of LightApplication whose attachBaseContext only defers to the superclass.
 */
package com.game.myapplication;

import android.content.Context;

import com.lt.sdk.base.app.LightApplication;

public class MyApplication extends LightApplication{
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

}
