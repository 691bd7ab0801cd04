/*
 * Feeds a ListView through the BaseAdapter protocol from a list set by updateData. Until
 * updateData is called the list is null and getCount reports 0, so the ListView requests no rows
 * and getView runs only once data is present.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.RmReportSelloutModel;

import java.util.List;

/**
 * Rows of an RM report: name and units.
 */
public class ListViewReportSellOutByAreaAdapter extends BaseAdapter {

    private Context context;
    private List<RmReportSelloutModel> models;

    public ListViewReportSellOutByAreaAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<RmReportSelloutModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused as it is, and both text fields are overwritten, so no text
        // from an earlier row remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_report_sellout, parent, false);
        ((TextView) view.findViewById(R.id.txtName)).setText(models.get(position).getName());
        ((TextView) view.findViewById(R.id.txtQty)).setText(models.get(position).getQty());
        return view;
    }
}
