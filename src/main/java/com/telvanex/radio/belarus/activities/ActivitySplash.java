/*
 * Shows a splash with a progress bar while AdsManager loads an ad, then opens MainActivity as the
 * only activity of a new task. An int extra "i" equal to 1 opens it at once. Otherwise, after 4.5
 * s onDelayElapsed decides whether the ad is shown first, and back or destroy remove the pending
 * task so it never fires late.
 */
package com.telvanex.radio.belarus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.telvanex.radio.belarus.R;

import ads.AdsManager;

public class ActivitySplash extends AppCompatActivity {

    /**
     * 0 unless the launching intent has the int extra "i"; 1 skips the delay and the ad.
     */
    public int launchMode = 0;
    public Handler delayHandler;
    public Runnable delayedTask;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        AdsManager.getInstance().loadAd(this);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        try {
            launchMode = getIntent().getIntExtra("i", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (launchMode == 1) {
            openMainActivity();
        } else {
            // Math.random() lies in [0, 1), so i runs from 1 to 50: 0.39 gives 20 and shows the
            // ad, 0.40 gives 21 and does not, so 20 of the 50 values show it.
            int i = (int) (Math.random() * 50 + 1);
            delayHandler = new Handler(Looper.getMainLooper());
            delayedTask = () -> onDelayElapsed(i);
            delayHandler.postDelayed(delayedTask, 4500L);
        }
    }

    private void onDelayElapsed(int i) {
        // Flagged users always see the ad, others only for part of the launches
        if (MyApplication.isRestrictedRegion || MyApplication.isConsentRequired) {
            // openMainActivity is passed to showAd as its callback instead of being called here.
            AdsManager.getInstance().showAd(this::openMainActivity);
        } else if (i <= 20) {
            AdsManager.getInstance().showAd(this::openMainActivity);
        } else {
            openMainActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // Removes the pending task so leaving the splash does not open the main screen later.
        if (delayHandler != null) {
            delayHandler.removeCallbacks(delayedTask);
        }
        super.onBackPressed();
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // The clear-task flags make MainActivity the root of a fresh task, and finish removes the
        // splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // The same removal covers the splash being destroyed before the delay ends.
        if (delayHandler != null) {
            delayHandler.removeCallbacks(delayedTask);
        }

        super.onDestroy();
    }
}
