/*
 * Collects a new user's names, username, phone, email and role from a form, checks that the text
 * fields are filled, and posts them with the stored business details to the backend. The add
 * button's listener hides the keyboard and passes the field values to checkIfFieldsAreEmpty. That
 * method validates the fields and checks connectivity, then builds the body with getUserRequest
 * and sends it with addUser. A progress overlay is shown before the request goes out and is hidden
 * again on each outcome. On success the screen waits one second, opens the user list and closes
 * itself.
 */
package io.mireno.zed.ui.activities.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityAddUserBinding;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.AddUserRequest;
import io.mireno.zed.utils.models.AddUserResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUserActivity extends BaseApplication {
    ActivityAddUserBinding activityAddUserBinding;
    /**
     * Overlay that covers the form while a request is in flight. It is looked up by id rather than
     * through the binding, and the validation and network callbacks switch it between VISIBLE and
     * GONE.
     */
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAddUserBinding = ActivityAddUserBinding.inflate(getLayoutInflater());
        setContentView(activityAddUserBinding.getRoot());
        frameLayout = findViewById(R.id.progressOverlayContainer);
        activityAddUserBinding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Roles come from a string-array resource and are copied into an ArrayList, because the
        // list from Arrays.asList is fixed-size and ArrayAdapter add or remove calls would throw
        // on it.
        String[] userRoles = getResources().getStringArray(R.array.userRoles);
        List<String> userRolesList = new ArrayList<>(Arrays.asList(userRoles));
        ArrayAdapter<String> userRolesAdapter = new ArrayAdapter<>(this, R.layout.list_item, userRolesList);
        activityAddUserBinding.spinnerUserRole.setAdapter(userRolesAdapter);
        // One-element array so the lambda below can write the chosen role, since a captured local
        // must be effectively final. It starts as "" and stays "" if no item is ever clicked, and
        // that value is what the request then carries.
        final String[] userRole = {""};
        // The role is captured only when an item is clicked in the dropdown, not when the view is
        // first shown.
        activityAddUserBinding.spinnerUserRole.setOnItemClickListener((parent, view, position, id) -> userRole[0] = parent.getItemAtPosition(position).toString());
        activityAddUserBinding.buttonAddUser.setOnClickListener(view -> {
            // Values are read at click time, so whatever is typed just before pressing the button
            // is what gets validated.
            String firstName = activityAddUserBinding.editTextUserUserFName.getText().toString();
            String lastName = activityAddUserBinding.editTextUserUserLName.getText().toString();
            String userName = activityAddUserBinding.editTextUserUserName.getText().toString();
            String userPhone = activityAddUserBinding.editTextUserPhone.getText().toString();
            String userEmail = activityAddUserBinding.editTextUserEmail.getText().toString();
            // getCurrentFocus() returns null when no view holds focus. The resulting exception is
            // swallowed here so validation still runs even if the keyboard cannot be hidden.
            try {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                //do nothing
            }
            checkIfFieldsAreEmpty(firstName, lastName, userName, userPhone, userEmail, userRole[0]);
        });
    }

    /**
     * Validates the five text fields and, if all are non-empty, checks connectivity before
     * building and sending the request. The role is not part of the check and is forwarded as
     * given.
     */
    private void checkIfFieldsAreEmpty(String firstName, String lastName, String userName, String userPhone, String userEmail, String userRole) {
        // Any single empty field lands here and shows the generic empty-fields message. For
        // example, if only the email is left blank, the whole test is true and nothing is sent.
        if (firstName.isEmpty() || lastName.isEmpty() || userName.isEmpty() || userPhone.isEmpty() || userEmail.isEmpty()) {
            SnackbarUtils.ShowSimpleSnackbarWithIcon(
                    this,
                    getResources().getString(R.string.error_empty_fields),
                    R.drawable.ic_baseline_report_24,
                    0
            ).show();
        } else {
            // Each branch below shows a message for one field and returns before the overlay is
            // shown. The fields are checked in form order: first name, last name, username, phone,
            // email.
            if (firstName.isEmpty()) {
                SnackbarUtils.ShowSimpleSnackbarWithIcon(
                        this,
                        getResources().getString(R.string.error_empty_first_name),
                        R.drawable.ic_baseline_report_24,
                        0
                ).show();
                return;
            } else if (lastName.isEmpty()) {
                SnackbarUtils.ShowSimpleSnackbarWithIcon(
                        this,
                        getResources().getString(R.string.error_empty_last_name),
                        R.drawable.ic_baseline_report_24,
                        0
                ).show();
                return;
            } else if (userName.isEmpty()) {
                SnackbarUtils.ShowSimpleSnackbarWithIcon(
                        this,
                        getResources().getString(R.string.error_empty_user_name),
                        R.drawable.ic_baseline_report_24,
                        0
                ).show();
                return;
            } else if (userPhone.isEmpty()) {
                SnackbarUtils.ShowSimpleSnackbarWithIcon(
                        this,
                        getResources().getString(R.string.error_empty_user_phone),
                        R.drawable.ic_baseline_report_24,
                        0
                ).show();
                return;
            } else if (userEmail.isEmpty()) {
                SnackbarUtils.ShowSimpleSnackbarWithIcon(
                        this,
                        getResources().getString(R.string.error_empty_user_email),
                        R.drawable.ic_baseline_report_24,
                        0
                ).show();
                return;
            }
            // The overlay is shown before the connectivity check so it covers the form from this
            // point. The offline branch hides it again before reporting.
            frameLayout.setVisibility(View.VISIBLE);
            Log.d("AddUserActivity", "All fields are filled");
            if (Utils.isNetworkConnected(this)) {
                AddUserRequest addUserRequest = getUserRequest(firstName, lastName, userName, userPhone, userEmail, userRole);
                addUser(addUserRequest);
            } else {
                frameLayout.setVisibility(View.GONE);
                SnackbarUtils.ShowSimpleSnackbarWithIcon(
                        this,
                        getResources().getString(R.string.error_no_internet),
                        R.drawable.ic_baseline_report_24,
                        0
                ).show();
            }
        }
    }

    /**
     * Builds the request body by combining the form values with business details read from the
     * Prefs singleton at call time, so it reflects whatever business is stored when the button is
     * pressed.
     */
    private AddUserRequest getUserRequest(String firstName, String lastName, String userName, String userPhone, String userEmail, String userRole) {
        String businessName = Prefs.getInstance().getBusinessName();
        String businessNumber = Prefs.getInstance().getBusinessNumber();
        String businessLocation = Prefs.getInstance().getBusinessLocation();
        String businessPhone = Prefs.getInstance().getBusinessPhone();
        String businessShortCode = Prefs.getInstance().getBusinessShortCode();
        String paybillNumber = Prefs.getInstance().getPaybillNumber();
        String tillNumber = Prefs.getInstance().getTillNumber();
        String voomaNumber = Prefs.getInstance().getVoomaNumber();
        String equitelNumber = Prefs.getInstance().getEquitelNumber();

        // Debug logging of each value going into the request.
        Log.d("AddUserActivity", "businessName: " + businessName);
        Log.d("AddUserActivity", "businessNumber: " + businessNumber);
        Log.d("AddUserActivity", "businessLocation: " + businessLocation);
        Log.d("AddUserActivity", "businessPhone: " + businessPhone);
        Log.d("AddUserActivity", "businessShortCode: " + businessShortCode);
        Log.d("AddUserActivity", "userRole: " + userRole);
        Log.d("AddUserActivity", "firstName: " + firstName);
        Log.d("AddUserActivity", "lastName: " + lastName);
        Log.d("AddUserActivity", "userName: " + userName);
        Log.d("AddUserActivity", "userPhone: " + userPhone);
        Log.d("AddUserActivity", "userEmail: " + userEmail);

        AddUserRequest addUserRequest = new AddUserRequest();
        addUserRequest.setFirstName(firstName);
        // The last name is sent in the second name field.
        addUserRequest.setSecondName(lastName);
        addUserRequest.setUserName(userName);
        addUserRequest.setUserPhone(userPhone);
        addUserRequest.setUserEmail(userEmail);
        addUserRequest.setUserGroup(userRole);
        addUserRequest.setBusinessName(businessName);
        addUserRequest.setBusinessNumber(businessNumber);
        addUserRequest.setBusinessLocation(businessLocation);
        addUserRequest.setBusinessPhone(businessPhone);
        addUserRequest.setBusinessShortCode(businessShortCode);
        addUserRequest.setPaybill(paybillNumber);
        addUserRequest.setTill(tillNumber);
        addUserRequest.setVooma(voomaNumber);
        addUserRequest.setEquitel(equitelNumber);
        // The business number is sent twice: once as the business number and again as the assigned
        // business for the new user.
        addUserRequest.setAssignedBusiness(businessNumber);
        // New users are created with both user state and login state set to "Active".
        addUserRequest.setUserState("Active");
        addUserRequest.setLoginState("Active");


        return addUserRequest;
    }

    /**
     * Sends the request asynchronously with the stored user token. Retrofit delivers the callback
     * below on the main thread on Android, so views and snackbars can be touched there directly.
     */
    private void addUser(AddUserRequest addUserRequest) {

        Log.d("AddUserActivity", "Adding user");
        // The token is read once, when the request is sent, and is passed as the first argument of
        // the API call.
        final String token = Prefs.getInstance().getUserToken();
        RetrofitClient.getInstance().getApi().addUser(token, addUserRequest).enqueue(new Callback<AddUserResponse>() {
            @Override
            public void onResponse(Call<AddUserResponse> call, Response<AddUserResponse> response) {

                // isSuccessful is true only for HTTP status codes 200 to 299. Any other status,
                // such as 400 or 500, goes to the else branch without the body being read.
                if (response.isSuccessful()) {
                    Log.d("AddUserActivity", "User added successfully");
                    // The Handler is bound to the main looper here. The snackbar and navigation
                    // run 1000 ms later, but the line after this if/else has already hidden the
                    // overlay by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.ShowSimpleSnackbarWithIcon(
                                    AddUserActivity.this,
                                    getResources().getString(R.string.user_added_successfully),
                                    R.drawable.ic_baseline_check_circle_24,
                                    0
                            ).show();
                            // Opens a new user list screen and finishes this one, so going back
                            // from the list does not return to the filled form.
                            startActivity(new Intent(AddUserActivity.this, ListUsersActivity.class));
                            finish();
                        }
                    }, 1000);
                } else {
                    Log.d("AddUserActivity", "User not added");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(
                            AddUserActivity.this,
                            getResources().getString(R.string.error_user_not_added),
                            R.drawable.ic_baseline_report_24,
                            0
                    ).show();
                }
                // Hides the overlay for both successful and unsuccessful HTTP responses.
                frameLayout.setVisibility(View.GONE);
            }

            // Called when no HTTP response was obtained, for example on a network error or a body
            // that could not be converted. The overlay is hidden first, then the user is told and
            // the error and request details are logged.
            @Override
            public void onFailure(Call<AddUserResponse> call, Throwable t) {
                //if the call fails, we can get the error message
                frameLayout.setVisibility(View.GONE);
                Log.d("AddUserActivity", "User not added");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(
                        AddUserActivity.this,
                        getResources().getString(R.string.failed_to_add_user),
                        R.drawable.ic_baseline_report_24,
                        0
                ).show();

                // Logs the throwable's message, cause and stack first, then the request's method,
                // URL, body and tag.
                Log.d("AddUserActivity", "onFailure:getMessage: " + t.getMessage());
                Log.d("AddUserActivity", "onFailure:getCause: " + t.getCause());
                Log.d("AddUserActivity", "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                Log.d("AddUserActivity", "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                Log.d("AddUserActivity", "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                Log.d("AddUserActivity", "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                Log.d("AddUserActivity", "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                Log.d("AddUserActivity", "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                Log.d("AddUserActivity", "onFailure: " + call.request().toString());
                Log.d("AddUserActivity", "onFailure:body " + call.request().body());
                Log.d("AddUserActivity", "onFailure:method " + call.request().method());
                Log.d("AddUserActivity", "onFailure:url " + call.request().url());
                Log.d("AddUserActivity", "onFailure:tag " + call.request().tag());
            }
        });
    }

}
