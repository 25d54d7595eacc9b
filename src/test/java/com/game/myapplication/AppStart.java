package com.game.myapplication;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lt.sdk.AdAPITemple;
import com.lt.sdk.AdSdkActivity;
import com.lt.sdk.base.common.log.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, not a test: Robolectric is the host. Like Android, it creates the manifest's
 * Application class, opens the activity that answers the MAIN/LAUNCHER intent and prints what that
 * screen shows and what the app logs (under the SDK's and Unity's tags). Then it plays the engine's
 * part: it opens AdSdkActivity and calls the API template as the game's scripts would.
 * Run with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Screen: " + launcher.getName());
        print(screen.findViewById(android.R.id.content));
        printLogs();

        System.out.println("Engine: opens " + AdSdkActivity.class.getName() + ", calls AdAPITemple.Temple()");
        Robolectric.buildActivity(AdSdkActivity.class).setup();
        new AdAPITemple().Temple();
        printLogs();
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println((view instanceof Button ? "  [button] " : "  ") + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printLogs() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(Log.TAG) || item.tag.equals("Unity")) {
                System.out.println("  log " + item.tag + ": " + item.msg);
            }
        }
        ShadowLog.clear();
    }
}
