/*
 * Signs a user in with a phone number and PIN. The login button checks the input, joins the picked
 * country code to the number and posts a login request through the shared Retrofit client. A
 * SUCCESS body stores the group and PIN, unpacks the returned JWT into Prefs and the local user
 * table, fires a token-refresh call without waiting for it, and after one second opens
 * MainActivity or ResetPasswordActivity. Error codes drive the screen: 505 shows the remaining
 * attempts, and 507 starts a background countdown that locks the form until it reaches zero. The
 * countdown thread is kept in a field so onDestroy can interrupt it.
 */
package io.mireno.zed.ui.activities.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;

import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityLoginBinding;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.UserEntity;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.LoginResponse;
import io.mireno.zed.utils.models.RefreshTokenRequest;
import io.mireno.zed.utils.models.RefreshTokenResponse;
import io.mireno.zed.utils.models.UserLoginRequest;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * Set once in onCreate and then used by the click handler, both network callbacks and the
     * countdown's UI runnables, so it must exist before any of them run.
     */
    ActivityLoginBinding activityLoginBinding;
    /**
     * Overlay shown while a login request is in flight; each local early exit and the start of
     * both login callbacks hide it again.
     */
    FrameLayout frameLayoutProgressBar;
    /**
     * Holds the countdown started by a 507 response, so a repeated 507 starts no second thread
     * while one is alive and onDestroy can stop it.
     */
    Thread suspensionCountdownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root must become the content view before findViewById below; the progress
        // overlay is looked up in that root.
        activityLoginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(activityLoginBinding.getRoot());

        activityLoginBinding.textViewAppVersion.setText("v1.2.6");

        // get Device ID
        Utils.getDeviceID(getApplicationContext(), LoginActivity.this);

        // finds progress bar
        frameLayoutProgressBar = findViewById(R.id.progressOverlayContainer);

        // Logged before the picker is configured below, so it shows the picker's initial selection
        // rather than the default set afterwards.
        Log.d("onCreate ", "countryCode " + activityLoginBinding.countryCodePicker.getSelectedCountryCode());

        // set country code picker default country code
        activityLoginBinding.countryCodePicker.detectNetworkCountry(true);
        activityLoginBinding.countryCodePicker.showNameCode(false);
        // Sets the picker's default selection by two-letter name code, after network-country
        // detection has been switched on.
        activityLoginBinding.countryCodePicker.setDefaultCountryUsingNameCode("KE");

        activityLoginBinding.textViewForgotPassword.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class)));
        activityLoginBinding.textViewSignUp.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, RegistrationActivity.class)));
        // Checks run in order: empty fields, then length, then network, then country code. Only
        // input that passes all four reaches the request.
        activityLoginBinding.buttonLogin.setOnClickListener(v -> {
            String phoneNumber = activityLoginBinding.editTextPhoneNumber.getText().toString();
            String pin = activityLoginBinding.editTextPin.getText().toString();
            String userName;
            // The code includes the plus sign, for example "+254", and is later joined directly to
            // the number to form userName.
            String countryCode = activityLoginBinding.countryCodePicker.getSelectedCountryCodeWithPlus();
            String countryName = activityLoginBinding.countryCodePicker.getSelectedCountryEnglishName();
            Log.d("onCreate ", "countryCode New " + countryCode);

            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // getCurrentFocus can return null when no view has focus, which would throw here.
                // Any failure is swallowed so that validation still runs.
                inputMethodManager.hideSoftInputFromWindow(LoginActivity.this.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ignored) {
            }

            // check for empty fields
            if (phoneNumber.isEmpty() || pin.isEmpty()) {
                // Tested first, so the length check below only ever sees non-empty input.
                SnackbarUtils.ShowSimpleSnackbarWithIcon(this, this.getString(R.string.empty_fields), R.drawable.ic_baseline_report_24, 0)
                        .setTextColor(getResources().getColor(R.color.dark_blue))
                        .setBackgroundTint(Color.WHITE)
                        .show();
            }
            // check for invalid phone number
            else if (phoneNumber.length() < 9) {
                // The length is counted before the leading zero is stripped. "0712345678" (10) and
                // "712345678" (9) both pass, and 8 characters fail. Only the phone field is
                // cleared; the PIN stays.
                activityLoginBinding.editTextPhoneNumber.setText("");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(this, this.getString(R.string.invalid_phone_number), R.drawable.ic_baseline_report_24, 0)
                        .setTextColor(getResources().getColor(R.color.dark_blue))
                        .setBackgroundTint(Color.WHITE)
                        .show();
            } else {
                // remove first 0 if found
                if (phoneNumber.startsWith("0")) {
                    // Strips exactly one leading zero. "0712345678" becomes "712345678", so with
                    // "+254" userName is "+254712345678".
                    phoneNumber = phoneNumber.substring(1);
                }
                userName = countryCode + phoneNumber;

                Log.d("LoginActivity", "userName: " + userName);
                // From here each branch either hides the overlay itself or leaves that to the
                // callbacks in loginSuperUser.
                frameLayoutProgressBar.setVisibility(View.VISIBLE);

                Log.d("LoginActivity", "User not found");
                // check if device is connected to the internet
                if (Utils.isNetworkConnected(LoginActivity.this)) {
                    Log.d("LoginActivity", "Network connected");
                    // if kenyan
                    if (countryCode.equals("+254")) {
                        // Only this dialing code sends a request; every other selection shows
                        // phone_not_exists without a network call. getloginSuperUser also writes
                        // the phone to Prefs before the call is enqueued.
                        loginSuperUser(getloginSuperUser(userName, pin), pin);
                    } else {
                        frameLayoutProgressBar.setVisibility(View.GONE);
                        activityLoginBinding.editTextPhoneNumber.setText("");
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(this, this.getString(R.string.phone_not_exists), R.drawable.ic_baseline_report_24, 0)
                                .setTextColor(getResources().getColor(R.color.dark_blue))
                                .setBackgroundTint(Color.WHITE)
                                .show();
                    }
                } else {
                    frameLayoutProgressBar.setVisibility(View.GONE);
                    Log.d("LoginActivity", "Network not connected");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(this, this.getString(R.string.no_internet_connection), R.drawable.ic_baseline_report_24, 0)
                            .setTextColor(getResources().getColor(R.color.dark_blue))
                            .setBackgroundTint(Color.WHITE)
                            .show();
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Interrupting makes the thread's sleep throw InterruptedException, and its run returns.
        // No further UI runnables are then posted against this activity's views.
        if (suspensionCountdownThread != null) {
            suspensionCountdownThread.interrupt();
        }
        super.onDestroy();
    }

    //    login super user object
    public UserLoginRequest getloginSuperUser(String userName, String pin) {
        // Besides building the request, this stores userName as the user phone in Prefs, so Prefs
        // holds the number even if the login later fails.
        UserLoginRequest loginRequest = new UserLoginRequest();
        Prefs.getInstance().setUserPhone(userName);
        loginRequest.setUserPhone(userName);
        loginRequest.setUserPin(pin);

        return loginRequest;
    }

    //    login super user request
    private void loginSuperUser(UserLoginRequest loginRequest, final String pin) {

        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they touch views directly.
        RetrofitClient.getInstance().getApi().loginSuperUser(loginRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                // The body is read before the success check; it is only dereferenced inside the
                // successful branch.
                LoginResponse loginResponse = response.body();
                // Hidden first, so the overlay goes away for every response outcome.
                frameLayoutProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
//                    login successful

                    String state = loginResponse.getState();
                    // The status string is matched exactly. "SUCCESS" logs in, "FAILED" shows the
                    // attempts left, and any other value shows the server's message.
                    if (response.body().getStatus().equals("SUCCESS")) {
                        Log.d("LoginActivity", "SUCCESS, User found");
                        Log.d("LoginActivity", "SUCCESS, pin received");

                        Prefs.getInstance().setGroup(loginResponse.getGroup());
                        // The response group is stored as the role too, but decodeToken below
                        // overwrites the role with the token's "group" claim when decoding
                        // succeeds.
                        Prefs.getInstance().setUserRole(loginResponse.getGroup());
                        // The PIN comes from the click handler's parameter because the request
                        // object holds it only for sending.
                        Prefs.getInstance().setUserPin(pin);

                        Log.d("LoginActivity", "User State: " + state);

                        // Runs synchronously before navigation, including the database lookup and
                        // insert, so the user row and Prefs are filled before the next screen
                        // opens.
                        decodeToken(loginResponse.getToken());

                        RefreshTokenRequest refreshTokenRequest = getREfreshTokenRequest(loginResponse.getToken());
                        // Fired and not awaited. Navigation below goes ahead whether or not the
                        // refresh succeeds, and the stored user token changes only when that
                        // callback returns.
                        generateNewToken(refreshTokenRequest, loginResponse.getToken());

                        // A "NEW" state does nothing here and falls through to the next, separate
                        // if, where it takes the Merchant or default branch.
                        if (state.equals("NEW")) {

                        }
                        // Only "Modified" marks the user logged in and goes to MainActivity. Every
                        // other state goes to ResetPasswordActivity, with an extra Merchant flag
                        // when the group is "Merchant".
                        if (state.equals("Modified")) {
                            Log.d("LoginActivity", "New User");
                            // This flag lives in the default shared preferences, apart from the
                            // Prefs singleton used elsewhere.
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                            editor.putBoolean("userEmailExist", true);
                            editor.apply();
                            Prefs.getInstance().setUserLoggedIn(true);

                            SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, "Successfully Logged In", R.drawable.ic_baseline_check_circle_24, 0)
                                    .setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white))
                                    .setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue))
                                    .show();
                            // start new activity
                            new Handler().postDelayed(() -> {
                                // The 1000 ms delay lets the snackbar be seen first; finish then
                                // removes this screen from the back stack.
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                finish();
                            }, 1000);
                        } else if (loginResponse.getGroup().equals("Merchant")) {
//                            login successful
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, "Marchant Successfully Logged In", R.drawable.ic_baseline_check_circle_24, 0)
                                    .setTextColor(getResources().getColor(R.color.dark_blue))
                                    .setBackgroundTint(Color.WHITE)
                                    .show();
                            // start new activity
                            new Handler().postDelayed(() -> {
                                // The phone number travels under the "userEmail" key, along with
                                // the raw login token rather than the refreshed one, which may not
                                // have arrived yet.
                                startActivity(new Intent(LoginActivity.this, ResetPasswordActivity.class)
                                        .putExtra("pin", pin)
                                        .putExtra("userEmail", loginRequest.getUserPhone())
                                        .putExtra("loginToken", loginResponse.getToken())
                                        .putExtra("Merchant", true));
                                finish();
                            }, 1000);
                        } else {
                            //                            login successful
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, "Successfully Logged In", R.drawable.ic_baseline_check_circle_24, 0)
                                    .setTextColor(getResources().getColor(R.color.dark_blue))
                                    .setBackgroundTint(Color.WHITE)
                                    .show();
                            // start new activity
                            new Handler().postDelayed(() -> {
                                // Same extras as the Merchant branch, without the "Merchant" flag.
                                startActivity(new Intent(LoginActivity.this, ResetPasswordActivity.class)
                                        .putExtra("pin", pin)
                                        .putExtra("userEmail", loginRequest.getUserPhone())
                                        .putExtra("loginToken", loginResponse.getToken()));
                                finish();
                            }, 1000);
                        }
                    } else if (response.body().getStatus().equals("FAILED")) {
                        Log.d("LoginActivity", "FAILED, Email Wrong");
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, "Failed: " + loginResponse.getMessage(), R.drawable.ic_baseline_report_24, 0)
                                .setTextColor(getResources().getColor(R.color.purple_500))
                                .setBackgroundTint(Color.WHITE)
                                .show();
                        // On FAILED the server's message is shown, the PIN is cleared and the
                        // remaining attempts from the body are displayed.
                        activityLoginBinding.textViewLoginAttempts.setVisibility(View.VISIBLE);
                        activityLoginBinding.editTextPin.setText("");
                        // attempts arrives as text and must parse as an integer. "3" shows "3
                        // login attempts remaining", while "1" or "0" take the singular wording.
                        if (Integer.parseInt(loginResponse.getAttempts()) > 1) {
                            activityLoginBinding.textViewLoginAttempts.setText(loginResponse.getAttempts() + " login attempts remaining");
                        } else {
                            activityLoginBinding.textViewLoginAttempts.setText(loginResponse.getAttempts() + " login attempt remaining");
                        }
                        // Only logged; the FAILED branch starts no countdown, and locking happens
                        // only on a 507.
                        Log.d("Session", "Time Remaining: " + loginResponse.getTimeRemaining());
                    } else {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, loginResponse.getMessage() + "", R.drawable.ic_baseline_report_24, 0)
                                .setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white))
                                .setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue))
                                .show();
                    }
                } else {
                    // Every non-2xx code first gets this generic snackbar; code-specific branches
                    // below may show another over it.
                    Log.d("LoginActivity", "Response code is: " + response.code());
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, getResources().getString(R.string.encountered_error), R.drawable.ic_baseline_report_24, 0)
                            .setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white))
                            .setTextColor(getApplicationContext().getResources().getColor(R.color.dark_blue))
                            .show();
                    // 400, 500, 404 and 401 are only logged. These log lines print the error-body
                    // object, not its text.
                    if (response.code() == 400) {
                        Log.d("LoginActivity", "onResponse 400: " + response.errorBody());

                    } else if (response.code() == 500) {
                        Log.d("LoginActivity", "onResponse 500: " + response.errorBody());
                    } else if (response.code() == 404) {
                        Log.d("LoginActivity", "onResponse 404: " + response.errorBody());
                    } else if (response.code() == 401) {
                        Log.d("LoginActivity", "onResponse 401: " + response.errorBody());
                    } else if (response.code() == 505) {
                        Log.d("LoginActivity", "onResponse 505: " + response.errorBody());
                        try {
                            // The 505 error body is JSON with "message", "Status" and "attempts".
                            // string() consumes the body stream, so it can be read only once.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            Log.d("LoginActivity", "onResponse 505: " + jsonObject.getString("message"));
                            Log.d("LoginActivity", "onResponse 505: " + jsonObject.getString("Status"));
                            Log.d("LoginActivity", "onResponse 505: " + jsonObject.getString("attempts"));

                            // The text is fixed; the server's message is only logged above.
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, "You entered a wrong pin", R.drawable.ic_baseline_report_24, 0)
                                    .setTextColor(getResources().getColor(R.color.purple_500))
                                    .setBackgroundTint(Color.WHITE)
                                    .show();

                            activityLoginBinding.textViewLoginAttempts.setVisibility(View.VISIBLE);
                            activityLoginBinding.editTextPin.setText("");
                            // A separate try keeps the snackbar and cleared PIN in place even when
                            // "attempts" fails to parse.
                            try {
                                if (Integer.parseInt(jsonObject.getString("attempts")) > 1) {
                                    activityLoginBinding.textViewLoginAttempts.setText(jsonObject.getString("attempts") + " login attempts remaining");
                                } else {
                                    activityLoginBinding.textViewLoginAttempts.setText(jsonObject.getString("attempts") + " login attempt remaining");
                                }
                                // The value logged under the "Time Remaining" label is the
                                // attempts field.
                                Log.d("Session", "Time Remaining: " + jsonObject.getString("attempts"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("LoginActivity", "onResponse 505: " + e.getMessage());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 506) {
                        Log.d("LoginActivity", "onResponse 506: " + response.errorBody());

                        // 506 only shows a snackbar; the form stays usable.
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, "You're logged-in in another device.", R.drawable.ic_baseline_report_24, 0)
                                .setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white))
                                .setTextColor(getApplicationContext().getResources().getColor(R.color.purple_500))
                                .show();
                    } else if (response.code() == 507) {
                        try {
                            // Visibility is switched before parsing, so a parse failure still
                            // leaves the time view shown and the attempts view hidden.
                            activityLoginBinding.textViewLoginTimeRemaining.setVisibility(View.VISIBLE);
                            activityLoginBinding.textViewLoginAttempts.setVisibility(View.GONE);

                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            Log.d("LoginActivity", "onResponse 507: " + jsonObject.toString());
                            Log.d("LoginActivity", "onResponse 507: " + jsonObject.getString("message"));
                            // Android's org.json getString returns the text "null" for a JSON
                            // null. Replacing it with "0" gives a zero-second countdown, which
                            // leaves the form enabled.
                            if (jsonObject.getString("timeRemaining").equals("null"))
                                jsonObject.put("timeRemaining", "0");
                            Log.d("LoginActivity", "onResponse 507 remove decimal: " +
                                    String.format("%.0f", Double.parseDouble(jsonObject.getString("timeRemaining"))));
                            // Only a log of a fixed value; it does not feed the countdown.
                            Log.d("LoginActivity", "onResponse 507 remove decimal: " + String.format("%.0f", Double.parseDouble("30")));

                            // Minutes are rounded with %.0f and multiplied by 60, so "2.5" becomes
                            // "3" and 180 seconds, and "2.4" becomes 120 seconds. The one-element
                            // array lets the anonymous Runnable decrement a captured final
                            // variable.
                            final int[] time = {Integer.parseInt(String.format("%.0f", Double.parseDouble(jsonObject.getString("timeRemaining")))) * 60};

//                        set time remaining to text view in min and sec
                            Log.d("LoginActivity", "onResponse 507: " + time[0]);
                            // While a countdown is alive, a repeated 507 is parsed but its time is
                            // not used; the running countdown continues unchanged.
                            if (suspensionCountdownThread == null || !suspensionCountdownThread.isAlive()) {
                                suspensionCountdownThread = new Thread(new Runnable() {

                                    public void run() {
                                        // Each pass sleeps one second and then decrements, so 120
                                        // first shows 01:59 after one second. A start of 0 skips
                                        // the loop entirely.
                                        while (time[0] > 0) {
                                            try {
                                                Thread.sleep(1000);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                                return;
                                            }
                                            time[0]--;
                                            // Copied into an effectively final local because
                                            // time[0] may change again before the posted UI
                                            // runnable runs.
                                            int finalTime = time[0];
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Minutes and seconds come from integer division and
                                                    // remainder, so 119 shows "01:59"; 100 minutes or
                                                    // more shows three minute digits.
                                                    activityLoginBinding.textViewLoginTimeRemaining.setText(getString(R.string.account_suspended) + " " + String.format("%02d:%02d", finalTime / 60, finalTime % 60) + " " + getString(R.string.minutes));
                                                    activityLoginBinding.textViewLoginTimeRemaining.setVisibility(View.VISIBLE);
                                                    activityLoginBinding.textViewLoginAttempts.setVisibility(View.GONE);
                                                    // Every tick disables the controls again and clears
                                                    // both fields, so anything typed during the
                                                    // countdown is wiped within a second.
                                                    activityLoginBinding.buttonLogin.setEnabled(false);
                                                    activityLoginBinding.editTextPin.setEnabled(false);
                                                    activityLoginBinding.editTextPhoneNumber.setEnabled(false);
                                                    activityLoginBinding.editTextPin.setText("");
                                                    activityLoginBinding.editTextPhoneNumber.setText("");
                                                    activityLoginBinding.buttonLogin.setBackgroundColor(LoginActivity.this.getResources().getColor(R.color.grey_500));
                                                    activityLoginBinding.textViewSignUp.setEnabled(false);
                                                    activityLoginBinding.textViewForgotPassword.setEnabled(false);
                                                    activityLoginBinding.textViewSignUp.setTextColor(LoginActivity.this.getResources().getColor(R.color.grey_500));
                                                    activityLoginBinding.textViewForgotPassword.setTextColor(LoginActivity.this.getResources().getColor(R.color.grey_500));

                                                    // Only the tick that reaches zero re-enables the
                                                    // controls and restores the colours. An interrupted
                                                    // thread never gets there, so the form stays locked.
                                                    if (finalTime == 0) {
                                                        activityLoginBinding.textViewLoginTimeRemaining.setText(getString(R.string.account_unsuspended));
                                                        activityLoginBinding.buttonLogin.setBackgroundColor(LoginActivity.this.getResources().getColor(R.color.purple_500));
                                                        activityLoginBinding.textViewSignUp.setTextColor(LoginActivity.this.getResources().getColor(R.color.purple_500));
                                                        activityLoginBinding.textViewForgotPassword.setTextColor(LoginActivity.this.getResources().getColor(R.color.purple_500));
                                                        activityLoginBinding.textViewSignUp.setEnabled(true);
                                                        activityLoginBinding.textViewForgotPassword.setEnabled(true);
                                                        activityLoginBinding.buttonLogin.setEnabled(true);
                                                        activityLoginBinding.editTextPin.setEnabled(true);
                                                        activityLoginBinding.editTextPhoneNumber.setEnabled(true);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                                suspensionCountdownThread.start();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            Log.d("LoginActivity", "onResponse 507: " + e.getMessage().toString());
                        }
                        Log.d("LoginActivity", "onResponse 507: " + response.errorBody());

                        // Shown for every 507, including when the body failed to parse and no
                        // countdown started.
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, "Account Suspended due to many login attempts.", R.drawable.ic_baseline_report_24, 0)
                                .setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white))
                                .setTextColor(getApplicationContext().getResources().getColor(R.color.purple_500))
                                .show();
                    } else {
                        // Any other code is only logged, on top of the generic snackbar shown
                        // above.
                        Log.d("LoginActivity", "Error " + response.message());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                // Retrofit calls onFailure for network errors and for failures building the
                // request or converting the response. The same fixed text is shown whatever the
                // cause.
                frameLayoutProgressBar.setVisibility(View.GONE);
                SnackbarUtils.ShowSimpleSnackbarWithIcon(LoginActivity.this, "User does not exists", R.drawable.ic_baseline_report_24, 0)
                        .setBackgroundTint(getApplicationContext().getResources().getColor(R.color.white))
                        .setTextColor(getApplicationContext().getResources().getColor(R.color.purple_500))
                        .show();

                Log.d("LoginActivity", "onFailure: " + t.getMessage());
                Log.d("LoginActivity", "onFailure: " + t.getLocalizedMessage());
                Log.d("LoginActivity", "onFailure: " + t.getCause());
                Log.d("LoginActivity", "onFailure: " + t.getStackTrace());
                Log.d("LoginActivity", "onFailure: " + call.request().toString());
                // Only header names are logged, and for Authorization only whether it is present,
                // so the header value never reaches the log.
                Log.d("LoginActivity", "onFailure: " + call.request().headers().names());
                Log.d("LoginActivity", "onFailure: " + call.request().body());
                Log.d("LoginActivity", "onFailure: " + call.request().method());
                Log.d("LoginActivity", "onFailure: " + call.request().url());
                Log.d("LoginActivity", "onFailure: " + call.request().tag());
                Log.d("LoginActivity", "onFailure: Authorization present " + (call.request().header("Authorization") != null));
                Log.d("LoginActivity", "onFailure: " + call.request().header("Content-Type"));


            }
        });
    }

    // builds the refresh token request for the given token
    private RefreshTokenRequest getREfreshTokenRequest(String token) {
        // Wraps the token in the request body; generateNewToken sends the same token again as a
        // separate argument.
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.setToken(token);
        return refreshTokenRequest;
    }

    // generate new token
    private void generateNewToken(RefreshTokenRequest refreshTokenRequest, String token) {
        // The token is passed twice, as the first argument and inside the body.
        RetrofitClient.getInstance().getApi().refreshToken(token, refreshTokenRequest).enqueue(new Callback<RefreshTokenResponse>() {
            @Override
            public void onResponse(Call<RefreshTokenResponse> call, Response<RefreshTokenResponse> response) {
                if (response.isSuccessful()) {
                    RefreshTokenResponse refreshTokenResponse = response.body();
                    Log.d("NewToken", "NewToken received");
                    // The only place the user token is stored. A failed refresh stores nothing, so
                    // Prefs keeps whatever token it held before.
                    Prefs.getInstance().setUserToken(refreshTokenResponse.getToken());
                } else {
                    Log.d("NewToken", "NewToken Failed: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<RefreshTokenResponse> call, Throwable t) {
                Log.d("NewToken", "NewToken onFailure: " + t.getMessage());
            }
        });
    }

    // decode token
    private void decodeToken(String token) {
//        get data from token
        try {
            // The token is parsed twice, once just for this log. A malformed token throws from
            // this constructor into the catch below, so nothing is stored.
            Log.d("LoginActivity", "decodeToken: " + new JWT(token).getClaims());
            JWT jwt = new JWT(token);
            Log.d("LoginActivity", "decodeTokenEmail: " + jwt.getClaim("email").asString());

            // With this JWT library a missing claim still returns a Claim whose asString is null,
            // so absent fields are stored as null rather than throwing.
            Claim userEmail = jwt.getClaim("email");
            Claim userName = jwt.getClaim("userName");
            Claim userGroup = jwt.getClaim("group");
            Claim businessNumber = jwt.getClaim("bid");
            Claim businessName = jwt.getClaim("businessName");
            Claim businessOwnerPhone = jwt.getClaim("businessOwnerPhone");
            Claim businessLocation = jwt.getClaim("businessOwnerAddress");
            Claim tillNumber = jwt.getClaim("Till");
            Claim paybillNumber = jwt.getClaim("Paybill");
            Claim voomaNumber = jwt.getClaim("Vooma");
            Claim equitelNumber = jwt.getClaim("Equitel");

            // Overwrites the role stored from the login response's group with the token's "group"
            // claim.
            Prefs.getInstance().setUserRole(userGroup.asString());
            Prefs.getInstance().setUserName(userName.asString());
            Prefs.getInstance().setUserEmail(userEmail.asString());
            Prefs.getInstance().setBusinessName(businessName.asString());
            Prefs.getInstance().setBusinessNumber(businessNumber.asString());
            Prefs.getInstance().setBusinessLocation(businessLocation.asString());
            Prefs.getInstance().setBusinessPhone(businessOwnerPhone.asString());
            Prefs.getInstance().setTillNumber(tillNumber.asString());
            Prefs.getInstance().setPaybillNumber(paybillNumber.asString());
            Prefs.getInstance().setVoomaNumber(voomaNumber.asString());
            Prefs.getInstance().setEquitelNumber(equitelNumber.asString());

            // The entity's phone number and business phone both come from the businessOwnerPhone
            // claim.
            UserEntity userEntity = new UserEntity();
            userEntity.setUserName(userName.asString());
            userEntity.setUserType(userGroup.asString());
            userEntity.setUserPhoneNumber(businessOwnerPhone.asString());
            userEntity.setBusinessName(businessName.asString());
            userEntity.setBusinessNumber(businessNumber.asString());
            userEntity.setBusinessLocation(businessLocation.asString());
            userEntity.setBusinessPhone(businessOwnerPhone.asString());

//            check if user exists
            UserEntity user = ZedDB.getInstance(this).userDao().getUserByUserName(userName.asString());
            // An existing row is left untouched, so a repeat login does not refresh the stored
            // business details, although Prefs above was rewritten.
            if (user == null) {
//                insert user
                long insert = ZedDB.getInstance(this).userDao().insert(userEntity);
                // Room's insert returns the new row id; a value that is not positive means no row
                // was added.
                if (insert > 0) {
                    Log.d("LoginActivity", "User inserted: " + insert);
                } else {
                    Log.d("LoginActivity", "User not inserted: " + insert);
                }
            } else {
                Log.d("LoginActivity", "User already exists: " + user.getUserName());
            }


        } catch (Exception e) {
            // Any failure while decoding, writing Prefs or using the database is logged and
            // swallowed. Writes made before it remain, and the login flow still goes on to
            // navigation.
            Log.d("LoginActivity", "decodeToken: " + e.getMessage());
        }
    }

}
