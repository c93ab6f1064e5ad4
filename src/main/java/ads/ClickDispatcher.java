/*
 * Routes clicks from several screens through one listener, switching on kind and then on the
 * clicked view's id. target is cast to an Activity for kinds 1, 2 and any unlisted kind, and to a
 * StationsFragment for kind 7. A kind that does not match its target fails at the cast, and ids a
 * kind does not handle are ignored.
 */
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdConfigCallback;
import app.ads.AdManager;

import com.talrelio.app.ui.home.fragments.StationsFragment;

import today.khmerpress.argentinatv.R;

// 1 home: menu opens the drawer, player bar; 2 list: back, player bar; 3 back only; 7 stations: browse/import.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        switch (kind) {
            case 1:
            case 2:
                Activity activity = (Activity) target;
                if (id == R.id.btn_menu) {
                    ((DrawerLayout) activity.findViewById(R.id.drawer)).openDrawer(Gravity.START);
                } else if (id == R.id.btn_back) {
                    activity.onBackPressed();
                } else if (id == R.id.img_play) {
                    // No station is playing in the bar yet; the button only flips play/pause.
                    view.setSelected(!view.isSelected());
                }
                // Returning here keeps kinds 1 and 2 out of the back-only default.
                return;
            case 7:
                StationsFragment fragment = (StationsFragment) target;
                if (id == R.id.btn_browse) {
                    fragment.menuLayout.setVisibility(View.VISIBLE);
                } else if (id == R.id.btn_import) {
                    String url = fragment.urlField.getText().toString().trim();
                    // Whitespace alone is empty after trim, so " " only shows the toast and leaves
                    // the menu and loading state unchanged.
                    if (url.isEmpty()) {
                        Toast.makeText(fragment.activity, R.string.enter_url, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    fragment.menuLayout.setVisibility(View.GONE);
                    fragment.showLoading(true);
                    // The result of the request reaches fragment.refreshListener through an
                    // AdConfigCallback of kind 0.
                    net.ApiClient.getInstance().getUrl(url).enqueue(new AdConfigCallback(AdManager.getInstance(fragment.activity),
                            fragment.refreshListener, 0));
                }
                return;
            default:
                // Kind 3, used by ChannelListActivity, and any other kind handle only back.
                if (id == R.id.btn_back) {
                    ((Activity) target).onBackPressed();
                }
        }
    }
}
