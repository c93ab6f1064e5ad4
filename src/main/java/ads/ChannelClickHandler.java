/*
 * Handles clicks on a channel screen, and the kind given at construction picks the action. Kind 0
 * opens the player screen with the channel's stations. Any other kind acts only when the clicked
 * view is the toolbar back button.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.talrelio.app.ui.home.activities.ChannelActivity;
import com.talrelio.app.ui.home.activities.TVPlayerActivity;

import today.khmerpress.argentinatv.R;

public final class ChannelClickHandler implements View.OnClickListener {
    public final int kind;
    public final ChannelActivity activity;

    public ChannelClickHandler(ChannelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelActivity channelActivity = this.activity;
                // The intent is built and started from the screen's activity field, and the
                // stations list travels with it as the "stations" extra.
                Intent intent = new Intent(channelActivity.activity, TVPlayerActivity.class);
                intent.putExtra("stations", channelActivity.stations);

                channelActivity.activity.startActivity(intent);
                channelActivity.activity.overridePendingTransition(R.anim.enter, R.anim.hold);
                return;
            default:
                ChannelActivity channelActivity2 = this.activity;
                // Other views that share this listener are ignored, and only the back button
                // triggers back navigation.
                if (view == channelActivity2.binding.toolbar.btnBack) {
                    channelActivity2.onBackPressed();
                }
        }
    }
}
