/*
 * Requests users for a token and status from the backend and delivers the result through LiveData.
 * The API interface comes from the RetrofitClient singleton when the repo is built. Each
 * getAllUsers call enqueues its own request and returns a fresh MutableLiveData before any answer
 * arrives; the Retrofit callback sets it afterwards. A response with a body publishes that body. A
 * missing body or a transport failure publishes null, and the failure path writes request and
 * error details to the debug log.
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

public class BackendNewUsersRepo {
    private static String TAG = "BackendNewUsersRepo";


    /**
     * Set in the constructor and used for every request this repo issues.
     */
    private ApiInterface apiInterface;

    public BackendNewUsersRepo() {
        this.apiInterface = RetrofitClient.getInstance().getApi();
    }

    /**
     * Each call creates a separate LiveData and request, so callers must observe the returned
     * object to see the answer; it starts with no value.
     */
    public LiveData<UserListResponse> getAllUsers(final String token, String status){

        final MutableLiveData<UserListResponse> data = new MutableLiveData<>();
        apiInterface.getAllUsers(token, status)
                .enqueue(new Callback<UserListResponse>() {
                    @Override
                    public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {

                        Log.d(TAG, "onResponse response:: " + response);

                        UserListResponse userListResponse = response.body();

                        // A null body, which Retrofit gives for non-success status codes, is
                        // turned into a null value for observers.
                        if (response.body()!= null){
                            data.setValue((UserListResponse) response.body());
                            Log.d(TAG, "users total result:: " + userListResponse.getData().size());

                        }else{

                            data.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserListResponse> call, Throwable t) {

                        // Null is published before any logging, matching the null-body case, so
                        // observers handle both outcomes the same way.
                        data.setValue(null);

                        Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                        Log.d(TAG, "onFailure:getCause: " + t.getCause());
                        Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                        Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                        Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                        Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                        Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                        Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());


                        // Only placeholders are logged in place of the token and Authorization
                        // header, so credentials stay out of the debug output.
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
