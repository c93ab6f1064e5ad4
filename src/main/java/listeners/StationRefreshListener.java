/*
 * Links a StationsFragment to its station source. A pull to refresh calls loadStations(false), and
 * a finished load either fills the list from AdManager.tvs or shows the empty message.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdManager;

import callbacks.LoadListener;

import com.talrelio.app.ui.home.fragments.StationsFragment;

import java.util.ArrayList;
import java.util.List;

import today.khmerpress.argentinatv.R;

// 0 pull to refresh; 1 the result of the station request or of an import.
public final class StationRefreshListener implements SwipeRefreshLayout.OnRefreshListener, LoadListener {
    public final int kind;
    public final StationsFragment fragment;

    public StationRefreshListener(StationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadStations(false);
    }

    @Override
    public void onLoaded(boolean success) {
        // The pull spinner stops on every result, success or not.
        fragment.refreshLayout.setRefreshing(false);
        // Both station requests and an import fill AdManager.tvs.
        List list = AdManager.getInstance(fragment.activity).tvs;
        // Both checks are needed: a success with no stations still shows the empty message.
        if (success && !list.isEmpty()) {
            fragment.infoView.hideProgress();
            // A copy, since ad rows are inserted into it.
            StationsFragment.setStations(fragment, new ArrayList(list));
        } else {
            fragment.infoView.showMessage(fragment.activity.getString(R.string.empty));
        }
    }
}
