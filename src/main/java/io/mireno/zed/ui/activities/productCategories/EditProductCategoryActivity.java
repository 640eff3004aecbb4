/*
 * Lets the user change the name and description of an existing category. onCreate fills the two
 * fields from the launching intent's extras and keeps the category ID. A save tap has checkState
 * compare the fields with those starting values; if nothing changed, the screen goes back after
 * one second. Otherwise, when the device is online, getCategoryRequest wraps the new text and
 * editProductCategory sends it with the ID through Retrofit. On success the screen waits one
 * second, opens ProductCategoriesActivity and finishes; on error it stays open with the edits in
 * place.
 */
package io.mireno.zed.ui.activities.productCategories;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityEditProductCategoryBinding;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.CreateCategoryResponse;
import io.mireno.zed.utils.models.UpdateCategoryRequest;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProductCategoryActivity extends AppCompatActivity {
    ActivityEditProductCategoryBinding activityEditProductCategoryBinding;
    FrameLayout frameLayout;
    /**
     * ID of the category being edited, taken from the "categoryID" extra in onCreate. It is passed
     * to updateCategory as its own argument, separate from the request object.
     */
    String categoryID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityEditProductCategoryBinding = ActivityEditProductCategoryBinding.inflate(getLayoutInflater());
        setContentView(activityEditProductCategoryBinding.getRoot());

        frameLayout = findViewById(R.id.progressOverlayContainer);

        activityEditProductCategoryBinding.buttonBack.setOnClickListener(view -> onBackPressed());

        // The starting name and description are captured here and later used as the baseline for
        // spotting changes; getStringExtra returns null for an extra that is absent.
        String categoryName = getIntent().getStringExtra("categoryName");
        String categoryDescription = getIntent().getStringExtra("categoryDescription");
        categoryID = getIntent().getStringExtra("categoryID");

        activityEditProductCategoryBinding.editTextProductCategoryDescription.setText(categoryDescription);
        // On this screen editTextDialogAmount holds the category name, and checkState reads the
        // new name back from the same field.
        activityEditProductCategoryBinding.editTextDialogAmount.setText(categoryName);

        // The lambda passes the values loaded at launch rather than the current text, so
        // checkState can tell whether anything was edited.
        activityEditProductCategoryBinding.buttonSaveProductCategory.setOnClickListener(view -> checkState(categoryName, categoryDescription));

    }

    /**
     * Reads the current text and compares it with the launch values; at least one field must
     * differ before anything is sent. Example: launched with name "Drinks", changing only the
     * description sends both fields, with the name left as "Drinks".
     */
    private void checkState(String categoryName, String categoryDescription) {

        String newCategoryName = activityEditProductCategoryBinding.editTextDialogAmount.getText().toString();
        String newCategoryDescription = activityEditProductCategoryBinding.editTextProductCategoryDescription.getText().toString();

        // equals is called on the field text, which is never null, so a missing extra (null)
        // always counts as a change.
        if (newCategoryName.equals(categoryName) && newCategoryDescription.equals(categoryDescription)) {
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this,
                    "No changes made", R.drawable.ic_baseline_report_24, 0).show();
            // The short delay lets the snackbar be seen before the screen is left through the back
            // action.
            new Handler().postDelayed(this::onBackPressed, 1000);
            return;
        }

        // Shown before the connectivity check, so the offline branch hides it again.
        frameLayout.setVisibility(View.VISIBLE);
        Log.d("AddCategoryActivity", "All fields are filled");

        if (Utils.isNetworkConnected(this)) {
            editProductCategory(getCategoryRequest(newCategoryName, newCategoryDescription));
        } else {
            frameLayout.setVisibility(View.GONE);
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this,
                    getResources().getString(R.string.error_no_internet), R.drawable.ic_baseline_report_24, 0).show();

        }

    }

    /**
     * Sends the update with the user token from Prefs and categoryID. Each callback path clears
     * the overlay: a 2xx reply shows success, any other code shows the not-edited message, and
     * onFailure handles the case where no response arrived.
     */
    private void editProductCategory(UpdateCategoryRequest categoryRequest) {
        Log.d("AddUserActivity", "Adding user");
        String token = Prefs.getInstance().getUserToken();
        Call<CreateCategoryResponse> call = RetrofitClient.getInstance().getApi().updateCategory(token, categoryRequest, categoryID);
        call.enqueue(new Callback<CreateCategoryResponse>() {
            @Override
            public void onResponse(Call<CreateCategoryResponse> call, Response<CreateCategoryResponse> response) {
                frameLayout.setVisibility(View.GONE);
                // Only HTTP 2xx counts as success; any other code keeps the user on this screen
                // with their edits.
                if (response.isSuccessful()) {
                    Log.d("EditCategoryActivity", "Category added successfully");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(EditProductCategoryActivity.this,
                            getResources().getString(R.string.category_edited_successfully), R.drawable.ic_baseline_check_circle_24, 0).show();

                    // After a one-second pause a new ProductCategoriesActivity starts and this
                    // screen finishes, so going back never returns to this edit form.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(EditProductCategoryActivity.this, ProductCategoriesActivity.class));
                            finish();
                        }
                    }, 1000);

                } else {
                    Log.d("AddUserActivity", "User not added");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(EditProductCategoryActivity.this,
                            getResources().getString(R.string.error_category_not_edited), R.drawable.ic_baseline_report_24, 0).show();
                }
                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<CreateCategoryResponse> call, Throwable t) {
                frameLayout.setVisibility(View.GONE);
                Log.d("AddUserActivity", "User not added");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(EditProductCategoryActivity.this,
                        getResources().getString(R.string.failed_to_edit_category), R.drawable.ic_baseline_report_24, 0).show();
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

    /**
     * Sets only the name and description; the category ID travels as a separate argument to
     * updateCategory.
     */
    private UpdateCategoryRequest getCategoryRequest(String categoryName, String categoryDescription) {
        UpdateCategoryRequest categoryRequest = new UpdateCategoryRequest();
        categoryRequest.setCategoryName(categoryName);
        categoryRequest.setCategoryDescription(categoryDescription);

        return categoryRequest;

    }
}
