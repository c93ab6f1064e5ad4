/*
 * Keeps the custom view a WebChromeClient hands over and shows it full size in the client's
 * videoLayout while nonVideoView is hidden; hide undoes this. videoView also serves as the
 * full-screen flag, so show and hide are meant to alternate.
 */
package video;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import ads.VideoChromeClient;

// Swaps a web page's full-screen video view in place of the page and back.
public class VideoEventHandler {
    public View videoView;
    public WebChromeClient.CustomViewCallback viewCallback;

    public boolean isFullscreen() {
        return videoView != null;
    }

    public void show(VideoChromeClient client, View view, WebChromeClient.CustomViewCallback callback) {
        videoView = view;
        viewCallback = callback;
        // INVISIBLE rather than GONE keeps the page's layout in place behind the video.
        client.nonVideoView.setVisibility(View.INVISIBLE);
        client.videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        client.videoLayout.setVisibility(View.VISIBLE);
    }

    public void hide(VideoChromeClient client) {
        if (videoView == null) {
            return;
        }
        client.videoLayout.removeView(videoView);
        client.videoLayout.setVisibility(View.INVISIBLE);
        client.nonVideoView.setVisibility(View.VISIBLE);
        if (client.loadingView != null) {
            client.loadingView.setVisibility(View.GONE);
        }
        // The fields are cleared before onCustomViewHidden runs, so a hide reached from inside
        // that callback sees no video and returns at once.
        WebChromeClient.CustomViewCallback callback = viewCallback;
        videoView = null;
        viewCallback = null;
        if (callback != null) {
            callback.onCustomViewHidden();
        }
    }
}
