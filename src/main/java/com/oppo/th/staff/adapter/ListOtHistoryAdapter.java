/*
 * Shows OT rows, held as string maps, in two-line cells. The title joins the staff code, the name
 * and a Thai status label, and the second line gives the check-in and check-out date-times from
 * Utils.dateTimeDisplay. A tap passes the row map back to the ClickListener given at construction.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * OT entries of OtHistoryFragment: staff and status, then from and to. A tap goes to the click
 * listener.
 */
public class ListOtHistoryAdapter extends RecyclerView.Adapter<ListOtHistoryAdapter.ViewHolder> {

    public interface ClickListener {
        void click(HashMap<String, String> row);
    }

    private Context context;
    private ClickListener clickListener;
    /**
     * Stays null until updateData is called, and getItemCount then reports zero rows.
     */
    private List<HashMap<String, String>> rows;

    public ListOtHistoryAdapter(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void updateData(List<HashMap<String, String>> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HashMap<String, String> row = rows.get(position);
        String status = row.get("status");
        // "Y" and "N" each get their own label, and any other value, null included, gets the
        // third, pending label. For example, a status of "" shows the same label as a row with no
        // status key.
        holder.title.setText(row.get("staff_code") + " " + row.get("staff_name") + " : "
                + ("Y".equals(status) ? "อนุมัติ" : "N".equals(status) ? "ไม่อนุมัติ" : "รออนุมัติ"));
        holder.period.setText(Utils.dateTimeDisplay(context, row.get("check_in"), 1, 1) + " - " + Utils.dateTimeDisplay(context, row.get("check_out"), 1, 1));
        // The listener captures this binding's row, so a recycled cell gets a new listener with
        // its new row each time it is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not checked for null, so the constructor must receive one.
                clickListener.click(row);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView period;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            period = itemView.findViewById(android.R.id.text2);
        }
    }
}
