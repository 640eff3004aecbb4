/*
 * Lets the user change an existing product whose name, description, price and ID arrive as intent
 * extras. onCreate fills the form from those extras and getProducts fills the category dropdown.
 * The button hands both the edited texts and the originals to chekFields. chekFields skips the
 * request when the three texts match the originals; otherwise it shows the overlay, checks
 * connectivity and builds the body in getProductRequest. editProduct then sends it with the stored
 * token and productId. A successful update opens ProductsActivity and closes this screen after a
 * one-second delay.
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
import io.mireno.zed.databinding.ActivityEditProductBinding;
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

public class EditProductActivity extends AppCompatActivity {

    ActivityEditProductBinding activityEditProductBinding;
    /**
     * Last category picked; while it stays "", getProductRequest leaves the category unset instead
     * of sending an empty one.
     */
    String selectedItem = "";
    FrameLayout frameLayout;
    /**
     * Set from the "productId" extra in onCreate and read only when editProduct builds the call,
     * where it is passed apart from the body.
     */
    String productId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEditProductBinding = ActivityEditProductBinding.inflate(getLayoutInflater());
        setContentView(activityEditProductBinding.getRoot());

        frameLayout = findViewById(R.id.progressOverlayContainer);

        // getStringExtra returns null for a missing key, and setText(null) then shows an empty
        // field.
        String productName = getIntent().getStringExtra("productName");
        String productDescription = getIntent().getStringExtra("productDescription");
        String productPrice = getIntent().getStringExtra("productPrice");
        productId = getIntent().getStringExtra("productId");

        activityEditProductBinding.editTextProductName.setText(productName);
        activityEditProductBinding.editTextDescription.setText(productDescription);
        activityEditProductBinding.editTextProductPrice.setText(productPrice);

        getProducts();

        // The originals are captured from the extras once in onCreate, so every press compares
        // against the values the screen opened with, not against values saved by an earlier press.
        activityEditProductBinding.buttonAddProduct.setOnClickListener(view -> {
            chekFields(activityEditProductBinding.editTextProductName.getText().toString(),
                    activityEditProductBinding.editTextDescription.getText().toString(),
                    activityEditProductBinding.editTextProductPrice.getText().toString(),
                    productName,
                    productDescription,
                    productPrice
            );
        });

    }

    private void getProducts() {
        ArrayList<String> productsCategory = new ArrayList<>();

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.list_item, productsCategory);
        activityEditProductBinding.spinnerUserRole.setAdapter(arrayAdapter);

        // The entries here come from the active category names, as on the add screen.
        // Repeated names are skipped.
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

        // Overwrites selectedItem on every tap; once a category is picked, nothing sets it back to
        // "".
        activityEditProductBinding.spinnerUserRole.setOnItemClickListener((parent, view, position, id) -> {
            selectedItem = parent.getItemAtPosition(position).toString();
        });
    }

    private void chekFields(String productNameNew,
                            String productDescriptionNew,
                            String productPriceNew,
                            String productName,
                            String productDescription,
                            String productPrice) {
        // All three texts must equal their originals to count as unchanged. A category pick alone
        // does not count as a change. A missing original is null, which equals never matches, so
        // that field always counts as changed. Example: name "Tea" kept, description kept, price
        // "50" edited to "55" sends a request.
        if (productNameNew.equals(productName) &&
                productDescriptionNew.equals(productDescription) &&
                productPriceNew.equals(productPrice)) {
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this, "No changes made", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_SHORT).show();
            return;
        }

        // No field is checked for emptiness. An empty name or description is sent as typed, and an
        // empty price fails the number parse in getProductRequest.
        frameLayout.setVisibility(View.VISIBLE);

        Log.d("AddCategoryActivity", "All fields are filled");

        if (Utils.isNetworkConnected(this)) {
            AddProduct addProduct;
            try {
                addProduct = getProductRequest(productNameNew, productDescriptionNew, productPriceNew);
            } catch (NumberFormatException e) {
                frameLayout.setVisibility(View.GONE);
                SnackbarUtils.ShowSimpleSnackbarWithIcon(this, "Please enter a valid price", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_SHORT).show();
                return;
            }
            editProduct(addProduct);
        } else {
            frameLayout.setVisibility(View.GONE);
            SnackbarUtils.ShowSimpleSnackbarWithIcon(this, getResources().getString(R.string.error_no_internet), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
        }

    }

    private void editProduct(AddProduct addProduct) {
        Log.d("AddUserActivity", "Adding user");

        String token = Prefs.getInstance().getUserToken();

        // The body built by getProductRequest carries no ID, so productId passed here is what
        // names the product to update.
        Call<CreateCategoryResponse> editProduct = RetrofitClient.getInstance().getApi().updateProduct(token, addProduct, productId);

        // Retrofit on Android runs these callbacks on the main thread, so the overlay and
        // snackbars can be touched directly.
        editProduct.enqueue(new Callback<CreateCategoryResponse>() {
            @Override
            public void onResponse(Call<CreateCategoryResponse> call, Response<CreateCategoryResponse> response) {
                frameLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Log.d("EditCategoryActivity", "Category added successfully");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(EditProductActivity.this, "Product Updated Successfully", R.drawable.ic_baseline_check_circle_24, Snackbar.LENGTH_LONG).show();
                    // The one-second delay keeps the success snackbar visible before a fresh
                    // ProductsActivity starts and this screen finishes.
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(EditProductActivity.this, ProductsActivity.class));
                            finish();
                        }
                    }, 1000);
                } else {
                    Log.d("AddUserActivity", "User not added");
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(EditProductActivity.this, "Failed to update Product", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
                }

                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<CreateCategoryResponse> call, Throwable t) {
                frameLayout.setVisibility(View.GONE);

                Log.d("AddUserActivity", "User not added");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(EditProductActivity.this, "Failed, please try again!", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();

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
     * Builds the update body from the edited texts only; unlike the add screen, no business ID is
     * set.
     */
    private AddProduct getProductRequest(String productNameNew, String productDescriptionNew, String productPriceNew) {
        AddProduct addProduct = new AddProduct();
        addProduct.setProductName(productNameNew);
        addProduct.setProductDescription(productDescriptionNew);
        // Integer.valueOf accepts only a whole number in int range. An empty price or one like
        // "9.99" throws NumberFormatException, which chekFields catches.
        addProduct.setProductPrice(Integer.valueOf(productPriceNew));
        // An unpicked category stays unset on the request object rather than being set to "".
        if (!selectedItem.isEmpty()) {
            addProduct.setProductCategory(selectedItem);
        }
        return addProduct;
    }
}
