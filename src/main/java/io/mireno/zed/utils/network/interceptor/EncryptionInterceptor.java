/*
 * Rewrites each outgoing OkHttp request that has a body. The body is written into an okio Buffer,
 * read back as UTF-8 text, passed through encrypt, and wrapped in a new RequestBody with the
 * original content type. The rebuilt request keeps the original method, URL and headers, while a
 * request with no body is passed on untouched.
 */
package io.mireno.zed.utils.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class EncryptionInterceptor implements Interceptor {

    private static final String TAG = "EncryptionInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        RequestBody requestBody = originalRequest.body();

        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            String originalBody =  buffer.readUtf8();
            String encryptedBody = encrypt(originalBody);
            // The new body's length comes from the returned string, not from the original body.
            RequestBody encryptedRequestBody = RequestBody.create(requestBody.contentType(), encryptedBody);

            Request.Builder requestBuilder = originalRequest.newBuilder();
            requestBuilder.method(originalRequest.method(), encryptedRequestBody);

            originalRequest = requestBuilder.build();
        }

        return chain.proceed(originalRequest);
    }

    // Currently returns the body unchanged
    private String encrypt(String original) {
        return original;
    }

}
