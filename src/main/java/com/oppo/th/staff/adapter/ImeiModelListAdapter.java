/*
 * Shows a replaceable list of ImeiDemoListModel rows in the platform two-line layout. The IMEI
 * goes on top, and below it the store, system model and version, and the creation date formatted
 * by Utils.dateDisplay, separated by " | ".
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.models.ImeiDemoListModel;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Live-demo IMEIs: the IMEI, then the store, the phone's model and version and the day it was
 * added.
 */
public class ImeiModelListAdapter extends RecyclerView.Adapter<ImeiModelListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount works before the first updateData. updateData keeps the
     * caller's list itself, so that list must not be null, or size() fails.
     */
    private List<ImeiDemoListModel> dataList = new ArrayList<>();

    public ImeiModelListAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ImeiDemoListModel> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImeiDemoListModel item = dataList.get(position);
        // String.valueOf turns the IMEI into text; were it an int, passing it straight to setText
        // would make it be read as a string resource id.
        holder.txtImei.setText(String.valueOf(item.getImei()));
        holder.txtDetail.setText(item.getStoreName() + " | " + item.getSystemModel() + " " + item.getSystemVersion()
                + " | " + Utils.dateDisplay(context, item.getCreatedAt(), 1));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtImei;
        TextView txtDetail;

        ViewHolder(View view) {
            super(view);
            txtImei = view.findViewById(android.R.id.text1);
            txtDetail = view.findViewById(android.R.id.text2);
        }
    }
}
