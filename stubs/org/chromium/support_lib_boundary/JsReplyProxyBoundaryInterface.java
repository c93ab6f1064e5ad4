// Stand-in for the WebView support library's JS reply proxy boundary.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {
}
