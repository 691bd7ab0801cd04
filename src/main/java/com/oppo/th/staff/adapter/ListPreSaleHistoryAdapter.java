/*
 * Shows pre-sale orders in two-line cells, mapping each order's status code to one of the STATUS
 * labels. Only rows that map to index 0, which covers status "1" and any unrecognised value, get a
 * tap handler. That handler passes the order to CreatePreSaleActivity.newIntent.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.activity.sales.CreatePreSaleActivity;
import com.oppo.th.staff.models.PreSaleHistoryListModel;

import java.util.List;

/**
 * Rows of the pre-sale history: number and status, distributor and request date. A pending order
 * (status "1") opens in the editor when tapped.
 */
public class ListPreSaleHistoryAdapter extends RecyclerView.Adapter<ListPreSaleHistoryAdapter.ViewHolder> {

    /**
     * Labels of status "1", "2" and "3", as the history filter names them.
     */
    private static final String[] STATUS = {"รอดำเนินการ", "ยืนยันรายการ", "ยกเลิกรายการ"};

    private Context context;
    /**
     * Stays null until updateData is called, and getItemCount then returns 0.
     */
    private List<PreSaleHistoryListModel> list;

    public ListPreSaleHistoryAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<PreSaleHistoryListModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PreSaleHistoryListModel item = list.get(position);
        // "2" maps to index 1 and "3" to index 2. Anything else, whether "1", null or an unknown
        // code, maps to 0. For example, status "3" gives the third label and no tap action.
        int status = "2".equals(item.getStatus()) ? 1 : "3".equals(item.getStatus()) ? 2 : 0;
        holder.title.setText(item.getPresalesNo() + "  " + STATUS[status]);
        // The distributor name and the request date appear on separate lines within the second
        // text view.
        holder.detail.setText(item.getDistributorName() + "\n" + item.getRequestDate());
        // Passing null clears a handler that a recycled cell kept from an earlier pending row, so
        // confirmed and cancelled rows do not react to taps.
        holder.itemView.setOnClickListener(status != 0 ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatePreSaleActivity.newIntent(context, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView detail;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            detail = itemView.findViewById(android.R.id.text2);
        }
    }
}
