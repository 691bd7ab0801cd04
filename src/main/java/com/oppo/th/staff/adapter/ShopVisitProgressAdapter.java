/*
 * Lists visit progress per zone in a RecyclerView, with one row per ShopVisitProgressItem.
 * updateData replaces the list and redraws it. Each bound row shows the zone, the store count and
 * three visit counts with their percentages, and colors each percentage green at 80 or above and
 * red below. The txtAsm column is hidden for users in groups "37" or "38", and row backgrounds
 * alternate white and gray.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.ShopVisitProgressItem;
import com.oppo.th.staff.utils.UserHelper;

import java.util.List;

public class ShopVisitProgressAdapter extends RecyclerView.Adapter<ShopVisitProgressAdapter.ViewHolder> {

    private List<ShopVisitProgressItem> arrayList;
    private Context context;

    public ShopVisitProgressAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ShopVisitProgressItem> list) {
        arrayList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_shop_visit_progress_history, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtAreaName.setText(String.valueOf(arrayList.get(position).getZone()));
        holder.txtTotalShop.setText(String.valueOf(arrayList.get(position).getCountStore()));
        // Each value reads as the count followed by the percent in brackets, so a count of 12 with
        // a percent of 75 shows "12 (75%)".
        holder.txtSales.setText(arrayList.get(position).getCountVisitSales() + " (" + arrayList.get(position).getPerSales() + "%" + ")");
        holder.txtTms.setText(arrayList.get(position).getCountVisitTms() + " (" + arrayList.get(position).getPerTms() + "%" + ")");
        holder.txtAsm.setText(arrayList.get(position).getCountVisitAsm() + " (" + arrayList.get(position).getPerAsm() + "%" + ")");

        // The threshold includes 80, so 80 is green and 79 is red. Both branches set a color, so a
        // recycled row never keeps the previous item's color.
        if (arrayList.get(position).getPerSales() >= 80) {
            holder.txtSales.setTextColor(Color.parseColor("#00a366"));
        } else {
            holder.txtSales.setTextColor(Color.RED);
        }

        if (arrayList.get(position).getPerTms() >= 80) {
            holder.txtTms.setTextColor(Color.parseColor("#00a366"));
        } else {
            holder.txtTms.setTextColor(Color.RED);
        }

        if (arrayList.get(position).getPerAsm() >= 80) {
            holder.txtAsm.setTextColor(Color.parseColor("#00a366"));
        } else {
            holder.txtAsm.setTextColor(Color.RED);
        }

        // Users in group "37" or "38" see the row without the txtAsm column. The group id is
        // compared as a string and must not be null.
        if (new UserHelper(context).getGroup_id().equals("37") || new UserHelper(context).getGroup_id().equals("38")) {
            holder.txtAsm.setVisibility(View.GONE);
        }

        // Even rows are white and odd rows gray. The background is reset on every bind so a
        // recycled row takes the right stripe.
        if (position % 2 == 0)
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        else
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
    }

    @Override
    public int getItemCount() {
        // The adapter reports zero rows until updateData supplies a list.
        return arrayList == null ? 0 : arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAreaName)
        TextView txtAreaName;
        @BindView(R.id.txtTotalShop)
        TextView txtTotalShop;
        @BindView(R.id.txtSales)
        TextView txtSales;
        @BindView(R.id.txtTms)
        TextView txtTms;
        @BindView(R.id.layoutList)
        LinearLayout layoutList;
        @BindView(R.id.txtAsm)
        TextView txtAsm;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
