/*
 * Posts a donut range request to the REST API and returns the answer through a LiveData. The
 * constructor takes the API interface from the RetrofitClient singleton. Each call to
 * getDonutRangeResponseLiveData builds a new MutableLiveData, enqueues the request with the token
 * and the request object, and returns the LiveData before any reply arrives.
 */
package io.mireno.zed.store.repo;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.mireno.zed.utils.models.DonutRangeRequest;
import io.mireno.zed.utils.models.DonutRangeResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DonutRangeRepo {
    private static String TAG = DonutRangeRepo.class.getSimpleName();
    private ApiInterface apiInterface;

    public DonutRangeRepo() {
        apiInterface = RetrofitClient.getInstance().getApi();
    }

    public LiveData<DonutRangeResponse> getDonutRangeResponseLiveData(final String token, DonutRangeRequest stringList) {
        MutableLiveData<DonutRangeResponse> data = new MutableLiveData<>();

        // Retrofit delivers both callbacks on the Android main thread, which setValue requires.
        apiInterface.getDonutRange(token, stringList)
                .enqueue(new Callback<DonutRangeResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DonutRangeResponse> call, @NonNull Response<DonutRangeResponse> response) {
                        Log.d(TAG, "onResponse response:: " + response);
                        DonutRangeResponse orders = response.body();

                        // The LiveData is set only when a body exists. For a non-2xx status
                        // Retrofit gives a null body; in that case nothing is emitted, so
                        // observers receive no value at all rather than null.
                        if (response.body() != null) {
                            data.setValue(response.body());
                            // Logs the size of the totals list in the body.
                            Log.d(TAG, "users total result:: " + orders.getTotals().size());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DonutRangeResponse> call, @NonNull Throwable t) {

                        // No value is set on failure either; this callback only writes diagnostics
                        // about the throwable and the request.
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
