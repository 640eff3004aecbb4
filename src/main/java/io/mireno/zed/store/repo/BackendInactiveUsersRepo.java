/*
 * Fetches a user list from the backend for a given token and status and exposes it as LiveData.
 * The constructor takes the API interface from the shared RetrofitClient. getAllUsers starts an
 * asynchronous request and returns its LiveData at once; the callback fills that LiveData later. A
 * non-null body is published as is, while a null body or a network failure publishes null.
 * Failures are also logged in detail, with credentials masked.
 */
package io.mireno.zed.store.repo;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.mireno.zed.utils.models.UserListResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BackendInactiveUsersRepo {
    private static String TAG = "BackendInactiveUsersRepo";


    /**
     * Obtained once per repo instance, and every request this repo makes goes through it.
     */
    private ApiInterface apiInterface;

    public BackendInactiveUsersRepo() {
        this.apiInterface = RetrofitClient.getInstance().getApi();
    }

    /**
     * Returns immediately with an empty holder. Observers receive one value, the response body or
     * null, when the request completes.
     */
    public LiveData<UserListResponse> getAllUsers(final String token, String status){

        final MutableLiveData<UserListResponse> data = new MutableLiveData<>();
        apiInterface.getAllUsers(token, status)
                .enqueue(new Callback<UserListResponse>() {
                    @Override
                    public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {

                        Log.d(TAG, "onResponse response:: " + response);

                        UserListResponse userListResponse = response.body();

                        // Retrofit leaves the body null for unsuccessful HTTP responses, so those
                        // responses reach observers as null rather than as an error.
                        if (response.body()!= null){
                            data.setValue((UserListResponse) response.body());
                            Log.d(TAG, "users total result:: " + userListResponse.getData().size());

                        }else{

                            data.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserListResponse> call, Throwable t) {

                        // Observers get null here, the same signal as a null body, so they cannot
                        // tell a network failure from an unsuccessful response.
                        data.setValue(null);

                        Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                        Log.d(TAG, "onFailure:getCause: " + t.getCause());
                        Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                        Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                        Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                        Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                        Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                        Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());


                        // Credential values are replaced by a placeholder so the token and
                        // Authorization header never reach the log. For the header, only whether
                        // it was present is shown.
                        Log.d(TAG, "onFailure:token: [redacted]");
                        Log.d(TAG, "onFailure: " + call.request().toString());
                        Log.d(TAG, "onFailure:headers " + call.request().headers().names());
                        Log.d(TAG, "onFailure:body " + call.request().body());
                        Log.d(TAG, "onFailure:method " + call.request().method());
                        Log.d(TAG, "onFailure:url " + call.request().url());
                        Log.d(TAG, "onFailure:tag " + call.request().tag());
                        Log.d(TAG, "onFailure:header " + (call.request().header("Authorization") != null ? "[redacted]" : null));
                    }
                });

        return data;
    }
}
