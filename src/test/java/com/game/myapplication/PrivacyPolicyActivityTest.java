/*
 * Drives the launcher's consent screen under Robolectric. The policy link opens a web page and
 * leaves the screen up. Agree stores consent in shared preferences, starts MainActivity and
 * finishes. Exit finishes without starting anything. The second launch in the first test shows
 * that stored consent forwards straight to MainActivity.
 */
package com.game.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    /** Starts the app's launcher screen as the home screen does. */
    private PrivacyPolicyActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails here if the manifest's launcher is no longer PrivacyPolicyActivity, rather than
        // testing a screen the home screen would not open.
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
    }

    @Test
    public void firstLaunchShowsPolicyAndAgreeOpensMainScreen() {
        PrivacyPolicyActivity screen = launch();
        TextView policy = screen.findViewById(R.id.tv_privacy_policy);
        Spanned text = (Spanned) policy.getText();
        // Takes the first clickable span, so the policy text must contain at least one or this
        // index throws.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(policy);
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // intent started by Agree.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://sdk.example/privacy/policy.html", page.getDataString());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.btn_agree).performClick();
        // Defaulting to false makes a missing key fail the check.
        assertTrue(screen.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getBoolean("UserConsent", false));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Preferences written above persist within this test, so this launch sees consent and
        // forwards to MainActivity with no click.
        PrivacyPolicyActivity again = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void exitClosesTheApp() {
        PrivacyPolicyActivity screen = launch();
        screen.findViewById(R.id.btn_exit).performClick();
        assertTrue(screen.isFinishing());
        // Null means Exit queued no activity start.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
