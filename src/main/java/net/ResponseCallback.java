/*
 * Receives an ApiCall's outcome: either a response or the error that ended the call.
 */
package net;

public interface ResponseCallback {
    void onResponse(ApiCall call, ApiResponse response);

    void onFailure(ApiCall call, Throwable t);
}
