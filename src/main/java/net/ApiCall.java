/*
 * Turns one URL into an asynchronous GET on a shared OkHttp client and reports the outcome to a
 * ResponseCallback. Every path, including a bad URL, ends in deliver, so the callback gets exactly
 * one of onResponse or onFailure, with this ApiCall as the source.
 */
package net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiCall {
    /**
     * A single client for all calls shares OkHttp's connection pool and threads.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    public final String url;

    public ApiCall(String url) {
        this.url = url;
    }

    // GET on okhttp's threads; the body is read there and the result is delivered on the main thread.
    public void enqueue(final ResponseCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            // A malformed URL makes the builder throw; it is reported as a failure just like a
            // network error.
            deliver(callback, null, e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response res = response) {
                    if (!res.isSuccessful()) {
                        // Non-2xx codes become failures; a 404, for example, gives "HTTP 404 for"
                        // followed by the URL.
                        throw new IOException("HTTP " + res.code() + " for " + url);
                    }
                    ResponseBody body = res.body();
                    // Copying the bytes into a new body lets the callback read it after
                    // try-with-resources has closed the response.
                    deliver(callback, new ApiResponse(res.code(), ResponseBody.create(body.contentType(), body.bytes())), null);
                } catch (IOException e) {
                    deliver(callback, null, e);
                }
            }
        });
    }

    private void deliver(final ResponseCallback callback, final ApiResponse response, final Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response != null) {
                callback.onResponse(this, response);
            } else {
                callback.onFailure(this, t);
            }
        });
    }
}
