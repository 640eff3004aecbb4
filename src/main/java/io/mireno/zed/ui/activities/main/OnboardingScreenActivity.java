package io.mireno.zed.ui.activities.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.mireno.zed.R;

/**
 * Hosts the onboarding pages (on_boarding_nav_graph) shown on the first run.
 */
public class OnboardingScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_screen);
    }
}
