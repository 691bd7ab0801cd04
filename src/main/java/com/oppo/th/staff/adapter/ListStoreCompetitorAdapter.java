/*
 * Shows store names in a list that a text filter can narrow, and sends each row's two tap targets
 * to two different screens for that store. updateData points the full list and the shown list at
 * the same list. The filter searches the full list and replaces only the shown list, so the next
 * updateData drops any filter. Binding, counting and the click targets all read the shown list, so
 * a tapped row maps to the store visible on it.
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

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.CompetitorBrandActivity;
import com.oppo.th.staff.activity.pc.CompetitorRecordActivity;
import com.oppo.th.staff.models.SalesStoreListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The PC's stores for competitor records, filtered by name. Tapping a store opens its brands
 * (CompetitorBrandActivity); its record button opens the model-by-model form
 * (CompetitorRecordActivity).
 */
public class ListStoreCompetitorAdapter extends RecyclerView.Adapter<ListStoreCompetitorAdapter.ViewHolder> implements Filterable {

    private Context context;
    /**
     * The filter searches this list, while rows are bound from shown; right after updateData both
     * fields hold the same list object.
     */
    private List<SalesStoreListModel> allStores = new ArrayList<>();
    private List<SalesStoreListModel> shown = new ArrayList<>();

    public ListStoreCompetitorAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<SalesStoreListModel> data) {
        allStores = data;
        shown = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_competitor, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SalesStoreListModel store = shown.get(position);
        holder.txtStore.setText(store.getStore_name());
        // Listeners are set again on every bind because holders are recycled; the final store
        // captured here belongs to this bind's position.
        holder.txtStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompetitorBrandActivity.newIntent(context, store);
            }
        });
        holder.txtRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompetitorRecordActivity.newIntent(context, store);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Matching is a case-insensitive substring test on the store name after trimming
                // the query. An empty query matches every store, because every string contains the
                // empty string. Example: " mall" becomes "mall" and matches "Central Mall".
                String query = text.toString().trim().toLowerCase();
                List<SalesStoreListModel> found = new ArrayList<>();
                for (SalesStoreListModel store : allStores) {
                    if (store.getStore_name().toLowerCase().contains(query)) found.add(store);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                // Filter calls publishResults on the main thread, so swapping the shown list and
                // notifying here keeps the rows and the count in step.
                shown = (List<SalesStoreListModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtStore;
        TextView txtRecord;

        ViewHolder(View view) {
            super(view);
            txtStore = view.findViewById(R.id.txtStore);
            txtRecord = view.findViewById(R.id.txtRecord);
        }
    }
}
