/*
 * Holds an HTTP status code and its OkHttp response body; callbacks read the body with string().
 */
package net;

import okhttp3.ResponseBody;

public class ApiResponse {
    public final int code;
    public final ResponseBody body;

    public ApiResponse(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }
}
