/*
 * Binds trade-in items to Android's two-line list item and opens a detail screen for the item that
 * is tapped. updateData replaces the list reference and redraws. The initial empty list keeps the
 * count at 0 before the first call.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.activity.timing.TimingTradeInHistoryActivity;
import com.oppo.th.staff.models.TimingListModel;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A month's trade-ins: date on the first line, the traded-in phone and total on the second. A tap
 * opens the trade-in's detail.
 */
public class TimingListAdapter extends RecyclerView.Adapter<TimingListAdapter.ViewHolder> {

    private Context context;
    private List<TimingListModel.TimingItem> items = new ArrayList<>();

    public TimingListAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<TimingListModel.TimingItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TimingListModel.TimingItem item = items.get(position);
        holder.date.setText(item.getTradeDate());
        // Brand, model and capacity are joined with spaces, then " : " and the total as
        // Utils.NumberFormatInteger formats it. Example: "A", "B", "64GB" with total 1500 give "A
        // B 64GB : " followed by the formatted 1500.
        holder.phone.setText(item.getBrandName() + " " + item.getModelName() + " " + item.getCapasityName()
                + " : " + Utils.NumberFormatInteger(item.getTotal()));
        // The listener covers the whole row and is set again on every bind, so a recycled holder
        // opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimingTradeInHistoryActivity.newIntent(context, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView phone;

        ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(android.R.id.text1);
            phone = itemView.findViewById(android.R.id.text2);
        }
    }
}
