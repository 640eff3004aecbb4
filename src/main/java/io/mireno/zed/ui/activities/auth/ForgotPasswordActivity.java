/*
 * Lets a user ask for a password reset by email. A button tap shows a progress overlay, hides the
 * keyboard and passes the typed text to a check. The check either reports an empty field or a
 * missing network with a snackbar, or builds a request and sends it asynchronously through the
 * shared Retrofit client. The overlay stays visible from the tap until one of those branches or
 * the network callback hides it. A SUCCESS status shows a confirmation and, two seconds later,
 * replaces this screen with the login screen; every other outcome keeps the user here with an
 * error snackbar.
 */
package io.mireno.zed.ui.activities.auth;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityForgotPasswordBinding;
import io.mireno.zed.ui.activities.main.SplashActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.ForgotPasswordRequest;
import io.mireno.zed.utils.models.ForgotPasswordResponse;
import io.mireno.zed.utils.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {
    /**
     * Set in onCreate; every view access below relies on it being inflated first.
     */
    ActivityForgotPasswordBinding activityForgotPasswordBinding;
    /**
     * Progress overlay shared by the click handler and both network callbacks, marking a request
     * as in flight.
     */
    FrameLayout frameLayoutProgressBar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityForgotPasswordBinding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(activityForgotPasswordBinding.getRoot());
        // Looked up only after setContentView, because findViewById searches the content view that
        // was just attached.
        frameLayoutProgressBar = findViewById(R.id.progressOverlayContainer);
        activityForgotPasswordBinding.buttonForgotPassword.setOnClickListener((view) -> {
            // Shown before validation so the tap gives feedback at once; each branch of
            // checkIfEmailfieldIsEmpty and each callback must hide it again.
            frameLayoutProgressBar.setVisibility(View.VISIBLE);
            try {
                // The catch swallows any failure here, such as getCurrentFocus returning null when
                // no view has focus, so hiding the keyboard never stops the request.
                InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ignored) {
            }
            String email = activityForgotPasswordBinding.editTextPhoneNumber.getText().toString();
            checkIfEmailfieldIsEmpty(email);
        });
        activityForgotPasswordBinding.textViewAppVersion.setText("1.2.6");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back goes to the splash screen instead of just popping the stack, and finish removes
        // this screen so it is not left behind.
        startActivity(new Intent(ForgotPasswordActivity.this, SplashActivity.class));
        finish();
    }

    /**
     * Only emptiness is checked, so whitespace such as " " passes and is sent as typed.
     * Connectivity is checked next, so no request is made while offline.
     */
    private void checkIfEmailfieldIsEmpty(String email) {
        if (email.isEmpty()) {
            frameLayoutProgressBar.setVisibility(View.GONE);
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this, getString(R.string.empty_email_fields), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG)
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setBackgroundTint(getResources().getColor(R.color.white))
                    .show();
        } else if (Utils.checkNetworkConnectivity(this)) {
            ForgotPasswordRequest forgotPasswordRequest = getForgotPasswordRequest(email);
            forgotPassword(forgotPasswordRequest);
        } else {
            frameLayoutProgressBar.setVisibility(View.GONE);
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this, getString(R.string.no_internet_connection), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG)
                    .setTextColor(getResources().getColor(R.color.purple_500))
                    .setBackgroundTint(getResources().getColor(R.color.white))
                    .show();
        }
    }


    private void forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        // With Retrofit on Android, enqueue runs the call in the background and delivers
        // onResponse or onFailure on the main thread, which is why the callbacks can touch views
        // directly.
        RetrofitClient.getInstance()
                .getApi()
                .forgotPassword(forgotPasswordRequest).enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(@NonNull Call<ForgotPasswordResponse> call, @NonNull Response<ForgotPasswordResponse> response) {
                if (response.isSuccessful()) {
                    ForgotPasswordResponse forgotPasswordResponse = response.body();

                    // The status is compared exactly. "SUCCESS" moves on to login, "FAILED" shows
                    // the server's own message, and any other value is reported as an unknown
                    // email.
                    if (forgotPasswordResponse.getStatus().equals("SUCCESS")) {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(ForgotPasswordActivity.this, getString(R.string.password_reset_link_sent), R.drawable.ic_baseline_check_circle_24, Snackbar.LENGTH_LONG)
                                .setTextColor(getResources().getColor(R.color.purple_500))
                                .setBackgroundTint(getResources().getColor(R.color.white))
                                .show();
                        // The 2000 ms delay lets the confirmation snackbar be read before login
                        // opens and this activity finishes; the Handler posts to the looper of the
                        // current main thread.
                        new Handler().postDelayed(() -> {
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            finish();
                        }, 2000);
                    } else if (forgotPasswordResponse.getStatus().equals("FAILED")) {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(ForgotPasswordActivity.this, forgotPasswordResponse.getMessage(), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG)
                                .setTextColor(getResources().getColor(R.color.purple_500))
                                .setBackgroundTint(getResources().getColor(R.color.white))
                                .show();
                    } else {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(ForgotPasswordActivity.this, getString(R.string.email_not_found), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG)
                                .setTextColor(getResources().getColor(R.color.purple_500))
                                .setBackgroundTint(getResources().getColor(R.color.white))
                                .show();
                    }
                } else {
                    // Non-2xx HTTP responses get the same email-not-found text as an unrecognised
                    // status.
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(ForgotPasswordActivity.this, getString(R.string.email_not_found), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG)
                            .setTextColor(getResources().getColor(R.color.purple_500))
                            .setBackgroundTint(getResources().getColor(R.color.white))
                            .show();
                }
                // Runs after every branch above, so the overlay is hidden whatever the response
                // was.
                frameLayoutProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<ForgotPasswordResponse> call, @NonNull Throwable t) {
                frameLayoutProgressBar.setVisibility(View.GONE);
                // A transport failure, where no response arrived at all, also shows the
                // email-not-found text.
                SnackbarUtils.ShowSimpleSnackbarWithIcon(ForgotPasswordActivity.this, getString(R.string.email_not_found), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG)
                        .setTextColor(getResources().getColor(R.color.purple_500))
                        .setBackgroundTint(getResources().getColor(R.color.white))
                        .show();
            }
        });
    }

    /**
     * Wraps the email in the request body object that the API call expects.
     */
    private ForgotPasswordRequest getForgotPasswordRequest(String email) {
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        forgotPasswordRequest.setUserEmail(email);
        return forgotPasswordRequest;
    }
}
