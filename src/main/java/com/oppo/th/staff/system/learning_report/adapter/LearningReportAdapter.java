/*
 * Shows a list of staff learning results in a RecyclerView and narrows it by a search text.
 * updateData supplies the list and drops any old filter, and getFilter then builds a StoreFilter
 * holding a copy of that list. Filtering runs against the copy, and the result is written back
 * into the adapter's own list. onBindViewHolder reads that list by position to fill each row's
 * four views.
 */
package com.oppo.th.staff.system.learning_report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.system.learning_report.model.LearningReportModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LearningReportAdapter extends RecyclerView.Adapter<LearningReportAdapter.ViewHolder> implements Filterable {

    private Context context;

    public LearningReportAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null until updateData is first called, and getItemCount reports zero rows in that case. It
     * is the same list object the caller passed in, so filtering also changes that caller's list.
     */
    private List<LearningReportModel> learningListItems;

    public StoreFilter storeFilter;

    @Override
    public Filter getFilter() {
        // The filter copies the list held when it is built, so updateData must have been given a
        // non-null list before the first call; each new list gets a new filter.
        if (storeFilter == null) {
            storeFilter = new StoreFilter(this, learningListItems);
        }

        return storeFilter;
    }

    public void updateData(List<LearningReportModel> contentList) {
        this.learningListItems = contentList;
        // Clearing the filter makes the next getFilter copy this new list instead of the old one.
        storeFilter = null;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_learning_report, parent, false);
        ViewHolder staffListVh = new ViewHolder(view);
        return staffListVh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtStaffCode.setText(String.valueOf(learningListItems.get(position).getStaffCode()));
        holder.txtStaffName.setText(String.valueOf(learningListItems.get(position).getStaffName()));
        holder.txtGroupName.setText(String.valueOf(learningListItems.get(position).getGroupName()));
        // A result value of 2 shows the pass text in the primary colour; any other value, such as
        // 0 or 1, shows the not-pass text in the cancel colour.
        if (learningListItems.get(position).getResultAns() == 2) {
            holder.txtResult.setText(String.valueOf(context.getString(R.string.learning_pass)));
            holder.txtResult.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.txtResult.setText(String.valueOf(context.getString(R.string.learning_not_pass)));
            holder.txtResult.setTextColor(context.getResources().getColor(R.color.colorCancel));
        }
    }

    @Override
    public int getItemCount() {
        return (null != learningListItems ? learningListItems.size() : 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStaffCode)
        TextView txtStaffCode;
        @BindView(R.id.txtStaffName)
        TextView txtStaffName;
        @BindView(R.id.txtGroupName)
        TextView txtGroupName;
        @BindView(R.id.txtResult)
        TextView txtResult;

        public ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields through the generated binding class for this holder.
            ButterKnife.bind(this, view);
        }
    }

    public static class StoreFilter extends Filter {

        private LearningReportAdapter adapter;

        private List<LearningReportModel> originalList;

        public StoreFilter(LearningReportAdapter adapter, List<LearningReportModel> originalList) {
            super();
            this.adapter = adapter;
            // The copy matters because publishResults clears and refills the adapter's list;
            // without it the unfiltered rows would be lost after the first search.
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Each run fills its own new list, so a later run cannot change one still being
            // published.
            final List<LearningReportModel> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty text restores every original row. Only zero length counts here, but a text
            // of spaces becomes an empty pattern after trim, and since every string contains the
            // empty string, all rows match then too.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();

                // An item is added at most once, because the checks stop at the first of code,
                // name and group that contains the pattern. For example, pattern "ab" keeps a row
                // with code "AB12" through the lowercased code check.
                for (final LearningReportModel learningReport : originalList) {
                    if (learningReport.getStaffCode().toLowerCase().contains(filterPattern)) {
                        filteredList.add(learningReport);
                    } else if (learningReport.getStaffName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(learningReport);
                    } else if (learningReport.getGroupName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(learningReport);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering; the cast holds because
            // performFiltering always stores an ArrayList.
            adapter.learningListItems.clear();
            adapter.learningListItems.addAll((ArrayList<LearningReportModel>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
