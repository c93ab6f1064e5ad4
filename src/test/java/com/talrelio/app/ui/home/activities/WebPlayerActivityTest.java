/*
 * Checks WebPlayerActivity for a MovieItem. The page loaded into the WebView is an iframe whose
 * path holds the item's url percent-encoded, with JavaScript, content access and autoplay allowed.
 * The VideoChromeClient swaps a full-screen view into videoLayout, and a finished page receives a
 * synthetic tap. Orientation changes hide or show the bars, and back finishes with hold/exit.
 */
package com.talrelio.app.ui.home.activities;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.VideoChromeClient;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.*;
import java.util.*;
import models.MovieItem;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import today.khmerpress.argentinatv.R;

@RunWith(RobolectricTestRunner.class)
public class WebPlayerActivityTest {
    /** Iframe and settings, full-screen video swap, tap after load, orientation, back. */
    @Test
    public void playsMovieInWebView() {
        MovieItem m = new MovieItem();
        // The slash and quote test encoding: "a/b\"c" must become a%2Fb%22c inside the iframe
        // source.
        m.url = "a/b\"c";
        var a = Robolectric.buildActivity(WebPlayerActivity.class, new Intent().putExtra("movie", m)).setup().get();
        var w = shadowOf(a.webView);
        assertTrue(w.getLastLoadData().data.contains("<iframe src=\"https://drive.google.com/file/d/a%2Fb%22c/preview\""));
        var s = a.webView.getSettings();
        assertTrue(s.getJavaScriptEnabled() && s.getAllowContentAccess() && s.getLoadWithOverviewMode() && s.getUseWideViewPort());
        assertTrue(!s.getMediaPlaybackRequiresUserGesture() && android.webkit.CookieManager.getInstance().acceptCookie());
        var cc = (VideoChromeClient) w.getWebChromeClient();
        View video = new View(a), page = a.findViewById(R.id.nonVideoLayout);
        ViewGroup box = a.findViewById(R.id.videoLayout);
        int[] hidden = {0};
        cc.onShowCustomView(video, () -> hidden[0]++);
        // A second show while a view is already shown runs the new view's callback at once (hidden
        // becomes 10) and keeps the first view.
        cc.onShowCustomView(new View(a), () -> hidden[0] += 10);
        assertTrue(hidden[0] == 10 && box.getChildCount() == 1 && box.getChildAt(0) == video);
        assertTrue(box.getVisibility() == VISIBLE && page.getVisibility() == INVISIBLE);
        cc.onHideCustomView();
        // Hiding runs the first view's callback once (10 to 11) and empties the box.
        assertTrue(hidden[0] == 11 && box.getChildCount() == 0 && box.getVisibility() == INVISIBLE);
        assertEquals(VISIBLE, page.getVisibility());
        List<Integer> taps = new ArrayList<>();
        // The listener records each action; add returns true, so the events are consumed.
        a.webView.setOnTouchListener((v, e) -> taps.add(e.getAction()));
        // Finishing the page dispatches a down then an up event to the WebView.
        w.getWebViewClient().onPageFinished(a.webView, "about:blank");
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), taps);
        Configuration c = new Configuration();
        // Orientation 2 hides the toolbar and both ad bars and 1 shows them again; this order
        // checks that the second change restores them.
        for (int o : new int[] {2, 1}) {
            c.orientation = o;
            a.onConfigurationChanged(c);
            for (View v : new View[] {a.toolBar, a.adTopLayout, a.adBottomLayout}) assertEquals(o == 2 ? GONE : VISIBLE, v.getVisibility());
        }
        a.backButton.performClick();
        // Back finishes with hold as the enter animation.
        assertTrue(a.isFinishing() && shadowOf(a).getPendingTransitionEnterAnimationResourceId() == R.anim.hold);
        assertEquals(R.anim.exit, shadowOf(a).getPendingTransitionExitAnimationResourceId());
    }
}
