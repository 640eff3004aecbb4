/*
 * Fetches the business's devices from the backend with a token and exposes the result as LiveData
 * of TransactionResponse. The constructor pulls the API interface from the RetrofitClient
 * singleton. getAllBusinessDevices enqueues the request and returns its LiveData immediately; the
 * Retrofit callback fills it later with the body on success or with null. On failure it also
 * writes the throwable's details and the request's method, URL, header names, body and tag to the
 * debug log, with credentials replaced by placeholders.
 */
package io.mireno.zed.store.repo;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.mireno.zed.utils.models.TransactionResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessDevicesRepo {

    private static final String TAG = "BusinessDevicesRepo";


    /**
     * Assigned once in the constructor and shared by every request this repo makes.
     */
    private ApiInterface apiInterface;

    public BusinessDevicesRepo() {
        this.apiInterface = RetrofitClient.getInstance().getApi();
    }

    /**
     * Returns at once with an empty MutableLiveData. Observers get one value, the parsed
     * TransactionResponse or null, after the request completes.
     */
    public LiveData<TransactionResponse> getAllBusinessDevices(final String token, final Context context){

        final MutableLiveData<TransactionResponse> data = new MutableLiveData<>();
        // The device request takes only the token, with no status or other filter.
        apiInterface.getAllDevices(token)
                .enqueue(new Callback<TransactionResponse>() {
                    @Override
                    public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {

                        Log.d(TAG, "onResponse response:: " + response);

                        TransactionResponse transactionResponse = response.body();

                        // Retrofit yields a null body for non-success status codes, so such a
                        // response reaches observers as null instead of as an error.
                        if (response.body()!= null){

                            data.setValue((TransactionResponse) response.body());

                        }else{

                            data.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<TransactionResponse> call, Throwable t) {

                        // Failures publish null too, so an observer cannot distinguish a network
                        // error from an unsuccessful response by value alone.
                        data.setValue(null);

                        Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                        Log.d(TAG, "onFailure:getCause: " + t.getCause());
                        Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                        Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                        Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                        Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                        Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                        Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());


                        // The token is logged only as a placeholder, keeping credentials out of
                        // the failure log.
                        Log.d(TAG, "onFailure:token: [redacted]");
                        Log.d(TAG, "onFailure:context: ");
                        Log.d(TAG, "onFailure: " + call.request().toString());
                        Log.d(TAG, "onFailure:headers " + call.request().headers().names());
                        Log.d(TAG, "onFailure:body " + call.request().body());
                        Log.d(TAG, "onFailure:method " + call.request().method());
                        Log.d(TAG, "onFailure:url " + call.request().url());
                        Log.d(TAG, "onFailure:tag " + call.request().tag());
                        // Only whether an Authorization header was present is logged, never its
                        // value.
                        Log.d(TAG, "onFailure:header " + (call.request().header("Authorization") != null ? "[redacted]" : null));
                    }
                });

        return data;
    }
}
