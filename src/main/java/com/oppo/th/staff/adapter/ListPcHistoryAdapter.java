/*
 * Binds each PcHistoryModel to a row of the shared item_bm_history layout, with the photo loaded
 * through Glide from Utils.getPathStaffCheckIn. updateData swaps in the list and redraws.
 * ViewHolder finds the six views once, so binding only sets text and the image.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.models.PcHistoryModel;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a day's PC check-ins: selfie, store, check-in and check-out times, work plan and the note
 * given at check-out (the row layout is shared with the BM history).
 */
public class ListPcHistoryAdapter extends RecyclerView.Adapter<ListPcHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Empty at start, so getItemCount returns 0 before any data arrives.
     */
    private List<PcHistoryModel> dataList = new ArrayList<>();

    public ListPcHistoryAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<PcHistoryModel> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bm_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PcHistoryModel item = dataList.get(position);
        Glide.with(context)
                .load(Utils.getPathStaffCheckIn("4", item.getDate_check(), item.getFilepic()))
                .apply(new RequestOptions().error(R.drawable.nopic))
                .into(holder.imgPhoto);
        // A null or empty store name shows the not_select_store string.
        holder.txtStore.setText(item.getStore_name() == null || item.getStore_name().isEmpty()
                ? context.getString(R.string.not_select_store) : item.getStore_name());
        holder.txtCheckIn.setText(Utils.timeDisplay(item.getDate_check(), 1));
        String checkOut = item.getCheck_out();
        // A missing or empty check-out shows "-" instead of a time.
        holder.txtCheckOut.setText(checkOut == null || checkOut.isEmpty() ? "-" : Utils.timeDisplay(checkOut, 1));
        holder.txtWorkPlan.setText(item.getWork_plan());
        // Plan and performance text are set as stored, with no formatting.
        holder.txtWorkPerformance.setText(item.getWork_performance());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        TextView txtStore;
        TextView txtCheckIn;
        TextView txtCheckOut;
        TextView txtWorkPlan;
        TextView txtWorkPerformance;

        ViewHolder(View view) {
            super(view);
            imgPhoto = view.findViewById(R.id.imgPhoto);
            txtStore = view.findViewById(R.id.txtStore);
            txtCheckIn = view.findViewById(R.id.txtCheckIn);
            txtCheckOut = view.findViewById(R.id.txtCheckOut);
            txtWorkPlan = view.findViewById(R.id.txtWorkPlan);
            txtWorkPerformance = view.findViewById(R.id.txtWorkPerformance);
        }
    }
}
