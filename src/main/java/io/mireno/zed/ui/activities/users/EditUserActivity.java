/*
 * Shows an existing user's details, received as intent extras, in an editable form and sends the
 * changes to the backend. onCreate fills the fields, preselects the stored role in the spinner and
 * wires the edit button. The button's listener passes both the edited and the original values to
 * checkIfDataHasChanged. If nothing differs, that method goes back without a request; otherwise it
 * checks connectivity, builds the body with getUpdateRequest and sends it with updateUser under
 * the user's id. A successful update opens the user list and closes this screen.
 */
package io.mireno.zed.ui.activities.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityEditUserBinding;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.AddUserRequest;
import io.mireno.zed.utils.models.AddUserResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditUserActivity extends BaseApplication {
    ActivityEditUserBinding activityEditUserBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEditUserBinding = ActivityEditUserBinding.inflate(getLayoutInflater());
        setContentView(activityEditUserBinding.getRoot());
        // The back button goes through onBackPressed, the same path as the system back action.
        activityEditUserBinding.buttonBack.setOnClickListener(view -> onBackPressed());
        // Any missing extra is null. The last name arrives under the key "userLastName", and the
        // id arrives under "userId" and is used only to address the update request.
        String userFirstName = getIntent().getStringExtra("userFirstName");
        String userSecondName = getIntent().getStringExtra("userLastName");
        String userEmail = getIntent().getStringExtra("userEmail");
        String userPhone = getIntent().getStringExtra("userPhone");
        String userName = getIntent().getStringExtra("userName");
        String userRole = getIntent().getStringExtra("userRole");
        String userID = getIntent().getStringExtra("userId");
        activityEditUserBinding.editTextUserUserName.setText(userName);
        activityEditUserBinding.editTextUserUserFName.setText(userFirstName);
        activityEditUserBinding.editTextUserUserLName.setText(userSecondName);
        activityEditUserBinding.editTextUserEmail.setText(userEmail);
        activityEditUserBinding.editTextUserPhone.setText(userPhone);

        // The spinner uses the same role string-array resource as the add screen, with the
        // platform's default spinner layouts.
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.userRoles, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityEditUserBinding.spinnerUserRole.setAdapter(adapter);

        // One-element array so the anonymous listener can store the chosen role. It holds "" until
        // the spinner reports a selection.
        final String[] newUserRole = {""};
        // Registered before setSelection below, so the selection made from the stored role is also
        // reported here. newUserRole therefore starts as that role rather than "".
        activityEditUserBinding.spinnerUserRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                newUserRole[0] = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });

        // Preselects the stored role. If the role is not in the list, getIndex returns 0 and the
        // first entry is selected; for example, a stored role "X" that is not an entry then
        // compares unequal to the first entry and counts as a change.
        activityEditUserBinding.spinnerUserRole.setSelection(getIndex(activityEditUserBinding.spinnerUserRole, userRole));
        activityEditUserBinding.buttonEdit.setOnClickListener(view -> {
            String newUserName = activityEditUserBinding.editTextUserUserName.getText().toString();
            String newUserFirstName = activityEditUserBinding.editTextUserUserFName.getText().toString();
            String newUserSecondName = activityEditUserBinding.editTextUserUserLName.getText().toString();
            String newUserEmail = activityEditUserBinding.editTextUserEmail.getText().toString();
            String newUserPhone = activityEditUserBinding.editTextUserPhone.getText().toString();
            // getCurrentFocus() can be null when nothing has focus. The exception is ignored so
            // the change check still runs.
            try{
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }catch (Exception e){
                //do nothing
            }
            checkIfDataHasChanged(
                    newUserName,
                    newUserFirstName,
                    newUserSecondName,
                    newUserEmail,
                    newUserPhone,
                    newUserRole[0],
                    userID,
                    userRole,
                    userName,
                    userFirstName,
                    userSecondName,
                    userEmail,
                    userPhone
            );
        });
    }

    /**
     * Compares each edited value with the value passed in by the intent. The new values come from
     * getText().toString() and are never null, so a null original, such as a missing extra, always
     * compares as changed.
     */
    private void checkIfDataHasChanged(String newUserName, String newUserFirstName, String newUserSecondName, String newUserEmail, String newUserPhone, String newUserRole, String userID, String userRole, String userName, String userFirstName, String userSecondName, String userEmail, String userPhone) {
        // When all six values are equal there is nothing to save, so the screen closes without any
        // request.
        if(newUserName.equals(userName) && newUserFirstName.equals(userFirstName) && newUserSecondName.equals(userSecondName) && newUserEmail.equals(userEmail) && newUserPhone.equals(userPhone) && newUserRole.equals(userRole)) {
            onBackPressed();
        }else{
            if (Utils.isNetworkConnected(this)){
                AddUserRequest addUserRequest = getUpdateRequest(newUserName, newUserFirstName, newUserSecondName, newUserEmail, newUserPhone, newUserRole);
                updateUser(addUserRequest, userID);
            }else{
                SnackbarUtils.ShowSimpleSnackbarWithIcon(
                        this,
                        getResources().getString(R.string.no_internet_connection),
                        R.drawable.ic_baseline_report_24,
                        0
                ).show();
            }
        }
    }

    /**
     * Linear search over the spinner's items for an exact, case-sensitive match using equals. It
     * returns the first matching position, or 0 when no item matches or the spinner is empty.
     */
    private int getIndex(Spinner spinnerUserRole, String userRole) {
        for (int i = 0; i < spinnerUserRole.getCount(); i++) {
            if (spinnerUserRole.getItemAtPosition(i).equals(userRole)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds the update body from the edited values plus five business fields read from Prefs.
     * Unlike the add request, it sets no payment numbers, no assigned business and no states.
     */
    AddUserRequest getUpdateRequest(String newUserName, String newUserFirstName, String newUserSecondName, String newUserEmail, String newUserPhone, String newUserRole
    ) {
        String businessName = Prefs.getInstance().getBusinessName();
        String businessNumber = Prefs.getInstance().getBusinessNumber();
        String businessLocation = Prefs.getInstance().getBusinessLocation();
        String businessPhone = Prefs.getInstance().getBusinessPhone();
        String businessShortCode = Prefs.getInstance().getBusinessShortCode();
        Prefs.getInstance().getPaybillNumber();
        Prefs.getInstance().getTillNumber();
        Prefs.getInstance().getVoomaNumber();
        Prefs.getInstance().getEquitelNumber();

        Log.d("EditUserActivity", "businessName: " + businessName);
        Log.d("EditUserActivity", "businessNumber: " + businessNumber);
        Log.d("EditUserActivity", "businessLocation: " + businessLocation);
        Log.d("EditUserActivity", "businessPhone: " + businessPhone);
        Log.d("EditUserActivity", "businessShortCode: " + businessShortCode);
        Log.d("EditUserActivity", "userRole: " + newUserRole);
        Log.d("EditUserActivity", "firstName: " + newUserFirstName);
        Log.d("EditUserActivity", "lastName: " + newUserSecondName);
        Log.d("EditUserActivity", "userName: " + newUserName);
        Log.d("EditUserActivity", "userPhone: " + newUserPhone);
        Log.d("EditUserActivity", "userEmail: " + newUserEmail);

        AddUserRequest addUserRequest = new AddUserRequest();
        addUserRequest.setUserName(newUserName);
        addUserRequest.setFirstName(newUserFirstName);
        // The last name goes into the second name field, as in the add request.
        addUserRequest.setSecondName(newUserSecondName);
        addUserRequest.setUserEmail(newUserEmail);
        addUserRequest.setUserPhone(newUserPhone);
        addUserRequest.setUserGroup(newUserRole);
        addUserRequest.setBusinessName(businessName);
        addUserRequest.setBusinessNumber(businessNumber);
        addUserRequest.setBusinessLocation(businessLocation);
        addUserRequest.setBusinessPhone(businessPhone);
        addUserRequest.setBusinessShortCode(businessShortCode);
        return addUserRequest;
    }
    /**
     * Sends the update asynchronously, passing the stored token and the user id as separate
     * arguments of updateUser. The callback runs on the main thread, so it can show snackbars and
     * start activities directly.
     */
    private void updateUser(AddUserRequest addUserRequest, String id) {
        final String token = Prefs.getInstance().getUserToken();
        Log.d("EditUserActivity", "updateUser");
        Log.d("EditUserActivity", "userId: " + id);

        RetrofitClient.getInstance().getApi().updateUser(token, id, addUserRequest).enqueue(new Callback<AddUserResponse>() {
            @Override
            public void onResponse(Call<AddUserResponse> call, Response<AddUserResponse> response) {
                // For HTTP status 200 to 299, the list screen is opened right away and this one is
                // finished. The snackbar is shown on this screen just before it closes.
                if (response.isSuccessful()) {
                    Log.d("EditUserActivity", "updateUser successful");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(
                            EditUserActivity.this,
                            getResources().getString(R.string.user_updated_successfully),
                            R.drawable.ic_baseline_check_circle_24,
                            0).show();
                    startActivity(new Intent(EditUserActivity.this, ListUsersActivity.class));
                    finish();
                } else {
                    Log.d("EditUserActivity", "updateUser failed");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(
                            EditUserActivity.this,
                            getResources().getString(R.string.error_user_not_updated),
                            R.drawable.ic_baseline_report_24,
                            0).show();
                }
            }

            // Runs when no HTTP response arrived, for example on a network error. The message
            // shown reuses the add screen's failure string, and then the throwable and request
            // details are logged.
            @Override
            public void onFailure(Call<AddUserResponse> call, Throwable t) {
                //if the call fails, we can get the error message
                Log.d("EditUserActivity", "User not added");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(
                        EditUserActivity.this,
                        getResources().getString(R.string.failed_to_add_user),
                        R.drawable.ic_baseline_report_24,
                        0
                ).show();

                // Logs the throwable's message, cause and stack first, then the request's method,
                // URL, body and tag.
                Log.d("EditUserActivity", "onFailure:getMessage: " + t.getMessage());
                Log.d("EditUserActivity", "onFailure:getCause: " + t.getCause());
                Log.d("EditUserActivity", "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                Log.d("EditUserActivity", "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                Log.d("EditUserActivity", "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                Log.d("EditUserActivity", "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                Log.d("EditUserActivity", "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                Log.d("EditUserActivity", "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                Log.d("EditUserActivity", "onFailure: " + call.request().toString());
                Log.d("EditUserActivity", "onFailure:body " + call.request().body());
                Log.d("EditUserActivity", "onFailure:method " + call.request().method());
                Log.d("EditUserActivity", "onFailure:url " + call.request().url());
                Log.d("EditUserActivity", "onFailure:tag " + call.request().tag());
            }
        });
    }


}
