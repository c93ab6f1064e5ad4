/*
 * Shows one channel group. It reads the ChannelGroup from the "group" extra, sets the title and
 * back button, shows the InfoView spinner and requests the group's channels by id, handing the
 * result to ChannelCallback with loadCallback. Back finishes the screen with the hold/exit pair
 * that mirrors the enter/hold pair of StationAdapter.open.
 */
package com.talrelio.app.ui.home.activities;

import ads.ClickDispatcher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.ChannelCallback;
import app.support.handlers.DispatchListener;

import com.talrelio.app.ui.views.InfoView;

import java.util.List;

import models.ChannelGroup;

import today.khmerpress.argentinatv.R;

// The channels of one group (extra "group") in a grid.
public class ChannelListActivity extends BaseActivity {
    public InfoView statusView;
    public List channels;
    public RecyclerView recyclerView;
    /**
     * Built with the activity itself, so one listener instance serves the screen for its whole
     * life.
     */
    public final DispatchListener loadCallback = new DispatchListener(this, 5);

    @Override
    public void onBackPressed() {
        activity.finish();
        activity.overridePendingTransition(R.anim.hold, R.anim.exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.activity_channel_list);
        activity = this;
        ChannelGroup group = (ChannelGroup) getIntent().getSerializableExtra("group");
        ((TextView) findViewById(R.id.txt_media_list_title)).setText(group.name);
        findViewById(R.id.btn_back).setOnClickListener(new ClickDispatcher(this, 3));
        statusView = findViewById(R.id.info_view);
        recyclerView = findViewById(R.id.recycler_view);
        statusView.showProgress();
        net.ApiClient.getInstance().getGroupChannels(group.id).enqueue(new ChannelCallback(AdManager.getInstance(this), loadCallback, 1));
    }
}
