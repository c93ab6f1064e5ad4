/*
 * Shows a mixed list of AdListItem rows. Stations get the inflated cell with a title and open
 * ChannelActivity, while ad rows (those with a placementId) get an empty frame filled with a new
 * rectangle AdView. getItemViewType and onCreateViewHolder agree on 1 for ads and 0 for stations.
 * SectionAdapter reuses open, cell and Holder.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.talrelio.app.ui.home.activities.ChannelActivity;

import java.io.Serializable;
import java.util.List;

import models.AdListItem;

import today.khmerpress.argentinatv.R;

// Station or channel cells (open ChannelActivity) and ad rows (a rectangle ad).
public class StationAdapter extends RecyclerView.Adapter<StationAdapter.Holder> {
    public final Context context;
    public final List items;

    public StationAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The enter/hold animation is applied only for an Activity context, because
     * overridePendingTransition exists only there; ChannelListActivity.onBackPressed plays the
     * matching hold/exit pair.
     */
    public static void open(Context context, Class<?> screen, String key, Serializable value) {
        context.startActivity(new Intent(context, screen).putExtra(key, value));
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.enter, R.anim.hold);
        }
    }

    // A cell with the placeholder logo and a title.
    public static Holder cell(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the cell itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_station, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return ((AdListItem) items.get(position)).isAd() ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Ad rows get a bare full-width frame whose height follows the ad placed in it; stations
        // get the inflated cell.
        return viewType == 1 ? new Holder(frame) : cell(context, parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AdListItem item = (AdListItem) items.get(position);
        if (item.isAd()) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            // A recycled frame still holds its previous AdView, so it is cleared first; each bind
            // therefore creates and loads a new ad.
            frame.removeAllViews();
            AdView adView = new AdView(context, item.placementId, AdSize.RECTANGLE_HEIGHT_250);
            frame.addView(adView);
            adView.loadAd();
        } else {
            ((TextView) holder.itemView.findViewById(R.id.txt_name)).setText(item.getTitle());
            // item is final so the lambda keeps this row's station; it travels as the "stations"
            // extra that ChannelActivity reads.
            holder.itemView.setOnClickListener(v -> open(context, ChannelActivity.class, "stations", item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
