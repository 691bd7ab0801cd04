/*
 * Shows check-in and leave records in a RecyclerView, one row per record, inflated from
 * layout_time_attendance. updateData swaps in the whole list and refreshes every row, and until it
 * runs the list is null and the adapter reports zero rows. onBindViewHolder first returns a
 * recycled row to its default visibility and text colors. It then fills the row on one of two
 * paths chosen by the record's list type: a check-in path with times, late and early values and an
 * approval status, or a leave path with a leave type, a date range and a status.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.ServiceTimeModel;
import com.oppo.th.staff.utils.Utils;

import java.util.List;

public class TimeAttendanceAdapter extends RecyclerView.Adapter<TimeAttendanceAdapter.ViewHolder> {
    /**
     * Read by every bind and held by reference, not copied. Edits the caller makes to the list
     * later appear only after another updateData or notify call.
     */
    private List<ServiceTimeModel.DataItem.CheckInItem> serviceTime;
    /**
     * Used only to format the leave start and end dates.
     */
    private Context context;

    // Views are bound by TimeAttendanceAdapter$ViewHolder_ViewBinding
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView txtWorkingTime;
        ImageView imgType;
        TextView txtCheckIn;
        TextView txtTimeLate;
        TextView txtCheckOut;
        TextView txtBeforeTime;
        TextView txtStatusApprove;
        TextView txtRemark;
        LinearLayout lyBeforeCheckOut;
        TextView txtResultStatus;
        LinearLayout lyTimeLate;
        TextView txtLeaveRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through the generated binding class, so a layout missing any of the
            // twelve ids fails here.
            ButterKnife.bind(ViewHolder.this, itemView);
        }
    }

    public TimeAttendanceAdapter(Context context){
        this.context = context;
    }

    /**
     * Replaces the list and redraws all rows. Passing null empties the view because getItemCount
     * then returns 0.
     */
    public void updateData(List<ServiceTimeModel.DataItem.CheckInItem> serviceTime){
        this.serviceTime = serviceTime;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The check-in text is never recolored, so its colors act as the default that the late and
        // early fields are restored to.
        ColorStateList textColors = holder.txtCheckIn.getTextColors();
        // Rows are reused, so each view a branch may hide, show or recolor is reset here first.
        // Without this, a row could keep the remark, the leave reason or the hidden sections of
        // the record it showed before.
        holder.txtRemark.setVisibility(View.GONE);
        holder.txtLeaveRemark.setVisibility(View.GONE);
        holder.lyBeforeCheckOut.setVisibility(View.VISIBLE);
        holder.lyTimeLate.setVisibility(View.VISIBLE);

        holder.txtTimeLate.setTextColor(textColors);
        holder.txtBeforeTime.setTextColor(textColors);
        holder.txtWorkingTime.setVisibility(View.GONE);

        // Any list type other than exactly "check_in" is drawn as a leave record.
        if(serviceTime.get(position).getListType().equals("check_in")){
            holder.txtResultStatus.setText("\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e07\u0e32\u0e19 : ");
            holder.imgType.setImageResource(R.drawable.boss);

            String checkOut = "";
            // A missing or empty check-out hides the early-leave section and shows a dash in its
            // place.
            if(serviceTime.get(position).getCheckOut() != null && !serviceTime.get(position).getCheckOut().isEmpty()) {
                checkOut = Utils.timeDisplay(serviceTime.get(position).getCheckOut(), 1);
            } else {
                holder.lyBeforeCheckOut.setVisibility(View.GONE);
                checkOut = "-";
            }
            holder.txtWorkingTime.setVisibility(View.GONE);
            holder.txtCheckIn.setText("\u0e40\u0e02\u0e49\u0e32\u0e07\u0e32\u0e19 : " + Utils.timeDisplay(serviceTime.get(position).getCheckIn(), 1));
            holder.txtCheckOut.setText("\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19 : " + checkOut);

            // Late and early values are shown as the raw strings from the record. Only their
            // colors depend on the parsed number.
            holder.txtTimeLate.setText(serviceTime.get(position).getTimeLate());
            holder.txtBeforeTime.setText(serviceTime.get(position).getBeforeTime());


            // Only a value that parses to a positive integer gets the highlight color, so "0"
            // keeps the default restored above. A non-numeric value makes parseInt throw
            // NumberFormatException.
            if(serviceTime.get(position).getTimeLate()!=null && !serviceTime.get(position).getTimeLate().isEmpty()){
                if(Integer.parseInt(serviceTime.get(position).getTimeLate()) > 0){
                    holder.txtTimeLate.setTextColor(Color.parseColor("#ff6f02"));
                }
            }

            if(serviceTime.get(position).getBeforeTime()!= null && !serviceTime.get(position).getBeforeTime().isEmpty()){
                if(Integer.parseInt(serviceTime.get(position).getBeforeTime()) > 0){
                    holder.txtBeforeTime.setTextColor(Color.parseColor("#ff6f02"));
                }
            }


            // Check-in status uses letter codes. "W" and "Y" each get their own label and color.
            // Every other value falls into the last branch, which also reveals the remark line
            // with the reject reason.
            if(serviceTime.get(position).getStatus().equals("W")){
                holder.txtStatusApprove.setText("\u0e23\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34");
                holder.txtStatusApprove.setTextColor(Color.parseColor("#ff8800"));

            }else if(serviceTime.get(position).getStatus().equals("Y")){
                holder.txtStatusApprove.setTextColor(Color.parseColor("#149600"));
                holder.txtStatusApprove.setText("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34");
            }else {
                holder.txtRemark.setVisibility(View.VISIBLE);
                holder.txtStatusApprove.setText("\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34");
                holder.txtRemark.setText("\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e2b\u0e15\u0e38 : " + serviceTime.get(position).getRejectReason());
                holder.txtStatusApprove.setTextColor(Color.parseColor("#e50000"));
            }

        }else {
            // Leave rows hide both time sections and reuse txtWorkingTime to show the leave type.
            holder.lyTimeLate.setVisibility(View.GONE);
            holder.lyBeforeCheckOut.setVisibility(View.GONE);
            holder.txtWorkingTime.setVisibility(View.VISIBLE);

            holder.txtResultStatus.setText("\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e25\u0e32/\u0e27\u0e31\u0e19\u0e2b\u0e22\u0e38\u0e14 : ");
            holder.imgType.setImageResource(R.drawable.school_material);
            holder.txtWorkingTime.setText(serviceTime.get(position).getLeaveType());

            // Leave type id "14" skips the reason line, which then stays hidden from the reset at
            // the top.
            if(!serviceTime.get(position).getLeaveTypeId().equals("14")){
                holder.txtLeaveRemark.setText("\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01 : " + serviceTime.get(position).getRemarkLeave());
                holder.txtLeaveRemark.setVisibility(View.VISIBLE);
            }


            // The check-in and check-out fields are reused for the start and end of the leave,
            // formatted through the context.
            holder.txtCheckIn.setText("\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 : " + Utils.dateTimeDisplay(context, serviceTime.get(position).getFrom(), 1, 1));
            holder.txtCheckOut.setText("\u0e16\u0e36\u0e07 : " + Utils.dateTimeDisplay(context, serviceTime.get(position).getTo(), 1, 1));

            // Leave status uses digit codes. "0" and "1" give the same labels and colors as "W"
            // and "Y" on the check-in path. "3" shows its own label together with the remark. Any
            // other value gets the same label, color and remark as the check-in fallback.
            if(serviceTime.get(position).getStatus().equals("0")){
                holder.txtStatusApprove.setText("\u0e23\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34");
                holder.txtStatusApprove.setTextColor(Color.parseColor("#ff8800"));
            }else if (serviceTime.get(position).getStatus().equals("1")) {
                holder.txtStatusApprove.setTextColor(Color.parseColor("#149600"));
                holder.txtStatusApprove.setText("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34");
            }else if (serviceTime.get(position).getStatus().equals("3")) {
                holder.txtStatusApprove.setTextColor(Color.parseColor("#149600"));
                holder.txtRemark.setVisibility(View.VISIBLE);
                holder.txtStatusApprove.setText("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23");
                holder.txtRemark.setText("\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e2b\u0e15\u0e38 : " + serviceTime.get(position).getRejectReason());
                holder.txtStatusApprove.setTextColor(Color.parseColor("#e50000"));
            }else {
                holder.txtRemark.setVisibility(View.VISIBLE);
                holder.txtStatusApprove.setText("\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34");
                holder.txtRemark.setText("\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e2b\u0e15\u0e38 : " + serviceTime.get(position).getRejectReason());
                holder.txtStatusApprove.setTextColor(Color.parseColor("#e50000"));
            }

        }
    }

    @Override
    public int getItemCount() {
        // The list is null before the first updateData, so there are zero rows until data arrives.
        return serviceTime == null ? 0 : serviceTime.size();
    }
}
