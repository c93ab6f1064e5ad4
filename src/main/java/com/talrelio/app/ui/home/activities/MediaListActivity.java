/*
 * Shows one station list. It reads the "stations" and "types" extras from the launching intent and
 * titles the screen from the station item. A StationsFragment built for the types goes into the
 * content container, and the back and player buttons are wired to a ClickDispatcher constructed
 * with 2. Back finishes the screen with the hold and exit animations.
 */
package com.talrelio.app.ui.home.activities;

import ads.ClickDispatcher;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talrelio.app.ui.home.fragments.StationsFragment;
import com.talrelio.app.ui.views.KHBTextView;
import com.talrelio.app.ui.views.KHMoulTextView;
import com.talrelio.app.ui.views.KHTextView;

import models.AdListItem;
import models.ContentType;

import prefs.AppPrefs;

import today.khmerpress.argentinatv.R;

public class MediaListActivity extends BaseActivity {

    public ContentType types;
    public AdListItem stations;
    public KHMoulTextView titleView;
    public ImageView backButton;
    public ImageButton prevButton;
    public ImageButton playButton;
    public ImageButton nextButton;
    /**
     * Shared by the back button and the three player buttons, so the dispatcher must tell them
     * apart by view.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(this, 2);

    @Override
    public void onBackPressed() {
        // Uses the activity field that onCreate set to this screen.
        activity.finish();
        activity.overridePendingTransition(R.anim.hold, R.anim.exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_list);

        activity = this;

        // Both extras are expected from the launching intent; stations must be present, since
        // getTitle is called on it below without a check.
        stations = (AdListItem) getIntent().getSerializableExtra("stations");
        types = (ContentType) getIntent().getSerializableExtra("types");

        backButton = findViewById(R.id.btn_back);
        titleView = findViewById(R.id.txt_media_list_title);
        titleView.setText(stations.getTitle());
        // The fragment goes in before the player views are bound; commit only schedules the
        // transaction, so the fragment's view attaches later.
        prepareFragment();

        LinearLayout bottomLayout = findViewById(R.id.layout_bottom);
        LinearLayout playerLayout = findViewById(R.id.layout_player);
        ImageView playerImage = findViewById(R.id.img_station);
        KHBTextView playerName = findViewById(R.id.txt_name);
        KHTextView playerTitle = findViewById(R.id.txt_player_title);
        LinearLayout buttonsLayout = findViewById(R.id.buttons);
        prevButton = findViewById(R.id.img_prev);
        playButton = findViewById(R.id.img_play);
        nextButton = findViewById(R.id.img_next);

        // A TextView must be selected before a marquee ellipsize, if the layout sets one, will
        // scroll a long title.
        titleView.setSelected(true);
        backButton.setOnClickListener(clickListener);
        prevButton.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);

        AppPrefs.getInstance(activity).getString("ad_status").equals("1");
    }

    /**
     * replace removes any fragment already in the content container, so a fragment restored after
     * recreation is swapped for a new one rather than stacked.
     */
    private void prepareFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.content,
                        StationsFragment.newInstance(types))
                .commit();
    }

}
