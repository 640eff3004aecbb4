/*
 * Lets the user create a product category from a name and a description. A save tap reads both
 * fields; checkState rejects either one when empty and, if the device is online,
 * getCategoryRequest builds the request that addProductCategory sends asynchronously with
 * Retrofit. The progress overlay in frameLayout goes up before the connectivity check and is
 * hidden again on every outcome that follows it. On success the screen waits one second, opens
 * ProductCategoriesActivity and finishes itself; on any error it stays open with the typed text
 * intact, so the user can try again.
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
import io.mireno.zed.databinding.ActivityAddProductCategoryBinding;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.CategoryRequest;
import io.mireno.zed.utils.models.CreateCategoryResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddProductCategoryActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; the inputs and buttons this activity uses are reached
     * through it.
     */
    ActivityAddProductCategoryBinding activityAddProductCategoryBinding;
    /**
     * Progress overlay, VISIBLE while a save is being checked or sent and GONE otherwise.
     */
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityAddProductCategoryBinding = ActivityAddProductCategoryBinding.inflate(getLayoutInflater());
        setContentView(activityAddProductCategoryBinding.getRoot());

        // Must come after setContentView, because findViewById searches the view hierarchy that
        // call just installed.
        frameLayout = findViewById(R.id.progressOverlayContainer);

        activityAddProductCategoryBinding.buttonBack.setOnClickListener(view -> onBackPressed());

        // Focus starts on the name field, the first one checkState validates.
        activityAddProductCategoryBinding.editTextCategoryName.requestFocus();
        activityAddProductCategoryBinding.buttonSaveProductCategory.setOnClickListener(view -> {
            // The text is read when the button is tapped, so each tap validates whatever is typed
            // at that moment.
            checkState(activityAddProductCategoryBinding.editTextCategoryName.getText().toString(),
                    activityAddProductCategoryBinding.editTextProductCategoryDescription.getText().toString());
        });
    }

    /**
     * Checks the name before the description and stops at the first empty one, focusing that
     * field. A value of only spaces is not empty to isEmpty, so it passes.
     */
    private void checkState(String categoryName, String categoryDescription) {
        if (categoryName.isEmpty()) {
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this,
                    getResources().getString(R.string.category_name_required), R.drawable.ic_baseline_report_24, 0).show();
            activityAddProductCategoryBinding.editTextCategoryName.requestFocus();
            return;
        }

        if (categoryDescription.isEmpty()) {
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this,
                    getResources().getString(R.string.category_description_required), R.drawable.ic_baseline_report_24, 0).show();
            activityAddProductCategoryBinding.editTextProductCategoryDescription.requestFocus();
            return;
        }

        // The overlay is shown before the connectivity check, so the offline branch has to hide it
        // again.
        frameLayout.setVisibility(View.VISIBLE);
        Log.d("AddCategoryActivity", "All fields are filled");

        // When offline no request is made and both fields keep their text for another try.
        if (Utils.isNetworkConnected(this)) {
            addProductCategory(getCategoryRequest(categoryName, categoryDescription));
        } else {
            frameLayout.setVisibility(View.GONE);
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this,
                    getResources().getString(R.string.error_no_internet), R.drawable.ic_baseline_report_24, 0).show();
        }
    }

    /**
     * Besides the two typed values, the request carries the stored group as its creator and the
     * stored business number as its business ID, both read from Prefs.
     */
    private CategoryRequest getCategoryRequest(String categoryName, String categoryDescription) {
        CategoryRequest categoryRequest = new CategoryRequest();
        categoryRequest.setCategoryName(categoryName);
        categoryRequest.setCategoryDescription(categoryDescription);
        categoryRequest.setCreatedBy(Prefs.getInstance().getGroup());
        categoryRequest.setBusinessID(Prefs.getInstance().getBusinessNumber());
        return categoryRequest;
    }

    /**
     * Sends the request with the user token from Prefs. enqueue returns at once; Retrofit on
     * Android delivers the callback on the main thread, which is why the callback can update views
     * directly.
     */
    private void addProductCategory(CategoryRequest categoryRequest) {
        Log.d("AddUserActivity", "Adding user");
        String token = Prefs.getInstance().getUserToken();
        Call<CreateCategoryResponse> call = RetrofitClient.getInstance().getApi().createCategory(token, categoryRequest);
        call.enqueue(new Callback<CreateCategoryResponse>() {
            @Override
            public void onResponse(Call<CreateCategoryResponse> call, Response<CreateCategoryResponse> response) {
                frameLayout.setVisibility(View.GONE);
                // isSuccessful is true only for HTTP 2xx codes; a reply with any other code lands
                // in the else branch, not in onFailure.
                if (response.isSuccessful()) {
                    Log.d("AddCategoryActivity", "Category added successfully");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(AddProductCategoryActivity.this,
                            getResources().getString(R.string.category_added_successfully), R.drawable.ic_baseline_check_circle_24, 0).show();

                    // The one-second delay keeps the success snackbar on screen before a new
                    // ProductCategoriesActivity starts and this screen finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(AddProductCategoryActivity.this, ProductCategoriesActivity.class));
                            finish();
                        }
                    }, 1000);

                } else {
                    Log.d("AddUserActivity", "User not added");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(AddProductCategoryActivity.this,
                            getResources().getString(R.string.error_category_not_added), R.drawable.ic_baseline_report_24, 0).show();
                }
                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<CreateCategoryResponse> call, Throwable t) {
                frameLayout.setVisibility(View.GONE);
                Log.d("AddUserActivity", "User not added");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(AddProductCategoryActivity.this,
                        getResources().getString(R.string.failed_to_add_category), R.drawable.ic_baseline_report_24, 0).show();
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
