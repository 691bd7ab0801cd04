/*
 * Binds push messages to item_push_notification rows, copying each PushMsg's title, message and
 * date text straight into the views with no formatting. updateData swaps in the list and redraws
 * all rows.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.PushNotificationModel;

import java.util.List;

/**
 * One row per push message: title, message and the date it was sent.
 */
public class ListPushNotificationAdapter extends RecyclerView.Adapter<ListPushNotificationAdapter.ViewHolder> {

    /**
     * Can be null before or after updateData, and getItemCount covers both cases by returning 0.
     */
    private List<PushNotificationModel.PushMsg> pushMsgs;
    private Context context;

    public ListPushNotificationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself rather than a copy. Null yields an empty list.
     */
    public void updateData(List<PushNotificationModel.PushMsg> pushMsgs){
        this.pushMsgs = pushMsgs;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_notification,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PushNotificationModel.PushMsg pushMsg = pushMsgs.get(position);
        holder.txtTitle.setText(pushMsg.getTitle());
        holder.txtMessage.setText(pushMsg.getMessage());
        // The date is shown exactly as the model holds it.
        holder.txtDate.setText(pushMsg.getDate());
    }

    @Override
    public int getItemCount() {
        // With a null list RecyclerView asks for no rows, so onBindViewHolder never reads the
        // list.
        return pushMsgs == null ? 0 : pushMsgs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txtTitle;
        TextView txtMessage;
        TextView txtDate;

        public ViewHolder(View v){
            super(v);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtMessage = (TextView) v.findViewById(R.id.txtMessage);
            txtDate = (TextView) v.findViewById(R.id.txtDate);
        }
    }
}
