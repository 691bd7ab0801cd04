/*
 * Binds each SalesExpenseListItem of the model to the platform two-line list row. The first line
 * is the topic and payment joined by " : ", and the second holds full name, status name and
 * creation time. The model is held by reference from the constructor, and row taps go through the
 * optional ClickListener with the bound position.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.models.SalesExpenseListItem;
import com.oppo.th.staff.models.SalesExpenseListModel;

/**
 * Rows of a sales-expense list: topic and amount, the other staff member, status and date. A tap
 * reports the row's position to the click listener.
 */
public class GetSalseExpenseAdapter extends RecyclerView.Adapter<GetSalseExpenseAdapter.ViewHolder> {

    public interface ClickListener {
        void click(int position);
    }

    private Context context;
    private SalesExpenseListModel salesExpenseListModel;
    private ClickListener clickListener;

    public GetSalseExpenseAdapter(Context context, SalesExpenseListModel salesExpenseListModel) {
        this.context = context;
        this.salesExpenseListModel = salesExpenseListModel;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // android.R.layout.simple_list_item_2 supplies the text1 and text2 views that ViewHolder
        // looks up.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SalesExpenseListItem item = salesExpenseListModel.getSalesExpenseList().get(position);
        holder.title.setText(item.getTopic() + " : " + item.getPayment());
        // The newline puts the creation time on its own line under the name and status.
        holder.detail.setText(item.getFullname() + "  " + item.getStatusName() + "\n" + item.getCreatedAt());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setClickListener is called, or after the listener is set to
                // null, are ignored.
                if (clickListener != null) {
                    clickListener.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 when either the model or its list is null, so the adapter can be attached
        // before any data arrives.
        return salesExpenseListModel == null || salesExpenseListModel.getSalesExpenseList() == null
                ? 0 : salesExpenseListModel.getSalesExpenseList().size();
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
