/*
 * Loads a list of users from the backend, filtered by a status string and authorized with a token,
 * and returns it as LiveData. The repo obtains its API interface from the RetrofitClient singleton
 * in its constructor. getAllUsers enqueues the call asynchronously and hands back the LiveData
 * right away; the callback later stores either the parsed UserListResponse or null. On failure it
 * also logs the throwable and the request's method, URL, header names and body, with credential
 * values masked.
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

public class BackendUsersRepo {
    private static String TAG = "BackendUsersRepo";


    /**
     * Taken from the shared RetrofitClient once, when the repo is constructed.
     */
    private ApiInterface apiInterface;

    public BackendUsersRepo() {
        this.apiInterface = RetrofitClient.getInstance().getApi();
    }

    /**
     * The token and status go straight into the API call. The returned LiveData holds nothing
     * until the callback fires, then holds exactly one value.
     */
    public LiveData<UserListResponse> getAllUsers(final String token, String status){

        final MutableLiveData<UserListResponse> data = new MutableLiveData<>();
        apiInterface.getAllUsers(token, status)
                .enqueue(new Callback<UserListResponse>() {
                    @Override
                    public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {

                        Log.d(TAG, "onResponse response:: " + response);

                        UserListResponse userListResponse = response.body();

                        // Retrofit sets the body to null for unsuccessful HTTP responses, so
                        // observers see null rather than a partial result.
                        if (response.body()!= null){
                            data.setValue((UserListResponse) response.body());
                            Log.d(TAG, "users total result:: " + userListResponse.getData().size());

                        }else{

                            data.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserListResponse> call, Throwable t) {

                        // Any transport or conversion failure ends as null for observers, with the
                        // details only in the log below.
                        data.setValue(null);

                        Log.d(TAG, "onFailure:getMessage: " + t.getMessage());
                        Log.d(TAG, "onFailure:getCause: " + t.getCause());
                        Log.d(TAG, "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                        Log.d(TAG, "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                        Log.d(TAG, "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                        Log.d(TAG, "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                        Log.d(TAG, "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                        Log.d(TAG, "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());


                        // The token and Authorization header are logged only as placeholders, so
                        // credential values are kept out of the log.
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
