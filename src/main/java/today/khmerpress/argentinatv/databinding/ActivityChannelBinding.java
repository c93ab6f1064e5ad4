/*
 * Looks up the channel screen's back button and ad containers under a root view, then binds the
 * tool_bar view the same way. The nesting stops because a root whose id is tool_bar becomes its
 * own toolbar. The layout must contain a tool_bar view; otherwise the nested constructor receives
 * null and throws.
 */
package today.khmerpress.argentinatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import today.khmerpress.argentinatv.R;

/**
 * View binding of activity_channel; its toolbar gets a binding of its own whose btnBack is the back icon.
 */
public class ActivityChannelBinding {
    public final ImageView btnBack;
    public final LinearLayout adContainer;
    public final LinearLayout bannerContainer;
    public final ActivityChannelBinding toolbar;

    public ActivityChannelBinding(View root) {
        btnBack = root.findViewById(R.id.btn_back);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        toolbar = root.getId() == R.id.tool_bar ? this : new ActivityChannelBinding(root.findViewById(R.id.tool_bar));
    }
}
