/*
 * Renders check-in and leave records, held as string maps, into item_sales_check_in rows.
 * onBindViewHolder builds the detail text in fixed steps: first the date-time, then the leave
 * prefix and end date, then the check-out time, and last the store when the row names a staff
 * member. The status key sets the label and its color, and a tap hands the row map to the
 * ClickListener given to the constructor.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows of the sales check-in and leave lists: photo, who (or the store for one's own rows), what
 * and when, and the approval status.
 */
public class ListSalesCheckInAdapter extends RecyclerView.Adapter<ListSalesCheckInAdapter.ViewHolder> {

    public interface ClickListener {
        void click(HashMap<String, String> row);
    }

    private Context context;
    private ClickListener clickListener;
    private List<HashMap<String, String>> dataList = new ArrayList<>();

    public ListSalesCheckInAdapter(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void updateData(List<HashMap<String, String>> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_check_in, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HashMap<String, String> row = dataList.get(position);
        String filepic = row.get("filepic");
        // When filepic is missing or empty, the photo is hidden and Glide is not called.
        holder.imgPhoto.setVisibility(isEmpty(filepic) ? View.GONE : View.VISIBLE);
        if (!isEmpty(filepic)) {
            Glide.with(context)
                    .load(Utils.getPathStaffCheckIn(row.get("group_id"), row.get("date_check"), filepic))
                    .apply(new RequestOptions().error(R.drawable.nopic))
                    .into(holder.imgPhoto);
        }

        String store = isEmpty(row.get("store_name")) ? context.getString(R.string.not_select_store) : row.get("store_name");
        String when = Utils.dateTimeDisplay(context, row.get("date_check"), 1, 1);
        // A non-empty action_id makes the row a leave: the leave type, then the start date-time,
        // then " - " and the end date only when to_date is set and differs from date_check.
        if (!isEmpty(row.get("action_id"))) {
            String to = row.get("to_date");
            when = Utils.strLeaveType(context, row.get("action_id")) + " : " + when
                    + (isEmpty(to) || to.equals(row.get("date_check")) ? "" : " - " + Utils.dateDisplay(context, to, 1));
        }
        if (!isEmpty(row.get("check_out"))) {
            // Appended after the leave part, so a leave that has a check-out ends with the
            // check-out time.
            when = when + " - " + Utils.timeDisplay(row.get("check_out"), 1);
        }
        // With no staff_name, the store becomes the title. Otherwise the title is the code and
        // name, and the store goes in front of the detail, as in "store | type : start - end".
        if (isEmpty(row.get("staff_name"))) {
            holder.txtTitle.setText(store);
        } else {
            holder.txtTitle.setText(row.get("staff_code") + " " + row.get("staff_name"));
            when = store + " | " + when;
        }
        holder.txtDetail.setText(when);

        // "Y" shows a green Approved, "N" a red Rejected, and any other value a gray Wait.
        if ("Y".equals(row.get("status"))) {
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
        } else if ("N".equals(row.get("status"))) {
            holder.txtStatus.setText("Rejected");
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
        } else {
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.GRAY);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not checked for null, so the constructor must receive one.
                clickListener.click(row);
            }
        });
    }

    private static boolean isEmpty(String value) {
        // Null and "" are treated alike in every field check in this adapter.
        return value == null || value.isEmpty();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        TextView txtTitle;
        TextView txtDetail;
        TextView txtStatus;

        ViewHolder(View view) {
            super(view);
            imgPhoto = view.findViewById(R.id.imgPhoto);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDetail = view.findViewById(R.id.txtDetail);
            txtStatus = view.findViewById(R.id.txtStatus);
        }
    }
}
