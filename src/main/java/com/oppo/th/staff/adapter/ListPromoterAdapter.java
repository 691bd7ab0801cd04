/*
 * Shows each promoter as "name : store" in a layout_sub_menu row. updateData replaces the list and
 * redraws, and the rows have no click handling.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.PromoterListModel;

import java.util.List;

/**
 * The promoters of an 11-star topic, one row each: name and store.
 */
public class ListPromoterAdapter extends RecyclerView.Adapter<ListPromoterAdapter.ViewHolder> {

    private Context context;
    /**
     * Stays null until the first updateData, which getItemCount reports as zero rows.
     */
    private List<PromoterListModel> items;

    public ListPromoterAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<PromoterListModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_sub_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PromoterListModel item = items.get(position);
        // Through string concatenation, a null name or store appears as the text "null".
        holder.txtTitle.setText(item.getPromoterName() + " : " + item.getStoreName());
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
