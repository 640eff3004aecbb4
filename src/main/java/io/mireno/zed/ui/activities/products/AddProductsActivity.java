/*
 * Lets the user create a product. onCreate binds the form, getProducts fills the category dropdown
 * from CategoryViewModel data, and the add button passes the three text fields to checkState.
 * checkState rejects the first empty field, shows the progress overlay, checks connectivity and
 * builds an AddProduct through getProductRequest. addProduct then posts it with the stored user
 * token. The picked category is held in selectedItem, which the dropdown listener writes and the
 * request builder reads, so the request carries whatever was last picked when the button is
 * pressed. On a successful response the screen opens ProductsActivity and closes itself.
 */
package io.mireno.zed.ui.activities.products;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityAddProductsBinding;
import io.mireno.zed.store.viewmodel.CategoryViewModel;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.AddProduct;
import io.mireno.zed.utils.models.CreateCategoryResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddProductsActivity extends AppCompatActivity {

    ActivityAddProductsBinding activityAddProductsBinding;
    /**
     * Category name last picked in the dropdown; it stays "" until the user picks one, and that
     * empty value is then sent as the product category.
     */
    String selectedItem = "";
    /**
     * Progress overlay shown while work is pending; each exit from checkState after it is shown,
     * and both network callbacks, set it back to GONE.
     */
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAddProductsBinding = ActivityAddProductsBinding.inflate(getLayoutInflater());
        setContentView(activityAddProductsBinding.getRoot());

        frameLayout = findViewById(R.id.progressOverlayContainer);

        activityAddProductsBinding.buttonBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // Registers the category observer before the add button can be used; until data arrives
        // the dropdown list is empty.
        getProducts();

        activityAddProductsBinding.buttonAddProduct.setOnClickListener(view -> {
            checkState(
                    activityAddProductsBinding.editTextProductName.getText().toString(),
                    activityAddProductsBinding.editTextDescription.getText().toString(),
                    activityAddProductsBinding.editTextProductPrice.getText().toString()
            );
        });

    }

    private void getProducts() {
        // The adapter keeps this same list, so names added to it later in the observer appear once
        // notifyDataSetChanged is called.
        ArrayList<String> productsCategory = new ArrayList<>();

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.list_item, productsCategory);
        activityAddProductsBinding.spinnerUserRole.setAdapter(arrayAdapter);

        // The observer is tied to this activity's lifecycle and may fire more than once. Each
        // emission only adds names not already present, so a name repeated across categories or
        // across emissions shows once. A null emission leaves the list unchanged.
        new ViewModelProvider(this).get(CategoryViewModel.class).getAllProducts().observe(this, categoryResponseResponse -> {
            if (categoryResponseResponse != null) {
                for (int i = 0; i < categoryResponseResponse.getData().size(); i++) {
                    if (!productsCategory.contains(categoryResponseResponse.getData().get(i).getCategoryName())) {
                        productsCategory.add(categoryResponseResponse.getData().get(i).getCategoryName());
                    }
                }
                arrayAdapter.notifyDataSetChanged();
            }
        });

        // Stores the text of the tapped entry; for example, position 1 in ["Drinks", "Snacks"]
        // gives "Snacks".
        activityAddProductsBinding.spinnerUserRole.setOnItemClickListener((parent, view, position, id) -> {
            selectedItem = parent.getItemAtPosition(position).toString();
        });
    }

    /**
     * Checks name, then description, then price, and stops at the first empty one with a message
     * and focus on that field, so only one error shows at a time. Whitespace-only input counts as
     * filled because isEmpty only tests for length zero.
     */
    private void checkState(String productName, String productDescription, String productPrice) {
        if (productName.isEmpty()) {
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this, getResources().getString(R.string.product_name_required), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
            activityAddProductsBinding.editTextProductName.requestFocus();
            return;
        } else if (productDescription.isEmpty()) {
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this, getResources().getString(R.string.product_description_required), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
            activityAddProductsBinding.editTextDescription.requestFocus();
            return;
        } else if (productPrice.isEmpty()) {
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this, getResources().getString(R.string.product_price_required), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
            activityAddProductsBinding.editTextProductPrice.requestFocus();
            return;
        }

        // The overlay goes up before the connectivity check, so each later exit hides it again.
        frameLayout.setVisibility(View.VISIBLE);

        Log.d("AddCategoryActivity", "All fields are filled");

        if (Utils.isNetworkConnected(this)) {
            AddProduct addProduct;
            try {
                addProduct = getProductRequest(productName, productDescription, productPrice);
            } catch (NumberFormatException e) {
                frameLayout.setVisibility(View.GONE);
                SnackbarUtils.ShowSimpleSnackbarWithIcon(this, getResources().getString(R.string.product_price_required), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
                activityAddProductsBinding.editTextProductPrice.requestFocus();
                return;
            }
            addProduct(addProduct);
        } else {
            frameLayout.setVisibility(View.GONE);
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this, getResources().getString(R.string.error_no_internet), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
        }

    }

    private void addProduct(AddProduct addProduct) {
        String token = Prefs.getInstance().getUserToken();

        Call<CreateCategoryResponse> createProduct = RetrofitClient.getInstance().getApi().createProduct(token, addProduct);

        // enqueue runs the call off the UI thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be changed directly inside them.
        createProduct.enqueue(new Callback<CreateCategoryResponse>() {
            @Override
            public void onResponse(Call<CreateCategoryResponse> call, Response<CreateCategoryResponse> response) {
                frameLayout.setVisibility(View.GONE);
                // Any non-2xx status lands in the else branch; the response body is not read in
                // either branch.
                if (response.isSuccessful()) {
                    Log.d("AddProductsActivity", "Category added successfully");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(AddProductsActivity.this, getResources().getString(R.string.product_added_successfully), R.drawable.ic_baseline_check_circle_24, Snackbar.LENGTH_LONG).show();
                    // The one-second delay keeps the success snackbar visible before
                    // ProductsActivity starts and this screen finishes, so back does not return to
                    // the filled form.
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(AddProductsActivity.this, ProductsActivity.class));
                            finish();
                        }
                    }, 1000);
                } else {
                    Log.d("AddProductsActivity", "User not added");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(AddProductsActivity.this, getResources().getString(R.string.error_product_not_added), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
                }

                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<CreateCategoryResponse> call, Throwable t) {

                frameLayout.setVisibility(View.GONE);

                Log.d("AddUserActivity", "User not added");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(AddProductsActivity.this, getResources().getString(R.string.failed_to_add_product), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();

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
     * Maps the form to the request body; the business ID comes from stored preferences, not from
     * the form.
     */
    private AddProduct getProductRequest(String productName, String productDescription, String productPrice) {
        AddProduct addProduct = new AddProduct();
        addProduct.setBusinessID(Prefs.getInstance().getBusinessNumber());
        // Integer.parseInt accepts only whole numbers in int range: "250" gives 250, while "12.50"
        // or "1e3" throws. checkState reports that with the same price-required message as an
        // empty price.
        addProduct.setProductPrice(Integer.parseInt(productPrice));
        addProduct.setProductDescription(productDescription);
        addProduct.setProductName(productName);
        addProduct.setProductCategory(selectedItem);

        Log.d("geProductRequest", "selectedItem: " + selectedItem);
        return addProduct;
    }
}
