/*
 * Fills item_acc_stock_out rows from a replaceable list of AccStockOutModel. Each row shows the
 * goods name and colour joined by " : ", the quantity, and the out date and time formatted by
 * Utils.dateTimeDisplay with the adapter's context.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.AccStockOutModel;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the accessory stock-out report: item and colour, quantity, date.
 */
public class ListAccStockOutAdapter extends RecyclerView.Adapter<ListAccStockOutAdapter.ViewHolder> {

    private Context context;
    /**
     * Empty until updateData, which stores the given list itself and redraws every row; a null
     * list would then fail in getItemCount.
     */
    private List<AccStockOutModel> dataList = new ArrayList<>();

    public ListAccStockOutAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<AccStockOutModel> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acc_stock_out, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccStockOutModel item = dataList.get(position);
        holder.txtGoodName.setText(item.getGoodName() + " : " + item.getColorName());
        // String.valueOf makes the quantity into text, since a number passed straight to setText
        // would be read as a resource id.
        holder.txtQty.setText(String.valueOf(item.getQty()));
        holder.txtDate.setText(Utils.dateTimeDisplay(context, item.getDateOut(), 1, 1));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtGoodName;
        TextView txtQty;
        TextView txtDate;

        ViewHolder(View view) {
            super(view);
            txtGoodName = view.findViewById(R.id.txtGoodName);
            txtQty = view.findViewById(R.id.txtQty);
            txtDate = view.findViewById(R.id.txtDate);
        }
    }
}
