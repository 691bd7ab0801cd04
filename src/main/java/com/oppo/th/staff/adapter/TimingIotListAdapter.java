/*
 * Shows the entries of a TimingIotListModel as RecyclerView rows inflated from
 * adapter_timing_iot_list, one row per item of getTimingIotList. The model is passed once to the
 * constructor and read on every count and bind, so the model and its list must be non-null while
 * the adapter is attached. Each bind writes eight fields of the item as text and shades alternate
 * rows.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.TimingIotListModel;

public class TimingIotListAdapter extends RecyclerView.Adapter<TimingIotListAdapter.MyViewHolder> {

    /**
     * Held by reference, so changes to its list appear only after a notify call on this adapter.
     */
    private TimingIotListModel timingIotListModel;
    private ClickListener clickListener;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView store_id, serial_no, gname, gcname, customer_name, phone_number, created_at, updated_at;
        public LinearLayout frameBody;

        /**
         * Looks up the views once per holder, so binds do not repeat the findViewById calls.
         */
        public MyViewHolder(View view) {
            super(view);
            frameBody = (LinearLayout) view.findViewById(R.id.frameBody);
            store_id = (TextView) view.findViewById(R.id.store_id);
            serial_no = (TextView) view.findViewById(R.id.serial_no);
            gname = (TextView) view.findViewById(R.id.gname);
            gcname = (TextView) view.findViewById(R.id.gcname);
            customer_name = (TextView) view.findViewById(R.id.customer_name);
            phone_number = (TextView) view.findViewById(R.id.phone_number);
            created_at = (TextView) view.findViewById(R.id.created_at);
            updated_at = (TextView) view.findViewById(R.id.updated_at);
        }
    }

    public TimingIotListAdapter(Context context, TimingIotListModel timingIotListModel) {
        this.timingIotListModel = timingIotListModel;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Neither the model nor its list is checked, so a null in either makes this call throw.
        return timingIotListModel.getTimingIotList().size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_timing_iot_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TimingIotListAdapter.MyViewHolder holder, final int position) {
        // For an object value, String.valueOf turns null into the text "null" instead of failing,
        // so a missing field shows that word.
        holder.store_id.setText(String.valueOf(timingIotListModel.getTimingIotList().get(position).getStoreName()));
        holder.serial_no.setText(String.valueOf(timingIotListModel.getTimingIotList().get(position).getSerialNo()));
        holder.gname.setText(String.valueOf(timingIotListModel.getTimingIotList().get(position).getGname()));
        holder.gcname.setText(String.valueOf(timingIotListModel.getTimingIotList().get(position).getGcname()));
        holder.customer_name.setText(String.valueOf(timingIotListModel.getTimingIotList().get(position).getCustomerName()));
        holder.phone_number.setText(String.valueOf(timingIotListModel.getTimingIotList().get(position).getPhoneNumber()));
        holder.created_at.setText(String.valueOf(timingIotListModel.getTimingIotList().get(position).getCreatedPlay()));
        holder.updated_at.setText(String.valueOf(timingIotListModel.getTimingIotList().get(position).getUpdatedPlay()));

        // Even positions (0, 2, ...) get the gray color and odd ones white. Both branches set a
        // color, so a recycled row never keeps the other shade.
        if (position % 2 == 0) {
            holder.frameBody.setBackgroundResource(R.color.color_gray);
        } else {
            holder.frameBody.setBackgroundResource(R.color.color_white);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback that receives a row index, stored through setClickListener.
     */
    public interface ClickListener {
        public void click(int index);
    }
}
