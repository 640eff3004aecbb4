package io.mireno.zed.store.repo;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.utils.models.Product;
import io.mireno.zed.utils.models.ProductResponses;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches products from the REST API and hands each result to the caller as LiveData. Every call
 * starts a new request, and every call returns its own LiveData instance.
 */
public class ProductRepo {

    private static final String TAG = ProductRepo.class.getSimpleName();
    /**
     * One API interface is taken from the shared RetrofitClient and reused for every request made
     * by this repo.
     */
    private ApiInterface apiInterface = RetrofitClient.getInstance().getApi();

    /**
     * Returns at once, before the request has finished. The LiveData holds no value until the
     * callback fires. It then gets the response body, or null on a non-2xx status, an empty body
     * or a network failure. A successful response is also copied row by row into the local
     * products table.
     */
    public LiveData<ProductResponses> getAllProducts(final String token, final Context context, final String state) {
        final MutableLiveData<ProductResponses> data = new MutableLiveData<>();
        apiInterface.getAllProducts(token, state).enqueue(new Callback<ProductResponses>() {
            @Override
            public void onResponse(@NonNull final Call<ProductResponses> call, @NonNull final Response<ProductResponses> response) {
                Log.d(TAG, "onResponse response:: " + response);
                final ProductResponses fooResponse = response.body();

                // Retrofit's body() is null for unsuccessful responses as well as for empty ones,
                // so observers cannot tell the two apart.
                if (response.body() != null) {
                    // setValue is valid here because Retrofit on Android runs callbacks on the
                    // main thread. Observers are notified right away, before the loop below
                    // inserts anything, so a database read triggered from an observer may not see
                    // these products yet.
                    data.setValue(response.body());

                    // This assumes getData() is non-null whenever a body exists.
                    Log.d(TAG, "products total result:: " + fooResponse.getData().size());
                    // Copy each fetched product into the local database
                    for (int i = 0; i < fooResponse.getData().size(); i++) {
                        Log.d(TAG, "product " + i + ": " + fooResponse.getData().get(i));
                        // A fresh Product is built from the eleven fields below rather than
                        // inserting the response item itself. Any field not copied here is not
                        // stored.
                        Product product = new Product();
                        product.setId(fooResponse.getData().get(i).getId());
                        product.setBusinessID(fooResponse.getData().get(i).getBusinessID());
                        product.setProductCode(fooResponse.getData().get(i).getProductCode());
                        product.setProductName(fooResponse.getData().get(i).getProductName());
                        product.setProductCategory(fooResponse.getData().get(i).getProductCategory());
                        product.setProductDescription(fooResponse.getData().get(i).getProductDescription());
                        product.setProductPrice(fooResponse.getData().get(i).getProductPrice());
                        product.setCreatedBy(fooResponse.getData().get(i).getCreatedBy());
                        product.setDateCreated(fooResponse.getData().get(i).getDateCreated());
                        product.setDateUpdated(fooResponse.getData().get(i).getDateUpdated());
                        product.setV(fooResponse.getData().get(i).getV());
                        // There is one insert per product, run on the callback thread inside this
                        // loop.
                        ZedDB.getInstance(context).productsDao().insert(product);
                    }
                } else {
                    // A null value is the only failure signal observers receive.
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull final Call<ProductResponses> call, @NonNull final Throwable t) {
                // Observers are cleared before the diagnostics below run.
                data.setValue(null);
                Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                Log.d(TAG, "onFailure:getCause: " + t.getCause());
                Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                // Indexing [0] assumes the throwable carries at least one stack frame.
                Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                Log.d(TAG, "onFailure: " + call.request().toString());
                Log.d(TAG, "onFailure:body " + call.request().body());
                Log.d(TAG, "onFailure:method " + call.request().method());
                Log.d(TAG, "onFailure:url " + call.request().url());
                Log.d(TAG, "onFailure:tag " + call.request().tag());
            }
        });
        return data;
    }

    /**
     * Same request as getAllProducts, with the caller's state. The result only reaches the
     * returned LiveData, and nothing is written to the database.
     */
    public LiveData<ProductResponses> getAllNewProducts(final String token, final Context context, final String state) {
        final MutableLiveData<ProductResponses> data = new MutableLiveData<>();
        apiInterface.getAllProducts(token, state).enqueue(new Callback<ProductResponses>() {
            @Override
            public void onResponse(@NonNull final Call<ProductResponses> call, @NonNull final Response<ProductResponses> response) {
                Log.d(TAG, "onResponse response:: " + response);
                final ProductResponses fooResponse = response.body();

                if (response.body() != null) {
                    data.setValue(response.body());

                    Log.d(TAG, "products total result:: " + fooResponse.getData().size());
                } else {
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull final Call<ProductResponses> call, @NonNull final Throwable t) {
                data.setValue(null);
                Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                Log.d(TAG, "onFailure:getCause: " + t.getCause());
                Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                Log.d(TAG, "onFailure: " + call.request().toString());
                Log.d(TAG, "onFailure:body " + call.request().body());
                Log.d(TAG, "onFailure:method " + call.request().method());
                Log.d(TAG, "onFailure:url " + call.request().url());
                Log.d(TAG, "onFailure:tag " + call.request().tag());
            }
        });
        return data;
    }

    /**
     * Same request and behaviour as getAllNewProducts. Only the state argument chosen by the
     * caller differs.
     */
    public LiveData<ProductResponses> getAllInactiveProducts(final String token, final Context context, final String state) {
        final MutableLiveData<ProductResponses> data = new MutableLiveData<>();
        apiInterface.getAllProducts(token, state).enqueue(new Callback<ProductResponses>() {
            @Override
            public void onResponse(@NonNull final Call<ProductResponses> call, @NonNull final Response<ProductResponses> response) {
                Log.d(TAG, "onResponse response:: " + response);
                final ProductResponses fooResponse = response.body();

                if (response.body() != null) {
                    data.setValue(response.body());

                    Log.d(TAG, "products total result:: " + fooResponse.getData().size());
                } else {
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull final Call<ProductResponses> call, @NonNull final Throwable t) {
                data.setValue(null);
                Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                Log.d(TAG, "onFailure:getCause: " + t.getCause());
                Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                Log.d(TAG, "onFailure: " + call.request().toString());
                Log.d(TAG, "onFailure:body " + call.request().body());
                Log.d(TAG, "onFailure:method " + call.request().method());
                Log.d(TAG, "onFailure:url " + call.request().url());
                Log.d(TAG, "onFailure:tag " + call.request().tag());
            }
        });
        return data;
    }
}
