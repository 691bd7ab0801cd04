/*
 * Binds each stored ScanTable row to Android's two-line list item, with the numbered barcode on
 * the first line and the scan date on the second. The adapter keeps the RealmResults reference it
 * is given and reads from it on every bind and count, not from a copy of its own.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.database.ScanTable;

import io.realm.RealmResults;

/**
 * Rows of the scanned IMEIs kept on the phone: the IMEI and when it was scanned. The results are
 * live, so notifyDataSetChanged shows later saves and deletes.
 */
public class ListScanImeiAdapter extends RecyclerView.Adapter<ListScanImeiAdapter.ViewHolder> {

    private Context context;
    private RealmResults<ScanTable> scans;

    public ListScanImeiAdapter(Context context, RealmResults<ScanTable> scans) {
        this.context = context;
        this.scans = scans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScanTable scan = scans.get(position);
        // Numbering is 1-based and comes from the adapter position, so position 0 shows as "1. "
        // followed by the barcode.
        holder.imei.setText((position + 1) + ". " + scan.getBarcode());
        holder.scanDate.setText(scan.getScanDate());
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the held results each time the list asks.
        return scans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView imei;
        TextView scanDate;

        ViewHolder(View itemView) {
            super(itemView);
            imei = itemView.findViewById(android.R.id.text1);
            scanDate = itemView.findViewById(android.R.id.text2);
        }
    }
}
