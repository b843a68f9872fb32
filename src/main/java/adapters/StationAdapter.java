/*
 * Feeds a RecyclerView with station entries: each row is a padded TextView made in code and bound
 * to the StationItem at its position, and a click on it passes that item to AdapterCallback.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.AdapterCallback;

import java.util.List;

import models.StationItem;

/** The station list: one row per entry showing its title; a click goes to the callback. */
public final class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List stations;
    public AdapterCallback callback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 8, 24, 8);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationItem item = (StationItem) stations.get(position);
        ((TextView) holder.itemView).setText(item.title);
        // The listener is set again on every bind, so a recycled row hands over the entry it shows
        // now.
        holder.itemView.setOnClickListener(view -> callback.onStationClick(item));
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }
}
