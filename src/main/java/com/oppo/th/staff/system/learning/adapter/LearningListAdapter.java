/*
 * Shows each learning item as a row with a title, an optional date, an optional code and a lock
 * icon, and passes row clicks by position to a listener. updateData swaps in the list and redraws
 * the rows. onBindViewHolder reads the item at the position and picks what to show from its
 * lc_old_id, learning_enable, lc_id and lc_status values. The listener must be given through
 * setCheckFinish before a row is clicked.
 */
package com.oppo.th.staff.system.learning.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.system.learning.model.LearningListItem;

import java.util.List;

public class LearningListAdapter extends RecyclerView.Adapter<LearningListAdapter.ViewHolder> {

    private Context context;
    private CheckLisenter checkLisenter;
    /**
     * Held as passed to updateData, and null until then.
     */
    private List<LearningListItem> learningListItems;

    public LearningListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Every visible row is rebound, not only the changed ones.
     */
    public void updateData(List<LearningListItem> data) {
        learningListItems = data;
        notifyDataSetChanged();
    }

    @Override
    public LearningListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflator = LayoutInflater.from(parent.getContext());
        View view = inflator.inflate(R.layout.card_learning_list, parent, false);
        LearningListAdapter.ViewHolder viewHolder = new LearningListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A positive lc_old_id shows txtDate as the txt_success text, a space and
        // lc_old_date_create. A value of 0, which is what Gson leaves when the key is absent,
        // hides it. Rows are reused, so each branch must set visibility both ways.
        if (learningListItems.get(position).getLcOldId() >= 1) {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(context.getString(R.string.txt_success) + ' ' + learningListItems.get(position).getLcOldDateCreate());
        } else {
            holder.txtDate.setVisibility(View.GONE);
        }

        // learning_enable 1 shows the lock icon; 2 and any other value hide it. txtCode is shown
        // only in case 1.
        switch (learningListItems.get(position).getLearningEnable()) {
            case 1:
                holder.imgLock.setVisibility(View.VISIBLE);

                // In case 1 with lc_id at least 1, code_gen is shown in txtCode, with a lock icon
                // for lc_status 0 and an unlock icon for 1. For example, lc_id 4 with lc_status 1
                // gives the unlock icon and the code. Any other lc_id or lc_status hides the code
                // and keeps the lock icon.
                if (learningListItems.get(position).getLcId() >= 1 && learningListItems.get(position).getLcStatus() == 0) {
                    holder.txtCode.setVisibility(View.VISIBLE);
                    holder.txtCode.setText(context.getString(R.string.learning_code)+ ' ' + learningListItems.get(position).getCodeGen());
                    holder.imgLock.setBackgroundResource(R.drawable.lock);
                } else if (learningListItems.get(position).getLcId() >= 1 && learningListItems.get(position).getLcStatus() == 1) {
                    holder.txtCode.setVisibility(View.VISIBLE);
                    holder.txtCode.setText(context.getString(R.string.learning_code)+ ' ' + learningListItems.get(position).getCodeGen());
                    holder.imgLock.setBackgroundResource(R.drawable.unlock);
                } else {
                    holder.txtCode.setVisibility(View.GONE);
                    holder.imgLock.setBackgroundResource(R.drawable.lock);
                }
                break;
            case 2:
                holder.imgLock.setVisibility(View.GONE);
                holder.txtCode.setVisibility(View.GONE);
                break;
            default:
                holder.imgLock.setVisibility(View.GONE);
                holder.txtCode.setVisibility(View.GONE);
                break;
        }

        // String.valueOf turns a null title into the text null rather than throwing.
        holder.txtMenu.setText(String.valueOf(learningListItems.get(position).getTitle()));

        // position is captured when the row is bound. After updateData the row is bound again, so
        // the index matches the new list.
        holder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLisenter.clickFinish(position);
            }
        });

    }

    public interface CheckLisenter {
        public void clickFinish(int position);
    }

    public void setCheckFinish(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    @Override
    public int getItemCount() {
        // There are zero rows until updateData gives a non-null list.
        return learningListItems == null ? 0 : learningListItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtMenu)
        TextView txtMenu;
        @BindView(R.id.txtCode)
        TextView txtCode;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.imgLock)
        ImageView imgLock;
        @BindView(R.id.layoutList)
        LinearLayout layoutList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
