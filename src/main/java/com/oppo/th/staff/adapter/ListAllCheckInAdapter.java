/*
 * Binds AsmSalesCheckInModel.CheckIn records, read by key, to item_all_check_in rows. The type key
 * decides two things for each row: the middle text (a leave type name from Utils.strLeaveType, or
 * "Check In") and which screen a tap opens. Both screens are fed the record's getParams().
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.asm.SalesLeaveActivity;
import com.oppo.th.staff.activity.sales.SalesViewCheckInDetailActivity;
import com.oppo.th.staff.models.AsmSalesCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.util.List;

/**
 * Staff check-ins and leaves with their status; a row opens the record (SalesLeaveActivity or
 * SalesViewCheckInDetailActivity) to be approved or rejected.
 */
public class ListAllCheckInAdapter extends RecyclerView.Adapter<ListAllCheckInAdapter.ViewHolder> {

    private Context context;
    private List<AsmSalesCheckInModel.CheckIn> checkIns;

    public ListAllCheckInAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<AsmSalesCheckInModel.CheckIn> checkIns) {
        this.checkIns = checkIns;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_check_in, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AsmSalesCheckInModel.CheckIn item = checkIns.get(position);
        // Only the exact text "LEAVE" marks a leave; any other type, null included, is treated as
        // a check-in. Calling equals on the constant keeps a null type from throwing.
        final boolean leave = "LEAVE".equals(item.get("type"));
        holder.txtStaffName.setText(item.get("staff_code") + " " + item.get("staff_name"));
        // group_id is turned into a position name by Utils.getStaffPosition. It is followed by the
        // leave type or "Check In" and then date_check, all separated by " | ".
        holder.txtDetail.setText(Utils.getStaffPosition(item.get("group_id")) + " | "
                + (leave ? Utils.strLeaveType(context, item.get("action_id")) : "Check In") + " | " + item.get("date_check"));
        // Every branch sets both the text and the colour because holders are reused; a row once
        // bound as Approved would otherwise keep its green on a later pending record. "Y" means
        // approved and "N" rejected, and anything else, null included, shows as waiting.
        if ("Y".equals(item.get("status"))) {
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
        } else if ("N".equals(item.get("status"))) {
            holder.txtStatus.setText("Rejected");
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
        } else {
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.GRAY);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the leave flag computed at bind time; item and leave are final so the
                // listener can capture them.
                if (leave) {
                    SalesLeaveActivity.newIntent(context, item.getParams());
                } else {
                    SalesViewCheckInDetailActivity.newIntent(context, item.getParams());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is null before the first updateData, which counts as no rows.
        return checkIns == null ? 0 : checkIns.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtStaffName;
        TextView txtDetail;
        TextView txtStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            txtStaffName = itemView.findViewById(R.id.txtStaffName);
            txtDetail = itemView.findViewById(R.id.txtDetail);
            txtStatus = itemView.findViewById(R.id.txtStatus);
        }
    }
}
