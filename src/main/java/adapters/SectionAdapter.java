/*
 * Binds a list of either movies or channel groups into the shared station cell, chosen by kind. A
 * tap starts the matching screen through StationAdapter.open, with the item as a Serializable
 * extra. The public context and items must be assigned before the RecyclerView asks for views or a
 * count.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrelio.app.ui.home.activities.ChannelListActivity;
import com.talrelio.app.ui.home.activities.WebPlayerActivity;

import java.util.List;

import models.ChannelGroup;
import models.MovieItem;

import today.khmerpress.argentinatv.R;

// 1: movies (open WebPlayerActivity); 2: groups of stations (open ChannelListActivity).
public class SectionAdapter extends RecyclerView.Adapter<StationAdapter.Holder> {
    public final int kind;
    public Context context;
    public List items;

    public SectionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public StationAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return StationAdapter.cell(context, parent);
    }

    @Override
    public void onBindViewHolder(StationAdapter.Holder holder, int position) {
        TextView name = holder.itemView.findViewById(R.id.txt_name);
        // Any kind other than 1 is bound as a ChannelGroup, so items must hold only the type the
        // kind expects or the cast fails.
        if (kind == 1) {
            MovieItem movie = (MovieItem) items.get(position);
            name.setText(movie.title);
            // The listener is reset on every bind, so a recycled cell opens the item now at its
            // position and not an earlier one.
            holder.itemView.setOnClickListener(v -> StationAdapter.open(context, WebPlayerActivity.class, "movie", movie));
        } else {
            ChannelGroup group = (ChannelGroup) items.get(position);
            name.setText(group.name);
            holder.itemView.setOnClickListener(v -> StationAdapter.open(context, ChannelListActivity.class, "group", group));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
