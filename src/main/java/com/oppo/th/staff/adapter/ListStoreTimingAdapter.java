/*
 * Picks its visible list in shown(): storeFilter when it is set, otherwise the list from
 * updateData. Binding and counting both go through shown(). The filter matches against the same
 * "[id]name" text that the row displays, so the typed part can fall in the id, the brackets or the
 * name. A click looks up the bound store in the full list to get the position it reports.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.oppo.th.staff.models.SalesStoreListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The user's stores as "[id]name" rows, filtered by what is typed (a part of the id or name). A
 * tap reports the store's position in the full list given to updateData, not in the filtered one.
 */
public class ListStoreTimingAdapter extends RecyclerView.Adapter<ListStoreTimingAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<SalesStoreListModel> stores = new ArrayList<>();
    /** The stores shown while a filter is on; null shows them all. */
    public List<SalesStoreListModel> storeFilter;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private ClickListener clickListener;

    public interface ClickListener {
        void click(int position);
    }

    public ListStoreTimingAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces only the full list and leaves storeFilter as it is, so once any filter pass has
     * run, shown() keeps returning that result.
     */
    public void updateData(List<SalesStoreListModel> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    private List<SalesStoreListModel> shown() {
        return storeFilter != null ? storeFilter : stores;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SalesStoreListModel store = shown().get(position);
        holder.name.setText("[" + store.getStore_id() + "]" + store.getStore_name());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf compares with equals and returns the first matching element. Example:
                // with stores [A, B, C] filtered down to [C], tapping row 0 reports 2.
                if (clickListener != null) clickListener.click(stores.indexOf(store));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown().size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Locale.ROOT keeps the lowercasing independent of the device language. An empty
                // query matches every store, so clearing the text gives a full-length storeFilter,
                // not null.
                String part = text.toString().trim().toLowerCase(Locale.ROOT);
                List<SalesStoreListModel> found = new ArrayList<>();
                for (SalesStoreListModel store : stores) {
                    if (("[" + store.getStore_id() + "]" + store.getStore_name()).toLowerCase(Locale.ROOT).contains(part)) {
                        found.add(store);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                storeFilter = (List<SalesStoreListModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The root view of simple_list_item_1 is itself a TextView, so the row view is cast
            // directly and no lookup is needed.
            name = (TextView) itemView;
        }
    }
}
