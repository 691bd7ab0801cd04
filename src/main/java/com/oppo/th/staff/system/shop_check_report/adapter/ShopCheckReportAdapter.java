/*
 * Shows a searchable RecyclerView list of staff rows, each with a text line and up to three check
 * icons A, B and C. updateData sets the list and how many of the A/B/C sections to show, and drops
 * any filter. getFilter then builds a StoreFilter over a copy of that list. A search runs
 * performFiltering on the copy, and publishResults writes the matches back into the adapter's own
 * list and redraws it, so the shown list shrinks while the copy keeps every row. ButterKnife fills
 * the ViewHolder fields from card_shop_check_report.
 */
package com.oppo.th.staff.system.shop_check_report.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.system.shop_check_report.model.ResultListItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ShopCheckReportAdapter extends RecyclerView.Adapter<ShopCheckReportAdapter.ViewHolder> implements Filterable {
    /**
     * This is the same list object passed to updateData, and filtering clears and refills it in
     * place.
     */
    private List<ResultListItem> resultListItems;
    private Context context;
    /**
     * Gives the number of A/B/C sections to show, as set by updateData; only 1, 2 and 3 change the
     * sections.
     */
    private int count;

    public ShopCheckReportAdapter(Context context){
        this.context = context;
    }

    public StoreFilter storeFilter;

    @Override
    public Filter getFilter() {
        // The filter is created on first request and copies the list the adapter holds at that
        // moment; later searches run over that copy until updateData brings a new list.
        if (storeFilter == null) {
            storeFilter = new StoreFilter(this, resultListItems);
        }
        return storeFilter;
    }

    public static class StoreFilter extends Filter {

        private ShopCheckReportAdapter adapter;
        private List<ResultListItem> originalList;

        public StoreFilter(ShopCheckReportAdapter adapter, List<ResultListItem> originalList) {
            this.adapter = adapter;
            // The copy keeps the full row set, because publishResults clears the adapter's list,
            // which is the very list passed in here.
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final List<ResultListItem> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query restores every row from the copy.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The pattern is lower-cased and trimmed, so " Ab " becomes "ab" and matches a
                // code, name or group containing "ab" in any case. A query of only spaces passes
                // the length check but trims to "", which every string contains, so every row
                // matches.
                final String filterPattern = constraint.toString().toLowerCase().trim();

                // The tests are chained with else-if, so a row that matches several fields is
                // still added only once.
                for (final ResultListItem store : originalList) {
                    if (store.getStaffCode().toLowerCase().contains(filterPattern)) {
                        filteredList.add(store);
                    } else if (store.getStaffName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(store);
                    } else if (store.getGroupName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(store);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            adapter.resultListItems.clear();
            // The cast holds because performFiltering always stores an ArrayList in
            // results.values.
            adapter.resultListItems.addAll((ArrayList<ResultListItem>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

    public void updateData(List<ResultListItem> list, int countArea){
        this.resultListItems = list;
        this.count = countArea;
        // Dropping the filter makes the next getFilter copy the new list instead of the old one.
        storeFilter = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View orderView = inflater.inflate(R.layout.card_shop_check_report, parent, false);
        ViewHolder viewHolder = new ShopCheckReportAdapter.ViewHolder(orderView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, code "S01", name "Ann" and group "North" show as "S01 Ann (North)".
        holder.txtStaffName.setText(resultListItems.get(position).getStaffCode()+" "+resultListItems.get(position).getStaffName()+" ("+resultListItems.get(position).getGroupName()+")");
        // count picks how many sections are made visible and given an icon: 1 shows A, 2 shows A
        // and B, and 3 shows all three. Any other value sets only the text.
        switch (count){
            case 1:
                holder.linA.setVisibility(View.VISIBLE);
                switch_img(holder.imgA, resultListItems.get(position).getCountA(), context);
                break;
            case 2:
                holder.linA.setVisibility(View.VISIBLE);
                holder.linB.setVisibility(View.VISIBLE);
                switch_img(holder.imgA, resultListItems.get(position).getCountA(), context);
                switch_img(holder.imgB, resultListItems.get(position).getCountB(), context);
                break;
            case 3:
                holder.linA.setVisibility(View.VISIBLE);
                holder.linB.setVisibility(View.VISIBLE);
                holder.linC.setVisibility(View.VISIBLE);
                switch_img(holder.imgA, resultListItems.get(position).getCountA(), context);
                switch_img(holder.imgB, resultListItems.get(position).getCountB(), context);
                switch_img(holder.imgC, resultListItems.get(position).getCountC(), context);
                break;
        }
    }

    /**
     * A count of 0 sets the uncheckok drawable, and any other value, negatives included, sets
     * checkok. The drawable is applied as the view's background.
     */
    private void switch_img(ImageView layout, int count, Context context){
        if (count == 0){
            layout.setBackground(context.getResources().getDrawable(R.drawable.uncheckok));
        }else {
            layout.setBackground(context.getResources().getDrawable(R.drawable.checkok));
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero before the first updateData, while the list is still null.
        return resultListItems == null ? 0 : resultListItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStaffName)
        TextView txtStaffName;
        @BindView(R.id.imgA)
        ImageView imgA;
        @BindView(R.id.linA)
        LinearLayout linA;
        @BindView(R.id.imgB)
        ImageView imgB;
        @BindView(R.id.linB)
        LinearLayout linB;
        @BindView(R.id.imgC)
        ImageView imgC;
        @BindView(R.id.linC)
        LinearLayout linC;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
