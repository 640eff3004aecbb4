package io.mireno.zed.store.repo;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.mireno.zed.utils.models.ToptenTransactionsResponses;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the top-ten transactions from the REST API and exposes the result as LiveData.
 */
public class ToptenTranactionsRepo {
    private static String TAG = ToptenTranactionsRepo.class.getSimpleName();
    private ApiInterface apiInterface = RetrofitClient.getInstance().getApi();

    /**
     * Returns immediately, and the value arrives later on the main thread. The value is the
     * response body, or null on a non-2xx status, an empty body or a network failure.
     */
    public LiveData<ToptenTransactionsResponses> getToptenTranactions(final String token) {
        final MutableLiveData<ToptenTransactionsResponses> data = new MutableLiveData<>();

        apiInterface.getTopTenTransactions(token).enqueue(new Callback<ToptenTransactionsResponses>() {
            @Override
            public void onResponse(@NonNull final Call<ToptenTransactionsResponses> call, @NonNull final Response<ToptenTransactionsResponses> response) {
                Log.d(TAG, "onResponse response:: " + response);
                ToptenTransactionsResponses fooResponse = response.body();

                // body() is null for unsuccessful responses too, so an error status reaches
                // observers as null.
                if (response.body() != null) {
                    data.setValue(response.body());

                    // This assumes getTopTenData() is non-null whenever a body exists.
                    Log.d(TAG, "users total result:: " + fooResponse.getTopTenData().size());
                } else {
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull final Call<ToptenTransactionsResponses> call, @NonNull final Throwable t) {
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
}
