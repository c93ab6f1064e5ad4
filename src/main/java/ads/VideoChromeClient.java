/*
 * Passes the page's full-screen video requests to eventHandler, which shows and hides the custom
 * view using this client's public views. The owner fills the fields, and eventHandler must be set
 * before enabled becomes true.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import video.VideoEventHandler;

// Lets the page's HTML5 video go full screen into videoLayout, hiding nonVideoView meanwhile.
public class VideoChromeClient extends WebChromeClient {
    public View nonVideoView;
    public ViewGroup videoLayout;
    public View loadingView;
    public WebView webView;
    public boolean enabled;
    public VideoEventHandler eventHandler;

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Calling onCustomViewHidden at once refuses the request, telling the page that full
        // screen ended; this also happens when one is already showing.
        if (!enabled || eventHandler.isFullscreen()) {
            callback.onCustomViewHidden();
            return;
        }
        eventHandler.show(this, view, callback);
    }

    @Override
    public void onHideCustomView() {
        eventHandler.hide(this);
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (loadingView == null) {
            return super.getVideoLoadingProgressView();
        }
        loadingView.setVisibility(View.VISIBLE);
        return loadingView;
    }
}
