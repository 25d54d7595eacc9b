/*
 * Shows a consent screen before the game. The policy text carries a tappable link that opens a web
 * page. Agree stores a consent flag in the AppPrefs preferences and moves to MainActivity, while
 * Exit closes the app's activities in this task. On later launches the stored flag makes onCreate
 * forward at once, after the layout is already built.
 */
package com.game.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class PrivacyPolicyActivity extends Activity {

    private boolean checkUserConsent() {
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // Returns false until saveUserConsent(true) has run, so a fresh install shows the screen.
        return prefs.getBoolean("UserConsent", false);
    }

    private void saveUserConsent(boolean consent) {
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("UserConsent", consent);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        TextView privacyPolicyTextView = findViewById(R.id.tv_privacy_policy);
        String privacyPolicyText = "请阅读并同意隐私政策才能继续使用本应用。\n点击查看隐私政策协议地址：《隐私政策》";
        SpannableString spannableString = new SpannableString(privacyPolicyText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sdk.example/privacy/policy.html"));
                startActivity(intent);
            }
        };

        // The span runs from the opening title bracket to the end of the text, so only the
        // bracketed title is tappable.
        int startIndex = privacyPolicyText.indexOf("《");
        int endIndex = privacyPolicyText.length();
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyPolicyTextView.setText(spannableString);
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan.
        privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        Button btnAgree = findViewById(R.id.btn_agree);
        Button btnExit = findViewById(R.id.btn_exit);

        btnAgree.setOnClickListener(view -> {
            saveUserConsent(true);
            startActivity(new Intent(PrivacyPolicyActivity.this, MainActivity.class));
            // Finishing removes this screen, so Back from MainActivity does not return to it.
            finish();
        });

        btnExit.setOnClickListener(v -> {
            // 退出应用
            finishAffinity();
        });

        // 检查用户是否已同意隐私政策
        if (checkUserConsent()) {
            startActivity(new Intent(PrivacyPolicyActivity.this, MainActivity.class));
            finish();
        }
    }
}
