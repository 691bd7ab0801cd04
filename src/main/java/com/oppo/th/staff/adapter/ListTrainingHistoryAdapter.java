/*
 * Binds history entries to Android's two-line list item, with the name above and the area plus
 * phone below. updateData swaps in the caller's list and redraws every row. The list starts empty,
 * so the count is 0 before any data arrives.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.models.PcTrainingHistoryModel;

import java.util.ArrayList;
import java.util.List;

/** New PCs registered on a day: name, then area and phone. */
public class ListTrainingHistoryAdapter extends RecyclerView.Adapter<ListTrainingHistoryAdapter.ViewHolder> {

    private Context context;
    private List<PcTrainingHistoryModel.ListHistory> items = new ArrayList<>();

    public ListTrainingHistoryAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<PcTrainingHistoryModel.ListHistory> items) {
        // A null list is replaced by an empty one, so binding and counting never get null from
        // this path.
        this.items = items == null ? new ArrayList<PcTrainingHistoryModel.ListHistory>() : items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PcTrainingHistoryModel.ListHistory item = items.get(position);
        holder.txtName.setText(item.getStaff_name());
        // Two spaces separate area and phone; string concatenation prints a null field as "null".
        holder.txtDetail.setText(item.getArea_name() + "  " + item.getPhone());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtDetail;

        ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(android.R.id.text1);
            txtDetail = view.findViewById(android.R.id.text2);
        }
    }
}
