package com.game.myapplication;

import static com.lt.sdk.TestScreens.logs;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lt.sdk.TestScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity; setup()
     * already runs create, start and resume, which is where the expected onStart and onResume
     * entries come from.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    @Test
    public void buttonsPayAndBackReachTheSdk() {
        TestScreens.checkScreen(controller.get());
    }

    @Test
    public void lifecycleCallbacksReachTheSdk() {
        controller.get().onActivityResult(7, Activity.RESULT_OK, null);
        // This chain adds onPause, onStop, onRestart and onDestroy to the log.
        controller.pause().stop().restart().destroy();
        for (String call : new String[] {"onStart", "onResume", "onActivityResult 7 -1", "onPause", "onStop",
                "onRestart", "onDestroy"}) {
            // Only presence is checked, not order; the trailing newline keeps an entry from
            // matching a longer message that merely begins with it, and the -1 in the list is
            // RESULT_OK.
            assertTrue(call, logs().contains(call + "\n"));
        }
    }
}
