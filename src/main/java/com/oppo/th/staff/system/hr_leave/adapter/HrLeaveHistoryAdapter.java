/*
 * Shows leave-history records as cards, one per HrLeaveHistoryModel, each with a numbered leave
 * name, a date range, a creation date, a remark and a colour-coded status. The list arrives later
 * through updateData, which swaps the reference and asks the RecyclerView to rebind every row.
 * Until then the item count is zero, so no row is bound. A click on a row calls
 * HrLeaveViewActivity.newIntent with that row's model and the adapter's type as a String.
 */
package com.oppo.th.staff.system.hr_leave.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.system.hr_leave.HrLeaveViewActivity;
import com.oppo.th.staff.system.hr_leave.model.HrLeaveHistoryModel;

import java.util.List;

public class HrLeaveHistoryAdapter extends RecyclerView.Adapter<HrLeaveHistoryAdapter.ViewHolder> {

    private Context context;
    private List<HrLeaveHistoryModel> hrLeaveHistoryModels;
    /**
     * Passed on unchanged, through String.valueOf, to HrLeaveViewActivity.newIntent on every row
     * click.
     */
    private int type;

    public HrLeaveHistoryAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Keeps the caller's list by reference without copying it, then notifyDataSetChanged rebinds
     * all visible rows; passing null empties the list, because getItemCount then returns 0.
     */
    public void updateData(List<HrLeaveHistoryModel> hrLeaveHistoryModels) {
        this.hrLeaveHistoryModels = hrLeaveHistoryModels;
        notifyDataSetChanged();
    }

    public HrLeaveHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself; the
        // parent is still passed so the card root's layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_hr_leave_history, viewGroup, false);
        return new HrLeaveHistoryAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HrLeaveHistoryAdapter.ViewHolder holder, final int position) {
        holder.txtRemark.setText(context.getString(R.string.shob_visit_tp_remark) + ": " + hrLeaveHistoryModels.get(position).getRemarkLeave());
        // Numbering starts at 1: the row at position 2 shows "3. " followed by the leave type
        // name.
        holder.txtName.setText(String.valueOf(position + 1) + ". " + hrLeaveHistoryModels.get(position).getLeaveTypeName());
        // Both ends are shown as stored, so a from of A and a to of B give "A - B"; a null end
        // prints as "null".
        holder.txtDate.setText(hrLeaveHistoryModels.get(position).getFrom() + " - " + hrLeaveHistoryModels.get(position).getTo());
        holder.txtCreate.setText(context.getString(R.string.txt_payment_create) + ": " + hrLeaveHistoryModels.get(position).getCreateDate());
        holder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound, and the model is read
                // from whatever list the adapter holds at the time of the click.
                HrLeaveViewActivity.newIntent(context, hrLeaveHistoryModels.get(position), String.valueOf(type));
            }
        });

        // The status chooses the label and also the colour used for both the status text and
        // txtColor's background: 0 is Waiting, 1 Approved, 2 Rejected and 3 Cancel. Any other
        // value sets neither text nor colour in this bind.
        switch (hrLeaveHistoryModels.get(position).getStatus()) {
            case 0:
                holder.txtStatus.setText(context.getString(R.string.title_sales_status) + ": Waiting");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.colorWarning));
                holder.txtColor.setBackgroundColor(context.getResources().getColor(R.color.colorWarning));
                break;

            case 1:
                holder.txtStatus.setText(context.getString(R.string.title_sales_status) + ": Approved");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.txtColor.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                break;

            case 2:
                holder.txtStatus.setText(context.getString(R.string.title_sales_status) + ": Rejected");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.colorReject));
                holder.txtColor.setBackgroundColor(context.getResources().getColor(R.color.colorReject));
                break;

            case 3:
                holder.txtStatus.setText(context.getString(R.string.title_sales_status) + ": Cancel");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.colorCancel));
                holder.txtColor.setBackgroundColor(context.getResources().getColor(R.color.colorCancel));
                break;

        }

    }

    @Override
    public int getItemCount() {
        // Returns zero while no list has been given, so onBindViewHolder never reads a null list.
        return hrLeaveHistoryModels == null ? 0 : hrLeaveHistoryModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtColor)
        TextView txtColor;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtDate)
        TextView txtDate;

        @BindView(R.id.txtStatus)
        TextView txtStatus;

        @BindView(R.id.txtCreate)
        TextView txtCreate;

        @BindView(R.id.layoutList)
        LinearLayout layoutList;

        @BindView(R.id.txtRemark)
        TextView txtRemark;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
