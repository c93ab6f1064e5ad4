/*
 * Sends a synthetic tap to the center of the loaded page, dispatching a down event and an up event
 * straight to the WebView.
 */
package ads;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Once a page has loaded, taps the middle of the WebView (down and up) so the embedded player starts.
public class TouchSimulatingWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event is stamped 100 ms after the down so the pair reads as one short press; both
        // are recycled once dispatched.
        MotionEvent up = MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
