/*
 * Fetches categories from the REST API and hands each result to callers through a LiveData. The
 * constructor takes the API interface from the RetrofitClient singleton. Each public method then
 * creates a fresh MutableLiveData, enqueues an asynchronous getAllCategories call with the
 * caller's token and state, and returns that LiveData at once, while it is still empty. The
 * callback later sets either the parsed body or null, so observers must treat null as a failed
 * request or a reply with no body. All three public methods send the same request and differ only
 * in one log label.
 */
package io.mireno.zed.store.repo;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.mireno.zed.utils.models.CategoryResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryRepo {
    private static final String TAG = CategoryRepo.class.getSimpleName();
    /**
     * Set once in the constructor and shared by every request this instance makes.
     */
    private ApiInterface apiInterface;

    public CategoryRepo() {
        apiInterface = RetrofitClient.getInstance().getApi();
    }

    /**
     * The token and state go straight into the API call. Calling this twice starts two separate
     * requests and yields two independent LiveData objects, each filled only by its own reply.
     */
    public LiveData<CategoryResponse> getAllCategories(final String token, Context context, String state) {
        // A new holder per call, so a caller observes only the outcome of the request it started
        // and never a value from an earlier one.
        MutableLiveData<CategoryResponse> data = new MutableLiveData<>();

        // enqueue returns immediately and runs the call off the main thread. Retrofit on Android
        // delivers onResponse and onFailure on the main thread, and that is what allows the
        // callbacks to use setValue rather than postValue.
        apiInterface.getAllCategories(token, state)
                .enqueue(new Callback<CategoryResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CategoryResponse> call, @NonNull Response<CategoryResponse> response) {
                        Log.d(TAG, "onResponse response:: " + response);
                        CategoryResponse categories = response.body();

                        // Retrofit gives a null body for a non-2xx status such as 404 or 500. Such
                        // a reply falls into the else branch and publishes null, exactly as a
                        // network failure does.
                        if (response.body() != null) {
                            data.setValue(response.body());
                            // Logs the size of the data list inside the body; a body holding 12
                            // categories prints 12.
                            Log.d(TAG, "products total result:: " + categories.getData().size());
                        } else {
                            data.setValue(null);
                        }
                    }


                    @Override
                    public void onFailure(@NonNull Call<CategoryResponse> call, @NonNull Throwable t) {
                        // Null is published first, so observers see the failure before any
                        // diagnostics are written. Everything after this line only logs.
                        data.setValue(null);
                        Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                        Log.d(TAG, "onFailure:getCause: " + t.getCause());
                        Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                        Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                        // These four lines read the top stack frame, which is the point where the
                        // failure was thrown.
                        Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                        Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                        Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                        Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                        //debugging
                        Log.d(TAG, "onFailure: " + call.request().toString());
                        // Logs the outgoing request piece by piece (headers, body, method, URL and
                        // tag) so a failure can be matched to the exact call that produced it.
                        Log.d(TAG, "onFailure:headers " + call.request().headers());
                        Log.d(TAG, "onFailure:body " + call.request().body());
                        Log.d(TAG, "onFailure:method " + call.request().method());
                        Log.d(TAG, "onFailure:url " + call.request().url());
                        Log.d(TAG, "onFailure:tag " + call.request().tag());

                    }
                });
        return data;
    }

    /**
     * Same request, callbacks and null handling as getAllCategories. Any difference in the results
     * comes only from the state the caller passes.
     */
    public LiveData<CategoryResponse> getAllNewCategories(final String token, Context context, String state) {
        MutableLiveData<CategoryResponse> data = new MutableLiveData<>();

        apiInterface.getAllCategories(token, state)
                .enqueue(new Callback<CategoryResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CategoryResponse> call, @NonNull Response<CategoryResponse> response) {
                        Log.d(TAG, "onResponse response:: " + response);
                        CategoryResponse categories = response.body();

                        if (response.body() != null) {
                            data.setValue(response.body());
                            Log.d(TAG, "products total result:: " + categories.getData().size());
                        } else {
                            data.setValue(null);
                        }
                    }


                    @Override
                    public void onFailure(@NonNull Call<CategoryResponse> call, @NonNull Throwable t) {
                        data.setValue(null);
                        Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                        Log.d(TAG, "onFailure:getCause: " + t.getCause());
                        Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                        Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                        Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                        Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                        Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                        Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                        //debugging
                        Log.d(TAG, "onFailure: " + call.request().toString());
                        Log.d(TAG, "onFailure:headers " + call.request().headers());
                        Log.d(TAG, "onFailure:body " + call.request().body());
                        Log.d(TAG, "onFailure:method " + call.request().method());
                        Log.d(TAG, "onFailure:url " + call.request().url());
                        Log.d(TAG, "onFailure:tag " + call.request().tag());

                    }
                });
        return data;
    }
    /**
     * Same request and handling as the two methods above; only the label in the success log
     * differs.
     */
    public LiveData<CategoryResponse> getAllInactiveCategories(final String token, Context context, String state) {
        MutableLiveData<CategoryResponse> data = new MutableLiveData<>();

        apiInterface.getAllCategories(token, state)
                .enqueue(new Callback<CategoryResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CategoryResponse> call, @NonNull Response<CategoryResponse> response) {
                        Log.d(TAG, "onResponse response:: " + response);
                        CategoryResponse categories = response.body();

                        if (response.body() != null) {
                            data.setValue(response.body());
                            Log.d(TAG, "category inactive total result:: " + categories.getData().size());

                        } else {
                            data.setValue(null);
                        }
                    }


                    @Override
                    public void onFailure(@NonNull Call<CategoryResponse> call, @NonNull Throwable t) {
                        data.setValue(null);
                        Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                        Log.d(TAG, "onFailure:getCause: " + t.getCause());
                        Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                        Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                        Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                        Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                        Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                        Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                        //debugging
                        Log.d(TAG, "onFailure: " + call.request().toString());
                        Log.d(TAG, "onFailure:headers " + call.request().headers());
                        Log.d(TAG, "onFailure:body " + call.request().body());
                        Log.d(TAG, "onFailure:method " + call.request().method());
                        Log.d(TAG, "onFailure:url " + call.request().url());
                        Log.d(TAG, "onFailure:tag " + call.request().tag());

                    }
                });
        return data;
    }
}
