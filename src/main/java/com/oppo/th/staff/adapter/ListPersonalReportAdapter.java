/*
 * A ListView adapter that renders each report day in a two-line cell. The date goes on top, and
 * below it either the leave type or the store with the check-in and check-out times. getView
 * reuses convertView when one is given and fills both lines on every call, so no text from an
 * earlier day is left behind.
 */
package com.oppo.th.staff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oppo.th.staff.models.ReportPcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per day of a check-in report: the day, then the store with the check-in and check-out
 * times, or the leave type on a leave day.
 */
public class ListPersonalReportAdapter extends BaseAdapter {

    private Context context;
    private List<ReportPcCheckInModel.Report_list> reportLists = new ArrayList<>();

    public ListPersonalReportAdapter(Context context) {
        this.context = context;
    }

    /** firstMonth ("yyyy-MM") names the period the rows belong to; the rows carry their own days. */
    public void updateData(List<ReportPcCheckInModel.Report_list> reportLists, String firstMonth) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.reportLists = reportLists == null ? new ArrayList<ReportPcCheckInModel.Report_list>() : reportLists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return reportLists.size();
    }

    @Override
    public ReportPcCheckInModel.Report_list getItem(int position) {
        return reportLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no ids of their own, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ReportPcCheckInModel.Report_list day = reportLists.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(Utils.dateDisplay(context, day.getDate(), 1));
        // A non-empty action_id marks a leave day, whose second line shows only the leave type,
        // with no store or times.
        String detail = day.getAction_id() != null && !day.getAction_id().isEmpty()
                ? Utils.strLeaveType(context, day.getAction_id())
                : day.getStore_name() + "  " + time(day.getCheck_in()) + " - " + time(day.getCheck_out());
        ((TextView) view.findViewById(android.R.id.text2)).setText(detail);
        return view;
    }

    private String time(String value) {
        // A missing time shows "--:--". For example, a day with a check-in but no check-out ends
        // in " - --:--".
        return value == null || value.isEmpty() ? "--:--" : Utils.timeDisplay(value, 1);
    }
}
