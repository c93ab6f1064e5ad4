/*
 * Tells the grid how many spans each position takes, reading fragment.stations, which must be the
 * same list the adapter shows.
 */
package listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talrelio.app.ui.home.fragments.StationsFragment;

import models.AdListItem;

// Ad rows take the whole row of 3 columns, stations one column.
public final class StationSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final StationsFragment fragment;

    public StationSpanLookup(StationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // For [station, station, ad], the ad needs three spans, so it moves to the next row.
        return ((AdListItem) fragment.stations.get(position)).isAd() ? 3 : 1;
    }
}
