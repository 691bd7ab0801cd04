/*
 * Lists learning menu entries by name. When one is tapped, it passes that entry's id and name as a
 * string map to ELearningViewActivity.newIntent. updateData replaces the list and redraws the
 * rows, and each click reads the item at the position bound into its listener.
 */
package com.oppo.th.staff.system.learning.adapter;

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
import com.oppo.th.staff.system.learning.ELearningViewActivity;
import com.oppo.th.staff.system.learning.model.LearningMenuItem;

import java.util.HashMap;
import java.util.List;

public class LearningMenuAdapter extends RecyclerView.Adapter<LearningMenuAdapter.ViewHolder> {

    private Context context;
    private CheckLisenter checkLisenter;
    /**
     * Held as passed to updateData, and null until then, which getItemCount reports as zero rows.
     */
    private List<LearningMenuItem> learningMenuItems;

    public LearningMenuAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<LearningMenuItem> data) {
        learningMenuItems = data;
        notifyDataSetChanged();
    }

    @Override
    public LearningMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflator = LayoutInflater.from(parent.getContext());
        View view = inflator.inflate(R.layout.card_learning_menu, parent, false);
        LearningMenuAdapter.ViewHolder viewHolder = new LearningMenuAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The name goes straight to setText, so a null name leaves the row text empty.
        holder.txtLearningType.setText(learningMenuItems.get(position).getName());

        holder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context, not the row view's, is passed along with the map.
                ELearningViewActivity.newIntent(context, sendELearning(position));
            }
        });
    }

    /**
     * Both values are strings: for example, id 7 and name Safety give {id=7,
     * learning_name=Safety}. A null name becomes the text null through String.valueOf.
     */
    private HashMap<String, String> sendELearning(final int position) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("id", String.valueOf(learningMenuItems.get(position).getId()));
        hashMap.put("learning_name", String.valueOf(learningMenuItems.get(position).getName()));
        return hashMap;
    }

    public interface CheckLisenter {
        public void clickFinish(int position);
    }

    public void setCheckFinish(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    @Override
    public int getItemCount() {
        return learningMenuItems == null ? 0 : learningMenuItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtLearningType)
        TextView txtLearningType;
        @BindView(R.id.layoutList)
        LinearLayout layoutList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
