package io.mireno.zed.ui.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.mireno.zed.databinding.ActivitySplashBinding;
import io.mireno.zed.ui.activities.auth.LoginActivity;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.prefs.Prefs;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding activitySplashBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySplashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(activitySplashBinding.getRoot());
        Utils.getDeviceID(getApplicationContext(), this);

        Utils.fetchSmsReport(this);
        Utils.fetchCashReport(this);
        Utils.fetchVoomaSmsReport(this);
        Utils.fetchEquitelSmsReport(this);

        Utils.readSms(getApplicationContext(), this);
        processHandler();
    }

    private void processHandler() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkConnectionStatus();
            }
        }, 3000);

    }

    private void checkConnectionStatus() {

        if (Utils.isNetworkConnected(this)) {

            boolean ViewedOnboarding = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("ViewedOnboarding", false);
            Log.d("ViewedOnboarding", String.valueOf(ViewedOnboarding));

            if (Prefs.getInstance().getUserLoggedIn()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else if (!ViewedOnboarding) {
                startActivity(new Intent(this, OnboardingScreenActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } else {
            activitySplashBinding.imageViewProgress.setVisibility(View.GONE);
            activitySplashBinding.linearLayoutNoConnections.setVisibility(View.VISIBLE);

            activitySplashBinding.buttonRetryConnecting.setOnClickListener(v -> {
                activitySplashBinding.imageViewProgress.setVisibility(View.VISIBLE);
                activitySplashBinding.linearLayoutNoConnections.setVisibility(View.GONE);
                processHandler();
            });
        }

    }
}
