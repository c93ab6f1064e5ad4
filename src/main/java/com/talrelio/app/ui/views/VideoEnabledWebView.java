/*
 * A plain WebView subclass that can only be inflated from layout XML, since it declares just the
 * attribute-set constructor.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

// A WebView whose HTML5 video can go full screen through VideoChromeClient.
public class VideoEnabledWebView extends WebView {
    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
