package io.mireno.zed.utils.network;

import android.os.Handler;
import android.os.Looper;

import io.mireno.zed.BuildConfig;
import io.mireno.zed.utils.network.interceptor.EncryptionInterceptor;
import io.mireno.zed.utils.network.rest.ApiInterface;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static RetrofitClient instance;
    private final ApiInterface api;

    private RetrofitClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new EncryptionInterceptor())
                .build();
        api = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // callbacks run on the main thread, as the callers expect
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiInterface.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public ApiInterface getApi() {
        return api;
    }
}
