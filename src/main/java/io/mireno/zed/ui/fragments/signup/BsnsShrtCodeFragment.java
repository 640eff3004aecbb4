/*
 * Second sign-up step: collects up to four business payment numbers, joins them with the five
 * details MainFragment stored in default SharedPreferences, and posts a registration request. The
 * click handler reads the fields and preferences, hides the keyboard, then calls checkFields.
 * checkFields requires at least one number and a network connection before
 * getCreateBusinessRequest builds the request and createBusiness enqueues it. A progress overlay
 * is shown while the call is in flight and hidden by whichever path ends it. On a SUCCESS status
 * the five stored keys are removed, and two seconds later a non-cancelable dialog leads the user
 * to LoginActivity.
 */
package io.mireno.zed.ui.fragments.signup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentBsnsShrtCodeBinding;
import io.mireno.zed.ui.activities.auth.LoginActivity;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogs;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.RegistrationRequest;
import io.mireno.zed.utils.models.RegistrationResponse;
import io.mireno.zed.utils.network.RetrofitClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BsnsShrtCodeFragment extends Fragment {
    FragmentBsnsShrtCodeBinding fragmentBsnsShrtCodeBinding;
    /**
     * Progress overlay shown in checkFields before the request and hidden by the offline branch or
     * by either network callback.
     */
    FrameLayout frameLayoutProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBsnsShrtCodeBinding = FragmentBsnsShrtCodeBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        return fragmentBsnsShrtCodeBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up by id in the inflated view, so it stays null until onViewCreated runs;
        // checkFields can only be reached through the listener set below, after this assignment.
        frameLayoutProgressBar = view.findViewById(R.id.progressOverlayContainer);




        // Empty edit texts yield empty strings, not null, so checkFields can compare each number
        // with "" directly.
        fragmentBsnsShrtCodeBinding.buttonSignUp.setOnClickListener(v -> {
            String businessTillNmber = fragmentBsnsShrtCodeBinding.editTextBusinessTillNumber.getText().toString();
            String businessPayBillNumber = fragmentBsnsShrtCodeBinding.editTextBusinessPaybillNumber.getText().toString();
            String businessEquitelNumber = fragmentBsnsShrtCodeBinding.editTextBusinessEquitelNumber.getText().toString();
            String businessVoomaNumber = fragmentBsnsShrtCodeBinding.editTextVoomaNumber.getText().toString();
            // get values from shared preferences

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            // These keys match the ones MainFragment.checkFields writes. A missing key reads as an
            // empty string, and that value goes into the request unchanged.
            String businessName = preferences.getString("businessName", "");
            String businessOwnerName = preferences.getString("businessOwnerName", "");
            String businessPhoneNumber = preferences.getString("businessPhoneNumber", "");
            String businessLocation = preferences.getString("businessLocation", "");
            String businessEmail = preferences.getString("businessEmail", "");

            Log.d("businessName", businessName);
            Log.d("businessOwnerName", businessOwnerName);
            Log.d("businessLocation", businessLocation);
            Log.d("businessPhoneNumber", businessPhoneNumber);

            // hide the key board
            try {
                // getCurrentFocus can return null when no view has focus, which would throw here;
                // the catch absorbs that and any other failure so validation still runs.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

            }catch (Exception e){
                //do nothing
            }


            checkFields(businessTillNmber,
                    businessPayBillNumber,
                    businessEquitelNumber,
                    businessVoomaNumber,
                    businessEmail,
                    businessName,
                    businessOwnerName,
                    businessLocation,
                    businessPhoneNumber);
        });
    }

    /**
     * Only the four business numbers are checked, and only that they are not all empty; the five
     * stored details pass through unvalidated. Example: till "12345" with the other three blank
     * passes, while all four blank shows the snackbar and sends nothing.
     */
    private void checkFields(String businessTillNumber,
                             String businessPayBillNumber,
                             String businessEquitelNumber,
                             String businessVoomaNumber,
                             String businessEmail,
                             String businessName,
                             String businessOwnerName,
                             String businessLocation,
                             String businessPhoneNumber) {
        if (businessTillNumber.equals("")
                && businessPayBillNumber.equals("")
                && businessEquitelNumber.equals("")
                && businessVoomaNumber.equals("")){
            SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(),getString(R.string.at_least_one_business_number_required),
                    R.drawable.ic_baseline_report_24, 0)
                    .setTextColor(getActivity().getColor(R.color.purple_500))
                    .setBackgroundTint(getActivity().getColor(R.color.white))
                    .show();
        }
        else {
            // The overlay is shown before the connectivity test, so the offline branch below must
            // hide it again or it would stay on screen.
            frameLayoutProgressBar.setVisibility(View.VISIBLE);

            if (Utils.isNetworkConnected(getActivity())) {
                createBusiness(getCreateBusinessRequest(businessTillNumber,
                        businessPayBillNumber,
                        businessEquitelNumber,
                        businessVoomaNumber,
                        businessEmail,
                        businessName,
                        businessOwnerName,
                        businessLocation,
                        businessPhoneNumber));
            } else {
                frameLayoutProgressBar.setVisibility(View.GONE);
                Log.d("LoginActivity", "Network not connected");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.no_internet_connection),
                        R.drawable.ic_baseline_report_24, 0).setTextColor(getResources().getColor(R.color.dark_blue)).setBackgroundTint(Color.WHITE).show();
            }

        }

    }
    /**
     * Copies the values one-to-one into a RegistrationRequest. The stored email and location
     * become the owner's email and address, and blank numbers are sent as empty strings rather
     * than left out.
     */
    RegistrationRequest getCreateBusinessRequest(String businessTillNumber,
                                                                                                    String businessPayBillNumber,
                                                                                                    String businessEquitelNumber,
                                                                                                    String businessVoomaNumber,
                                                                                                    String businessEmail,
                                                                                                    String businessName,
                                                                                                    String businessOwnerName,
                                                                                                    String businessLocation,
                                                                                                    String businessPhoneNumber) {
        RegistrationRequest createBusinessRequest = new RegistrationRequest();
        createBusinessRequest.setBusinessName(businessName);
        createBusinessRequest.setBusinessOwnerName(businessOwnerName);
        createBusinessRequest.setBusinessOwnerPhone(businessPhoneNumber);
        createBusinessRequest.setBusinessOwnerEmail(businessEmail);
        createBusinessRequest.setBusinessOwnerAddress(businessLocation);
        createBusinessRequest.setTill(businessTillNumber);
        createBusinessRequest.setPaybill(businessPayBillNumber);
        createBusinessRequest.setVooma(businessVoomaNumber);
        createBusinessRequest.setEquitel(businessEquitelNumber);
        return createBusinessRequest;
    }
    /**
     * Asynchronous. Retrofit delivers both callbacks on the main thread. Once the user has left
     * this step they do nothing; otherwise each one hides the overlay first.
     */
    private void createBusiness(RegistrationRequest createBusinessRequest) {

        // The call is queued, not run here; the method returns at once and every UI update happens
        // in the callbacks.
        Call<RegistrationResponse> call = RetrofitClient.getInstance().getApi().createBusiness(createBusinessRequest);
        call.enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(@NonNull Call<RegistrationResponse> call, @NonNull Response<RegistrationResponse> response) {
                // A detached fragment gets null from getActivity(), so the getColor and getString
                // calls below would fail without this check.
                if (!isAdded()) return;
                frameLayoutProgressBar.setVisibility(View.GONE);
                // isSuccessful covers HTTP 200 to 299. Any other code goes to the status-code
                // branches below, and the SUCCESS check applies only to a parsed body.
                if (response.isSuccessful()) {
                    RegistrationResponse registrationResponse = response.body();
                    // Exact, case-sensitive match. Any other status string shows the server's
                    // message with the error icon and leaves the stored details in place, so the
                    // user can submit again.
                    if (registrationResponse.getStatus().equals("SUCCESS")) {

                        SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), registrationResponse.getMessage(),
                                R.drawable.ic_baseline_check_circle_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                        // remove the shared preferences
                        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(
                                getContext());
                        SharedPreferences.Editor editor = settings.edit();
                        // Only the five sign-up keys go; "ViewedOnboarding" stays.
                        editor.remove("businessName").remove("businessOwnerName").remove("businessPhoneNumber")
                                .remove("businessLocation").remove("businessEmail").apply();

                        // show the instructions dialog, which leads to the login activity
                        new Handler().postDelayed(() -> {
                            // Runs 2000 ms after success, so the success snackbar is visible
                            // before the non-cancelable dialog covers the screen; not once the
                            // user has left this step.
                            if (isAdded()) showDialogInstractions();
                        }, 2000);


                    } else {
                        // The server's own message is shown, so the wording of a rejected
                        // registration comes from the response and not from app resources.
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), registrationResponse.getMessage(),
                                R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                    }
                } else {
                    // Every non-2xx reply first shows the generic not_created snackbar. Codes 400,
                    // 500, 404 and 401 then log and show that same message again. Codes 407 and
                    // 505, and all other codes, try to replace it with the "message" field of the
                    // JSON error body.
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.not_created), R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                    if (response.code() == 400) {
                        // Logging errorBody() prints the body object, not its content, so the body
                        // is still unread when string() is called in the later branches; string()
                        // consumes it and can be read only once.
                        Log.d("RegisteActivity", "onResponse 400: " + response.errorBody());
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.not_created), R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                    } else if (response.code() == 500) {
                        Log.d("RegisteActivity", "onResponse 500: " + response.errorBody());
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.not_created), R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                    } else if (response.code() == 404) {
                        Log.d("RegisteActivity", "onResponse 404: " + response.errorBody());
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.not_created), R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                    } else if (response.code() == 401) {
                        Log.d("RegisteActivity", "onResponse 401: " + response.errorBody());
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.not_created), R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                    } else if (response.code() == 407) {
                        Log.d("RegisteActivity", "onResponse 407: " + response.errorBody());
                        try {
                            // If the body is not JSON or has no "message" key, the exception is
                            // only printed, and the generic snackbar shown above remains the
                            // user's feedback.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), jsonObject.getString("message"), R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 505) {
                        Log.d("RegisteActivity", "onResponse 505: " + response.errorBody());
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), jsonObject.getString("message"), R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Reached for codes such as 403 or 502; response.message() is the HTTP
                        // reason phrase.
                        Log.d("RegisteActivity", "Error " + response.message());
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), jsonObject.getString("message"), R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegistrationResponse> call, @NonNull Throwable t) {
                // onFailure runs when no HTTP response arrived, for example on a connection error,
                // a timeout or a cancelled call, so there is no status code to branch on.
                if (!isAdded()) return;
                frameLayoutProgressBar.setVisibility(View.GONE);
                SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.something_went_wrong), R.drawable.ic_baseline_report_24, 0).setTextColor(getActivity().getColor(R.color.purple_500)).setBackgroundTint(getActivity().getColor(R.color.white)).show();
                Log.d("RegisteActivity", "onFailure: " + t.getMessage());
                Log.d("RegisteActivity", "onFailure: " + t.getLocalizedMessage());
                Log.d("RegisteActivity", "onFailure: " + t.getCause());
                Log.d("RegisteActivity", "onFailure: " + t.getStackTrace());
                Log.d("RegisteActivity", "onFailure: " + call.isCanceled());
                Log.d("RegisteActivity", "onFailure: " + call.timeout());
                Log.d("RegisteActivity", "onFailure: " + call.request().toString());
                Log.d("RegisteActivity", "onFailure: " + call.request().body());
                Log.d("RegisteActivity", "onFailure: " + call.request().method());
                Log.d("RegisteActivity", "onFailure: " + call.request().url());
                Log.d("RegisteActivity", "onFailure: " + call.request().tag());
                // Logs only whether an Authorization header exists, never its value.
                Log.d("RegisteActivity", "onFailure: Authorization present " + (call.request().header("Authorization") != null));
                Log.d("RegisteActivity", "onFailure: " + call.request().header("Content-Type"));


            }
        });

    }
    /**
     * Title and message carry the same text. With cancel and outside-touch disabled, the OK button
     * is the only way out. It dismisses the dialog, opens LoginActivity and finishes the hosting
     * activity, closing the sign-up screens.
     */
    private void showDialogInstractions() {
        CustomDialogs customDialogs = new CustomDialogs(getContext());
        customDialogs.setButtonVisibility(View.VISIBLE);
        customDialogs.setImageVisibility(View.VISIBLE);
        customDialogs.setButtonText("OK");
        customDialogs.setSpinKitViewVisibility(View.GONE);

        customDialogs.setCancelable(false);
        customDialogs.setCanceledOnTouchOutside(false);

        customDialogs.setMessage("Please follow the instructions sent to your email to complete the registration process");
        customDialogs.setAlertTitle("Please follow the instructions sent to your email to complete the registration process");
        customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
            @Override
            public void onAction(View view) {
                customDialogs.dismiss();
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
            }
        });
        customDialogs.show();

    }
}
