/*
 * Renders PcmHistoryModel.PcList items as either leave rows or check-in rows, chosen by whether
 * action_id is set, each with a colored status label. setShowAction and setClickListener configure
 * the adapter, and onBindViewHolder reads both values at bind time. One click listener per row
 * serves the row and both buttons, so the ClickListener tells taps apart by the View it receives.
 * updateData replaces the list and redraws.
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
import com.oppo.th.staff.models.PcmHistoryModel;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * PC check-ins or leaves: who, where or which leave, and the approval status. With actions on,
 * waiting rows show approve and reject buttons. Taps on a row or a button go to the listener.
 */
public class ListPcmHistoryAdapter extends RecyclerView.Adapter<ListPcmHistoryAdapter.ViewHolder> {

    public interface ClickListener {
        /**
         * view is the tapped view: the row itself, btnApprove or btnReject.
         */
        void onClicked(View view, PcmHistoryModel.PcList item);
    }

    private Context context;
    private List<PcmHistoryModel.PcList> items = new ArrayList<>();
    private ClickListener clickListener;
    /**
     * Read only in onBindViewHolder, and setting it triggers no redraw, so it affects only rows
     * bound afterwards; set it before updateData.
     */
    private boolean showAction;

    public ListPcmHistoryAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<PcmHistoryModel.PcList> items) {
        // A null list becomes an empty one, so getItemCount always has a list to measure.
        this.items = items == null ? new ArrayList<PcmHistoryModel.PcList>() : items;
        notifyDataSetChanged();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pcm_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PcmHistoryModel.PcList item = items.get(position);
        holder.txtName.setText(item.getStaff_code() + "  " + item.getStaff_name());
        // A non-empty action_id marks a leave, shown as the leave type followed by the from and to
        // dates.
        if (item.getAction_id() != null && !item.getAction_id().isEmpty()) {
            holder.txtDetail.setText(Utils.strLeaveType(context, item.getAction_id()) + "  "
                    + Utils.dateDisplay(context, item.getDate_check(), 1) + " - " + Utils.dateDisplay(context, item.getTo_date(), 1));
        } else {
            // A check-in row shows the store and the check-in time, then " - " and the check-out
            // time only when a check-out exists.
            holder.txtDetail.setText(item.getStore_name() + "  " + Utils.timeDisplay(item.getDate_check(), 1)
                    + (item.getCheck_out() == null || item.getCheck_out().isEmpty() ? "" : " - " + Utils.timeDisplay(item.getCheck_out(), 1)));
        }
        // "Y" shows a green Approved, "N" a red Rejected, and anything else a gray Wait.
        if ("Y".equals(item.getStatus())) {
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
        } else if ("N".equals(item.getStatus())) {
            holder.txtStatus.setText("Rejected");
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
        } else {
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.GRAY);
        }
        // Only a null or empty status counts as waiting; a status of "X", for example, reads Wait
        // but gets no buttons.
        boolean waiting = item.getStatus() == null || item.getStatus().isEmpty();
        // Both conditions must hold: with showAction off, even waiting rows hide the buttons.
        holder.lyAction.setVisibility(showAction && waiting ? View.VISIBLE : View.GONE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setClickListener is called are ignored instead of failing.
                if (clickListener != null) {
                    clickListener.onClicked(v, item);
                }
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.btnApprove.setOnClickListener(click);
        holder.btnReject.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtDetail;
        TextView txtStatus;
        View lyAction;
        View btnApprove;
        View btnReject;

        ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtDetail = view.findViewById(R.id.txtDetail);
            txtStatus = view.findViewById(R.id.txtStatus);
            lyAction = view.findViewById(R.id.lyAction);
            btnApprove = view.findViewById(R.id.btnApprove);
            btnReject = view.findViewById(R.id.btnReject);
        }
    }
}
