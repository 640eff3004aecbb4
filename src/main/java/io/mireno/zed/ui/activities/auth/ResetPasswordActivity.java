/*
 * Lets a user change or first set their PIN. onCreate wires the form, and the reset button
 * collects the three PIN fields plus an email and hands them to checkIfFieldsAreEmpty. That method
 * validates them in a fixed order, then sends either the merchant request or the user request
 * through Retrofit. Each callback hides the progress overlay shown on click and, on a "SUCCESS"
 * status, stores the new PIN in Prefs. After one second it either goes back or marks the user
 * logged in and opens MainActivity. The login flag in Prefs decides the screen title, where the
 * back action leads and what happens after a successful reset.
 */
package io.mireno.zed.ui.activities.auth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityResetPasswordBinding;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.activities.main.SplashActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.LoginResponse;
import io.mireno.zed.utils.models.ResetBusinessPasswordRequest;
import io.mireno.zed.utils.models.ResetPasswordRequest;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for changing the PIN; it reads its inputs from intent extras and the Prefs singleton, and
 * reports results through snackbars.
 */
public class ResetPasswordActivity extends AppCompatActivity {

    private static final String TAG = "ResetPasswordActivity";

    /**
     * View binding inflated in onCreate; every other method reaches the layout's widgets through
     * it, so it must be set before any listener runs.
     */
    ActivityResetPasswordBinding activityResetPasswordBinding;
    /**
     * Progress overlay made visible on each reset click; each validation failure, the offline
     * branch and both network callbacks set it back to GONE.
     */
    FrameLayout frameLayoutProgressBar;
    /**
     * Taken from the "Merchant" intent extra and false when the extra is absent; when true, the
     * merchant endpoint is used whatever role Prefs holds.
     */
    boolean isMarchant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityResetPasswordBinding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        View view = activityResetPasswordBinding.getRoot();
        setContentView(view);

        //get pin from intent
        String[] oldpassword = {getIntent().getStringExtra("pin")};
        // One-element arrays let the anonymous click listener below read these values, and
        // overwrite the email, while the local references stay effectively final as Java requires
        // for captured locals.
        String[] userEmail = {Prefs.getInstance().getUserEmail()};
        // Intent extra "loginToken"; it is handed to resetPassword as the token argument of the
        // user reset call.
        String token = getIntent().getStringExtra("loginToken");
        isMarchant = getIntent().getBooleanExtra("Merchant", false);

        //progress bar
        frameLayoutProgressBar = findViewById(R.id.progressOverlayContainer);

        // With no email stored in Prefs, the email row and field are shown so the user can type
        // one; the click handler then copies that text into userEmail[0].
        if (userEmail[0] == null) {
            //Email Linear Layout
            activityResetPasswordBinding.linearLayoutEmail.setVisibility(View.VISIBLE);
            activityResetPasswordBinding.editTextEmail.setVisibility(View.VISIBLE);
        } else {
            activityResetPasswordBinding.linearLayoutEmail.setVisibility(View.GONE);
            activityResetPasswordBinding.editTextEmail.setVisibility(View.GONE);
        }

        // The on-screen back button goes through onBackPressed so it gets the same MainActivity or
        // SplashActivity routing as the system back key.
        activityResetPasswordBinding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A user who is not yet logged in is setting a PIN for the first time, so both titles are
        // switched to the set_new_password text.
        if (!Prefs.getInstance().getUserLoggedIn()) {
            activityResetPasswordBinding.textViewResetPassword.setText(R.string.set_new_password);
            activityResetPasswordBinding.textViewTabTitle.setText(R.string.set_new_password);
        }


        //onClick
        activityResetPasswordBinding.buttonResetPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Field text is taken as typed, with no trimming, so spaces count toward the
                // length and equality checks later.
                String newPin = activityResetPasswordBinding.editTextNewPin.getText().toString();
                String confirmPin = activityResetPasswordBinding.editTextPinConfirm.getText().toString();
                String oldPin = activityResetPasswordBinding.editTextOldPin.getText().toString();

                //Close Keyboard
                try {
                    // Hides the soft keyboard; getCurrentFocus() is null when no view has focus,
                    // and the resulting exception is swallowed so validation still runs.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {

                }

                //show progress bar
                frameLayoutProgressBar.setVisibility(View.VISIBLE);

                //if userEmail is null, get email from editText
                if (userEmail[0] == null) {
                    // Only filled while the array slot is null; once set on a first press, later
                    // presses keep that value and do not read the field again.
                    userEmail[0] = activityResetPasswordBinding.editTextEmail.getText().toString();
                }

                // Everything is passed by value; oldpassword[0] is the "pin" intent extra and
                // oldPin is what the user typed in the old PIN field.
                checkIfFieldsAreEmpty(newPin, confirmPin, userEmail[0], oldpassword[0], token, isMarchant, oldPin);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; the next screen is then chosen from
        // the login flag, so a user who has just been marked logged in lands on MainActivity.
        super.onBackPressed();
        //if user is logged in, go to mainActivity
        if (Prefs.getInstance().getUserLoggedIn()) {
            startActivity(new Intent(ResetPasswordActivity.this, MainActivity.class));
        }
        //take user to splash activity
        else {
            startActivity(new Intent(ResetPasswordActivity.this, SplashActivity.class));
        }
        finish();
    }

    /**
     * Runs the checks in order and stops at the first failure, each failure hiding the overlay.
     * Example: new "1234", confirm "1234", old "12" with stored PIN "12" passes the empty, match
     * and stored-PIN checks, then fails the length check because the old PIN is under 4
     * characters. Only input that passes every check reaches a network call.
     */
    private void checkIfFieldsAreEmpty(String newPassword, String confirmPassword, String userEmail, String pin, String token, boolean isMarchant, String oldPassword) {
        //check if fields are empty
        if (newPassword.isEmpty() || confirmPassword.isEmpty() || oldPassword.isEmpty()) {
            //hide progress bar
            frameLayoutProgressBar.setVisibility(View.GONE);
            // All three error labels are filled whenever any single field is empty, including
            // fields that do have text; no branch clears labels set by an earlier press.
            activityResetPasswordBinding.textViewNewPinError.setText(R.string.new_pin_required);
            activityResetPasswordBinding.textViewConfirmPinError.setText("Confirm Pin is required");
            activityResetPasswordBinding.textViewOldPinError.setText("Old Pin is required");
        } else if (!newPassword.equals(confirmPassword)) {
            //hide progress bar
            frameLayoutProgressBar.setVisibility(View.GONE);
            // Only the confirm label changes on a mismatch, e.g. new "1234" with confirm "1243".
            activityResetPasswordBinding.textViewConfirmPinError.setText(R.string.password_not_match);
        } else if (!Objects.equals(oldPassword, Prefs.getInstance().getUserPin())) {
            //hide progress bar
            frameLayoutProgressBar.setVisibility(View.GONE);
            // The old PIN is checked against the PIN cached in Prefs, not against the server; if
            // nothing is stored, Objects.equals never matches a non-empty entry, so this branch
            // always fires.
            SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, "Please Provide the correct old pin", R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();
        } else if (newPassword.length() < 4 || oldPassword.length() < 4) {
            //hide progress bar
            frameLayoutProgressBar.setVisibility(View.GONE);
            // Minimum length is 4 characters for both the new and the old PIN; this runs after the
            // stored-PIN match, so a short but correct old PIN reaches this message.
            SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, "Pin cannot be less than 4 digits", R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();
        } else if (newPassword.equals(oldPassword)) {
            //hide progress bar
            frameLayoutProgressBar.setVisibility(View.GONE);
            // Rejects reusing the current PIN, since by this point the old PIN is known to equal
            // the stored one.
            SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, "New pin cannot be same as old pin", R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();
        } else {
            //else everything is good
            if (confirmPassword.length() > 0) {
                //check network
                if (Utils.isNetworkConnected(this)) {
                    // Endpoint choice: the intent flag wins first, then an exact "Merchant" role
                    // string from Prefs; every other case uses the user endpoint. The confirm
                    // value goes into the request and equals newPassword here.
                    if (isMarchant) {
                        resetMarchantPassword(getRequestResetMerchantPassword(userEmail, confirmPassword), token, newPassword);
                    } else {
                        if (Objects.equals(Prefs.getInstance().getUserRole(), "Merchant")) {
                            resetMarchantPassword(getRequestResetMerchantPassword(userEmail, confirmPassword), token, newPassword);
                        } else {
                            resetPassword(getRequestResetPassword(userEmail, confirmPassword), token, newPassword);
                        }
                    }
                } else {
                    //hide progress bar
                    frameLayoutProgressBar.setVisibility(View.GONE);
                    //show snackbar
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, getString(R.string.error_no_internet),
                            R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white))
                            .setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue))
                            .show();
                }
            }
        }
    }

    /**
     * Builds the body for the user endpoint; the PIN passed in becomes the request's user PIN.
     */
    private ResetPasswordRequest getRequestResetPassword(String userEmail, String newPassword) {
        ResetPasswordRequest requestResetPassword = new ResetPasswordRequest();
        requestResetPassword.setUserEmail(userEmail);
        requestResetPassword.setUserPin(newPassword);
        return requestResetPassword;
    }

    /**
     * Same shape as getRequestResetPassword, but typed for the merchant endpoint's request model.
     */
    private ResetBusinessPasswordRequest getRequestResetMerchantPassword(String userEmail, String newPassword) {
        ResetBusinessPasswordRequest requestResetBusinessPassword = new ResetBusinessPasswordRequest();
        requestResetBusinessPassword.setUserEmail(userEmail);
        requestResetBusinessPassword.setUserPin(newPassword);
        return requestResetBusinessPassword;

    }

    /**
     * Sends the merchant reset with the token stored in Prefs as the first argument of the API
     * call; the response is handled on the callback, which hides the overlay before anything else.
     */
    private void resetMarchantPassword(ResetBusinessPasswordRequest requestResetPassword, String token, String newPassword) {
        String userToken = Prefs.getInstance().getUserToken();

        Log.d(TAG, requestResetPassword.getUserEmail());

        Call<LoginResponse> call = RetrofitClient.getInstance().getApi().resetMarchantPassword(userToken, requestResetPassword);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                //hide progress bar
                frameLayoutProgressBar.setVisibility(View.GONE);

                // isSuccessful covers HTTP 2xx only; the body's status string must then equal
                // "SUCCESS" exactly, and any other status falls to the generic error snackbar.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("SUCCESS")) {
                        // The new PIN is cached before any navigation so the next old-PIN
                        // comparison in checkIfFieldsAreEmpty uses it.
                        Prefs.getInstance().setUserPin(newPassword);
                        // Logged-in users are returned after a 1000 ms delay, which leaves the
                        // confirmation snackbar on screen for that second; onBackPressed then
                        // opens MainActivity.
                        if (Prefs.getInstance().getUserLoggedIn()) {
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, getString(R.string.password_updated), R.drawable.ic_baseline_check_circle_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();

                            //delay
                            new Handler().postDelayed(() -> {
                                //go back
                                onBackPressed();
                            }, 1000);

                        } else {
                            // The login flag is set before the delayed navigation, so from here on
                            // back routing and the screen title treat the user as logged in.
                            Prefs.getInstance().setUserLoggedIn(true);
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, getString(R.string.success), R.drawable.ic_baseline_check_circle_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();

                            //delay
                            new Handler().postDelayed(() -> {
                                // get SharedPreferences
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                                // This flag lives in the default SharedPreferences, separate from
                                // the Prefs singleton's storage.
                                editor.putBoolean("userEmailExist", true);
                                editor.apply();

                                // finish() after starting MainActivity removes this screen from
                                // the back stack.
                                startActivity(new Intent(ResetPasswordActivity.this, MainActivity.class));
                                finish();
                            }, 1000);
                        }
                    } else {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, getString(R.string.error), R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();
                    }

                } else {
                    // Any non-2xx response shows the reset_failed snackbar first and then logs the
                    // status, raw response and request details.
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, getString(R.string.reset_failed), R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();
                    Log.d(TAG, response.message());
                    Log.d(TAG, response.code() + "");
                    Log.d(TAG, response.raw().toString());
                    Log.d(TAG, call.request().toString());
                    Log.d(TAG, call.request().method());
                    Log.d(TAG, response.errorBody().toString());
                    // Only a 401 shows the server's text: the error body is parsed as JSON and its
                    // "message" field is displayed. Other codes are only logged.
                    if (response.code() == 400) {
                        Log.d(TAG, "onResponse 400: " + response.errorBody());
                    } else if (response.code() == 500) {
                        Log.d(TAG, "onResponse 500: " + response.errorBody());
                    } else if (response.code() == 404) {
                        Log.d(TAG, "onResponse 404: " + response.errorBody());
                    } else if (response.code() == 401) {
                        Log.d(TAG, "onResponse 401: " + response.errorBody());
//                        get the error body
                        try {
                            // string() consumes the error body stream. If the body is unreadable
                            // or has no "message" key, the catch only prints the trace and the
                            // reset_failed snackbar is all the user sees.
                            String errorBody = new JSONObject(response.errorBody().string()).getString("message");
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, errorBody, R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d(TAG, "Error " + response.message());
                    }
                }
            }

            // Called when no HTTP response arrives at all, for example on a connection or timeout
            // error; the user gets a fixed retry message and the failure details go to the log.
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
//                hide progress bar
                frameLayoutProgressBar.setVisibility(View.GONE);

                SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, "We encountered a problem, please try again later.", R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();

                Log.d(TAG, "onFailure: " + t.getMessage());
                Log.d(TAG, "onFailure: " + t.getLocalizedMessage());
                Log.d(TAG, "onFailure: " + t.getCause());
                Log.d(TAG, "onFailure: " + t.getStackTrace());
                Log.d(TAG, "onFailure: " + call.request());
                Log.d(TAG, "onFailure: " + call.request().method());
                Log.d(TAG, "onFailure: " + call.request().url());
                Log.d(TAG, "onFailure: " + call.request().tag());
                Log.d(TAG, "onFailure: " + call.request().header("Content-Type"));
            }
        });
    }

    /**
     * User-endpoint counterpart of resetMarchantPassword: it sends the intent's login token with
     * the request, and its callback follows the same success, error and failure paths.
     */
    private void resetPassword(ResetPasswordRequest requestResetPassword, String token, String newPassword) {
        String userToken = Prefs.getInstance().getUserToken();

        Log.d(TAG, requestResetPassword.getUserEmail());
        Call<LoginResponse> call = RetrofitClient.getInstance().getApi().resetUserPassword(token, requestResetPassword);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
//                hide progress bar
                frameLayoutProgressBar.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    // The body is dereferenced directly, so a 2xx response without a body would
                    // fail here.
                    LoginResponse loginResponse = response.body();
                    if (loginResponse.getStatus().equals("SUCCESS")) {
                        // As in the merchant flow, the PIN is stored locally only after the server
                        // reports "SUCCESS".
                        Prefs.getInstance().setUserPin(newPassword);
                        if (Prefs.getInstance().getUserLoggedIn()) {
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, getString(R.string.password_updated), R.drawable.ic_baseline_check_circle_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();

                            //delay
                            new Handler().postDelayed(() -> {
                                //onBackPressed
                                onBackPressed();

                            }, 1000);

                        } else {
                            // Marks a first-time user as logged in before the delayed jump to
                            // MainActivity, matching the merchant branch.
                            Prefs.getInstance().setUserLoggedIn(true);
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, getString(R.string.success), R.drawable.ic_baseline_check_circle_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();

                            //delay
                            new Handler().postDelayed(() -> {
                                // get SharedPreferences
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                                // Written to the default SharedPreferences after the 1000 ms
                                // delay, just before MainActivity is started.
                                editor.putBoolean("userEmailExist", true);
                                editor.apply();

                                startActivity(new Intent(ResetPasswordActivity.this, MainActivity.class));
                                finish();
                            }, 1000);
                        }
                    } else {
                        // A 2xx reply whose status is not "SUCCESS" leaves the stored PIN
                        // unchanged and shows the generic error.
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, getString(R.string.error), R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();
                    }

                } else {
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, getString(R.string.reset_failed), R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();
//                   get error message
                    if (response.code() == 400) {
                        Log.d(TAG, "onResponse 400: " + response.errorBody());
                    } else if (response.code() == 500) {
                        Log.d(TAG, "onResponse 500: " + response.errorBody());
                    } else if (response.code() == 404) {
                        Log.d(TAG, "onResponse 404: " + response.errorBody());
                    } else if (response.code() == 401) {
                        Log.d(TAG, "onResponse 401: " + response.errorBody());
//                        get the error body
                        try {
                            // Only reached on a 401; the server's "message" field replaces the
                            // generic text, and parse or read errors are caught and printed.
                            String errorBody = new JSONObject(response.errorBody().string()).getString("message");
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, errorBody, R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d(TAG, "Error " + response.message());
                    }
                }
            }

            // Transport-level failure for the user endpoint; it hides the overlay and logs the
            // same request details as the merchant callback.
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                //                hide progress bar
                frameLayoutProgressBar.setVisibility(View.GONE);

                SnackbarUtils.ShowSimpleSnackbarWithIcon(ResetPasswordActivity.this, "We encountered a problem, please try again later.", R.drawable.ic_baseline_report_24, BaseTransientBottomBar.LENGTH_LONG).setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white)).setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue)).show();

                Log.d(TAG, "onFailure: " + t.getMessage());
                Log.d(TAG, "onFailure: " + t.getLocalizedMessage());
                Log.d(TAG, "onFailure: " + t.getCause());
                Log.d(TAG, "onFailure: " + t.getStackTrace());
                Log.d(TAG, "onFailure: " + call.request());
                Log.d(TAG, "onFailure: " + call.request().method());
                Log.d(TAG, "onFailure: " + call.request().url());
                Log.d(TAG, "onFailure: " + call.request().tag());
                Log.d(TAG, "onFailure: " + call.request().header("Content-Type"));
            }
        });

    }
}
