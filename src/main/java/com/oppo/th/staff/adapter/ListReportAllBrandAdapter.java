/*
 * Lists competitor sales rows in two-line cells, with "brand : product" above and the bm_quantity
 * label plus the unit count below. The list is a public field holding the very object passed to
 * updateData, so code holding either reference edits the same rows.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.ReportAllBrandModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Competitor rows: brand and model, then the units. It keeps the caller's own list, which the
 * callers remove rows from.
 */
public class ListReportAllBrandAdapter extends RecyclerView.Adapter<ListReportAllBrandAdapter.ViewHolder> {

    /**
     * Because the list is shared by reference, removing an entry through it still needs a notify
     * call on this adapter before the row disappears.
     */
    public List<ReportAllBrandModel> reportAllBrandModel = new ArrayList<>();
    private Context context;

    public ListReportAllBrandAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ReportAllBrandModel> reportAllBrandModel) {
        this.reportAllBrandModel = reportAllBrandModel;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReportAllBrandModel row = reportAllBrandModel.get(position);
        holder.txtProduct.setText(row.getBrand() + " : " + row.getProductName());
        // For example, a unit of 3 shows the bm_quantity text, a space, then 3.
        holder.txtUnit.setText(context.getString(R.string.bm_quantity) + " " + row.getUnit());
    }

    @Override
    public int getItemCount() {
        return reportAllBrandModel.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtProduct;
        TextView txtUnit;

        ViewHolder(View view) {
            super(view);
            txtProduct = view.findViewById(android.R.id.text1);
            txtUnit = view.findViewById(android.R.id.text2);
        }
    }
}
