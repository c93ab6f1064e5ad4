// Stand-in for AndroidX WebKit's JavaScriptReplyProxy over its boundary.
package webreply;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Unlike AndroidX's JavaScriptReplyProxy, this stub has no postMessage method.
 */
public class ReplyProxy {
    public JsReplyProxyBoundaryInterface boundary;
}
