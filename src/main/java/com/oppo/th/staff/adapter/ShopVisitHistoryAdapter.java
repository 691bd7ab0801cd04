/*
 * Shows shop visit history in a RecyclerView, with one card per ShopVisitHistoryItem. updateData
 * swaps in a new list and refreshes every row, and onCreateViewHolder inflates the card, whose
 * ViewHolder binds its views through ButterKnife. onBindViewHolder fills in the texts and picks a
 * status icon and label from the item's status and statusTmk codes and the current user's group
 * id. It also stripes the rows white and gray, and a tap opens ShopVisitViewActivity with a map
 * built by getShopVisit. Until updateData is called the list is null and the adapter reports zero
 * rows.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.ShopVisitViewActivity;
import com.oppo.th.staff.models.ShopVisitHistoryItem;
import com.oppo.th.staff.utils.UserHelper;

import java.util.HashMap;
import java.util.List;

public class ShopVisitHistoryAdapter extends RecyclerView.Adapter<ShopVisitHistoryAdapter.ViewHolder> {

    /**
     * This holds the caller's list reference itself. If that list changes without a new updateData
     * call, the rows shown fall out of step with it.
     */
    private List<ShopVisitHistoryItem> arrayList;
    private Context context;
    private CheckLisenter checkLisenter;

    public ShopVisitHistoryAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ShopVisitHistoryItem> list) {
        arrayList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_shop_visit_history, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Numbering starts at 1, so position 0 shows "1. Area : " followed by the area name.
        holder.txtArea.setText((position + 1) + ". Area : " + arrayList.get(position).getAreaName());
        holder.txtStoreName.setText("Store : " + arrayList.get(position).getStoreName());
        holder.txtDate.setText("Date : " + arrayList.get(position).getSvDateCreate());
        holder.txtBy.setText("By : " + arrayList.get(position).getStaffCode() + " " +
                arrayList.get(position).getFirstname() + " " + arrayList.get(position).getLastname());
        // The listener captures the position at bind time and hands it to getShopVisit when the
        // row is tapped.
        holder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopVisitViewActivity.newIntent(context, getShopVisit(position));
            }
        });

        // Users whose group id is the string "37" get a status taken mainly from statusTmk, and
        // all other users get one from the status and statusTmk pair. equals is called on
        // getGroup_id's result, so it must not be null.
        if (new UserHelper(context).getGroup_id().equals("37")) {
            Log.d("inside_shop", "1");
            // A status of 3 overrides statusTmk, so statusTmk 1 with status 3 falls to Rejected.
            // Any statusTmk other than 1 with a status other than 3 shows Waiting TMK.
            if (arrayList.get(position).getStatusTmk() == 1 && arrayList.get(position).getStatus() != 3) {
                holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_light_green_a700_24dp));
                holder.txtStatus.setText("Approved");
            } else if (arrayList.get(position).getStatus() == 3) {
                holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.warning));
                holder.txtStatus.setText("Rejected");
            } else {
                holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_clock_o));
                holder.txtStatus.setText("Waiting TMK");
            }
        } else {
            Log.d("inside_shop", "2");
            // The checks run in order. Status 1 with statusTmk 1 gives Waiting RM, status 1 with
            // statusTmk 0 gives Waiting TMK, and status 2 with statusTmk 1 gives Approved. Every
            // other pair, such as status 2 with statusTmk 0 or any status 3, falls to Rejected.
            if (arrayList.get(position).getStatus() == 1 && arrayList.get(position).getStatusTmk() == 1) {
                holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_clock_o));
                holder.txtStatus.setText("Waiting RM");
            } else if (arrayList.get(position).getStatus() == 1 && arrayList.get(position).getStatusTmk() == 0) {
                holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.hourglass));
                holder.txtStatus.setText("Waiting TMK");
            } else if (arrayList.get(position).getStatus() == 2 && arrayList.get(position).getStatusTmk() == 1) {
                holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_light_green_a700_24dp));
                holder.txtStatus.setText("Approved");
            } else {
                holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.warning));
                holder.txtStatus.setText("Rejected");
            }
        }

        // Even positions get the white selector and odd positions the gray one, so positions 0, 1
        // and 2 show white, gray and white. The background is set on every bind because a recycled
        // holder keeps its previous background.
        if (position % 2 == 0)
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        else
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
    }

    public void setCheckFinish(CheckLisenter checkLisenter){
        this.checkLisenter=checkLisenter;
    }

    @Override
    public int getItemCount() {
        // The list is null until updateData runs, so the adapter reports zero rows then instead of
        // failing.
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * Holds the card's views. ButterKnife.bind fills the annotated fields from itemView, so every
     * annotated id must exist in card_shop_visit_history.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStoreName)
        TextView txtStoreName;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;
        @BindView(R.id.layoutList)
        LinearLayout layoutList;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.txtBy)
        TextView txtBy;
        @BindView(R.id.txtArea)
        TextView txtArea;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds the extras passed to ShopVisitViewActivity.newIntent. The visit id is turned into
     * text with String.valueOf, and the store and area names are stored under their own keys.
     */
    private HashMap<String, String> getShopVisit(int position) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sv_id", String.valueOf(arrayList.get(position).getSvId()));
        hashMap.put("store_name", arrayList.get(position).getStoreName());
        hashMap.put("area_name", String.valueOf(arrayList.get(position).getAreaName()));
        return hashMap;
    }

    public interface CheckLisenter {
        void clickFinish(int position);
    }
}
