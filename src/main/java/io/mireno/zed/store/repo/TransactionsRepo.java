/*
 * Fetches transaction lists from a REST API and hands each result to the UI layer as LiveData.
 * Every public method follows the same path: it builds a fresh MutableLiveData, enqueues one
 * asynchronous Retrofit call on the shared API interface with the caller's token and filter, and
 * returns the LiveData before the call finishes. The callback later sets the value once, to the
 * parsed TransactionResponse or to null, and logs what it received or why it failed. Nothing is
 * cached, so each call sends a new request, and the caller must observe the returned object to see
 * its result.
 */
package io.mireno.zed.store.repo;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.mireno.zed.utils.models.DateRangeRequest;
import io.mireno.zed.utils.models.TransactionResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no per-request state: the only shared member is the API interface, and each request writes
 * only to the LiveData created for it.
 */
public class TransactionsRepo {

    /**
     * Log tag, which resolves to the simple class name "TransactionsRepo".
     */
    private static final String TAG = TransactionsRepo.class.getSimpleName();
    /**
     * Obtained from the RetrofitClient once per repository instance, when the instance is created;
     * every method sends its request through it.
     */
    private ApiInterface apiInterface = RetrofitClient.getInstance().getApi();


    /**
     * Returns a LiveData that is set exactly once, when the request completes. It receives the
     * body on success and null on a network failure, an error status or an empty body, so
     * observers must handle null.
     */
    public LiveData<TransactionResponse> getAllTransactions(String token, Context context) {

        // A new holder per call, with no value until the callback runs, so observers are not
        // notified before the request completes; it is final because the anonymous callback
        // captures it.
        final MutableLiveData<TransactionResponse> data = new MutableLiveData<>();

        // enqueue runs the request off the calling thread and returns at once; Retrofit on Android
        // delivers onResponse and onFailure on the main thread, which is what lets the callbacks
        // use setValue rather than postValue.
        apiInterface.getAllTransactions(token).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                // The response's string form shows the status code and URL, so an error status can
                // be told apart from an empty body here, although both end up as null below.
                Log.d(TAG, "onResponse response:: " + response);
                // Read only for logging; the check below calls body() again, which returns the
                // same already parsed object.
                TransactionResponse transactionResponse =  response.body();
                Log.d(TAG, "onResponse TransactionResponse:: " + transactionResponse);

                // Retrofit gives a null body for error status codes as well, so HTTP errors and
                // empty responses are both reported as null here.
                if (response.body() != null)
                    data.setValue(response.body());
                else data.setValue(null);
            }

            // Called when no HTTP response was obtained at all, for example on a connection or
            // timeout error, or when the body could not be converted into a TransactionResponse.
            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                // Failure is reported as null, then details of the throwable and the request are
                // logged.
                data.setValue(null);
                // Message, cause and localized message of the throwable, in that order; any of
                // them may print as null.
                Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                Log.d(TAG, "onFailure:getCause: " + t.getCause());
                Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                // The full stack trace comes first, then the file, class, method and line of its
                // top frame, index 0, the innermost frame recorded when the throwable was filled
                // in.
                Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                // The remaining lines describe the request that failed: its full string form, then
                // its body, HTTP method, URL and tag separately.
                Log.d(TAG, "onFailure: " + call.request().toString());
                Log.d(TAG, "onFailure:body " + call.request().body());
                Log.d(TAG, "onFailure:method " + call.request().method());
                Log.d(TAG, "onFailure:url " + call.request().url());
                Log.d(TAG, "onFailure:tag " + call.request().tag());
            }
        });

        // Returned before the request finishes; the value arrives later through the callback.
        return data;
    }


    /**
     * Same single-shot contract as getAllTransactions: the body on success, and null on a failure,
     * an error status or an empty body. paymentType is passed to the API unchanged, with no
     * parsing done here.
     */
    public LiveData<TransactionResponse> getTransactionsByPaymentType(String token, String paymentType) {

        final MutableLiveData<TransactionResponse> data = new MutableLiveData<>();

        // Sends the token and payment type together in one call; the callbacks below match those
        // of getAllTransactions line for line.
        apiInterface.getTransactionsByPaymentType(token, paymentType).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                Log.d(TAG, "onResponse response:: " + response);
                TransactionResponse transactionResponse =  response.body();
                Log.d(TAG, "onResponse TransactionResponse:: " + transactionResponse);

                // Any response without a body, including 4xx and 5xx statuses, is published as
                // null, so a 401 for a bad token looks the same to observers as a dropped
                // connection.
                if (response.body() != null)
                    data.setValue(response.body());
                else data.setValue(null);
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                // Null goes out first, so observers hear of the failure before the diagnostic
                // logging below runs.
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
     * Works like getTransactionsByPaymentType but filters by device; the result still arrives
     * once, as the body or as null.
     */
    public LiveData<TransactionResponse> getTransactionsByDevice(String token, String device) {

        final MutableLiveData<TransactionResponse> data = new MutableLiveData<>();

        apiInterface.getTransactionsByDevice(token, device).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                Log.d(TAG, "onResponse response:: " + response);
                TransactionResponse transactionResponse =  response.body();
                Log.d(TAG, "onResponse TransactionResponse:: " + transactionResponse);

                // A successful response with a parsed body is published as is; a successful
                // response with an empty body, or any error status, is published as null.
                if (response.body() != null)
                    data.setValue(response.body());
                else data.setValue(null);
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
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
     * date is a String sent through without parsing or formatting; the one-time body-or-null
     * result is the same as in the other methods.
     */
    public LiveData<TransactionResponse> getTransactionsByDate(String token, String date) {

        final MutableLiveData<TransactionResponse> data = new MutableLiveData<>();

        apiInterface.getTransactionsByDate(token, date).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                Log.d(TAG, "onResponse response:: " + response);
                TransactionResponse transactionResponse =  response.body();
                Log.d(TAG, "onResponse TransactionResponse:: " + transactionResponse);

                if (response.body() != null)
                    data.setValue(response.body());
                else data.setValue(null);
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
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
     * Same flow as the other filters, with channelMode passed to the API as given.
     */
    public LiveData<TransactionResponse> getTransactionsByChannelMode(String token, String channelMode) {

        final MutableLiveData<TransactionResponse> data = new MutableLiveData<>();

        apiInterface.getTransactionsByChannelMode(token, channelMode).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                Log.d(TAG, "onResponse response:: " + response);
                TransactionResponse transactionResponse =  response.body();
                Log.d(TAG, "onResponse TransactionResponse:: " + transactionResponse);

                // If the server answers the channelMode filter with an error status, observers get
                // the same null as when the network is unreachable.
                if (response.body() != null)
                    data.setValue(response.body());
                else data.setValue(null);
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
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
     * The channelMode argument is a DateRangeRequest and is sent to the API unchanged. Like
     * getAllTransactions, this emits exactly once: the body on success, or null on failure or an
     * empty response.
     */
    public LiveData<TransactionResponse> getTransactionsByDateRange(String token, DateRangeRequest channelMode) {

        final MutableLiveData<TransactionResponse> data = new MutableLiveData<>();

        // Sends the DateRangeRequest object as given, in one call with the token; this is the only
        // request here whose filter is not a String.
        apiInterface.getTransactionsByDateRange(token, channelMode).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                Log.d(TAG, "onResponse response:: " + response);
                TransactionResponse transactionResponse =  response.body();
                Log.d(TAG, "onResponse TransactionResponse:: " + transactionResponse);

                // An error status or an empty body is reported as null.
                if (response.body() != null)
                    data.setValue(response.body());
                else data.setValue(null);
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                // Reports the failure to observers as null.
                data.setValue(null);
                // Same logging as in the other methods; the null value has already been published
                // above, so none of this changes what observers see.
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

        // Returned while the request is still in flight, so getValue on it returns null until the
        // callback sets a value.
        return data;
    }
}
