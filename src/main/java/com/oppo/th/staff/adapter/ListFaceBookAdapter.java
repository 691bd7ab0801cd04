/*
 * Shows the attach text of each Facebook item in a layout_sub_menu row. updateData swaps in a new
 * list and redraws, and the rows have no click handling.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.EventFaceBookModel;

import java.util.List;

/**
 * The Facebook entries of an 11-star topic, one row per link.
 */
public class ListFaceBookAdapter extends RecyclerView.Adapter<ListFaceBookAdapter.ViewHolder> {

    private Context context;
    /**
     * Stays null until updateData is first called, and getItemCount treats that as zero rows.
     */
    private List<EventFaceBookModel.FacebookItem> items;

    public ListFaceBookAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<EventFaceBookModel.FacebookItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the layout_sub_menu layout, and txtTitle is the only view in it that gets bound.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_sub_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventFaceBookModel.FacebookItem item = items.get(position);
        // The row shows the attach value as given, unformatted.
        holder.txtTitle.setText(item.getAttach());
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
