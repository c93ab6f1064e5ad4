/*
 * Plays a movie inside a VideoEnabledWebView as an iframe of a Drive preview page, with its title
 * taken from the "movie" extra. The WebView gets JavaScript, autoplay without a user gesture and
 * first- and third-party cookies. A VideoChromeClient is given the non-video view, the video
 * container and a loading view, and a TouchSimulatingWebViewClient is set as the page client.
 * Rotation hides the toolbar and both ad areas in landscape and shows them again in portrait.
 */
package com.talrelio.app.ui.home.activities;

import ads.ClickDispatcher;
import ads.VideoChromeClient;
import ads.TouchSimulatingWebViewClient;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.talrelio.app.ui.views.KHMoulTextView;
import com.talrelio.app.ui.views.VideoEnabledWebView;

import models.MovieItem;

import prefs.AppPrefs;

import today.khmerpress.argentinatv.R;

import video.VideoEventHandler;

public class WebPlayerActivity extends BaseActivity {

    public MovieItem movie;
    public VideoEnabledWebView webView;
    public LinearLayout adTopLayout;
    public LinearLayout adBottomLayout;
    public LinearLayout contentLayout;
    public Toolbar toolBar;
    public ImageView backButton;
    /**
     * Built with 3 and shared by the back button and the content layout.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(this, 3);

    @Override
    public void onBackPressed() {
        activity.finish();
        activity.overridePendingTransition(R.anim.hold, R.anim.exit);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientations other than landscape or portrait, such as undefined, leave the current
        // visibility as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolBar.setVisibility(View.GONE);
            adTopLayout.setVisibility(View.GONE);
            adBottomLayout.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            toolBar.setVisibility(View.VISIBLE);
            adTopLayout.setVisibility(View.VISIBLE);
            adBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_player);

        activity = this;

        // The "movie" extra must be present, since its title is read below without a check.
        movie = (MovieItem) getIntent().getSerializableExtra("movie");

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toolBar = findViewById(R.id.tool_bar);
        backButton = findViewById(R.id.btn_back);
        KHMoulTextView titleView = findViewById(R.id.txt_media_list_title);
        titleView.setText(movie.title);
        webView = findViewById(R.id.web_view);
        adBottomLayout = findViewById(R.id.layout_ad_bottom);
        adTopLayout = findViewById(R.id.layout_ad_top);
        contentLayout = findViewById(R.id.layout);

        backButton.setOnClickListener(clickListener);
        contentLayout.setOnClickListener(clickListener);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Lets the embedded player start without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        CookieManager.getInstance().setAcceptCookie(true);
        // The iframe page is served from another origin than the loaded data, so its cookies count
        // as third-party and need this setting.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        View nonVideoView = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);

        // The local variable points to the same view as the field and is handed to the chrome
        // client.
        VideoEnabledWebView webView = this.webView;

        VideoChromeClient chromeClient = new VideoChromeClient();
        chromeClient.nonVideoView = nonVideoView;
        chromeClient.videoLayout = videoLayout;
        chromeClient.loadingView = loadingView;
        chromeClient.webView = webView;
        // The client is marked enabled and given its event handler before it is attached to the
        // WebView.
        chromeClient.enabled = true;
        chromeClient.eventHandler = new VideoEventHandler();
        this.webView.setWebChromeClient(chromeClient);

        // Page navigation inside the WebView is handled by this client.
        this.webView.setWebViewClient(new TouchSimulatingWebViewClient());
        // The url (a Drive file id) goes through Uri.encode, so quotes and slashes are percent-encoded inside the src
        // attribute ("a/b" becomes "a%2Fb"). The 100% width and height make the iframe fill the
        // WebView.
        this.webView.loadData("<iframe src=\"https://drive.google.com/file/d/" + Uri.encode(movie.url) + "/preview\" width=\"100%\" height=\"100%\"></iframe>", "text/html", "utf-8");

        AppPrefs.getInstance(activity).getString("ad_status").equals("1");
    }

}
