/*
 * Lists store names from SalesStoreListModel entries, one layout_sub_menu row per entry, reading
 * only getStore_name from each.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.SalesStoreListModel;

import java.util.List;

/**
 * The PC's active stores, one row per store name.
 */
public class ListActiveStoreAdapter extends RecyclerView.Adapter<ListActiveStoreAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until updateData, so getItemCount reports 0 and no row is bound before then.
     */
    private List<SalesStoreListModel> items;

    public ListActiveStoreAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<SalesStoreListModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, so rows take that
        // context's theme.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_sub_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SalesStoreListModel item = items.get(position);
        holder.txtTitle.setText(item.getStore_name());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
        }
    }
}
