/*
 * Adds a report-period spinner to the PC list screen. onCreate builds twelve period keys in
 * yyyy-MM form, stepping back one month at a time. It keeps the keys in months and puts matching
 * titles in the spinner. Tapping a PC builds the request parameters and opens
 * PersonalReportActivity with the key at the selected spinner position.
 */
package com.oppo.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.oppo.th.staff.activity.pcm.PersonalReportActivity;
import com.oppo.th.staff.models.StaffDetailModel;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks a report period (the 21st of one month to the 20th of the next, named by the later
 * month; the last twelve, the current one first) and a PC, whose report opens on
 * PersonalReportActivity.
 */
public class HistoryReportActivity extends PcmPcListActivity {

    private Spinner spnMonth;
    /**
     * Period keys in yyyy-MM form, index for index with the spinner titles.
     */
    private final List<String> months = new ArrayList<>();

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, HistoryReportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("สรุปรายงานเข้างาน");
        String today = Utils.today();
        // The code assumes today is in yyyy-MM-dd form. After the 20th, the first of this month
        // plus 31 days always lands in the next month, so the current period is named by next
        // month. On the 25th of month M, for example, the key is M+1, while on the 20th it stays
        // M.
        String month = Integer.parseInt(Utils.dayNow()) > 20
                ? Utils.addDate(today.substring(0, 8) + "01", 31).substring(0, 7) : today.substring(0, 7);
        List<String> titles = new ArrayList<>();
        // Builds twelve keys, newest first. months and titles share indices, so a spinner position
        // picks its key directly.
        for (int i = 0; i < 12; i++) {
            months.add(month);
            // Each title is built from the 20th of its key month, which is the period's last day.
            titles.add(PersonalReportActivity.dayMonthTitle(this, month + "-20"));
            // One day before the 1st is the last day of the previous month, so this steps back
            // exactly one month, also across a year's end.
            month = Utils.addDate(month + "-01", -1).substring(0, 7);
        }
        spnMonth = findViewById(com.oppo.th.staff.R.id.spnMonth);
        spnMonth.setVisibility(View.VISIBLE);
        spnMonth.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, titles));
    }

    @Override
    protected void onPcClicked(StaffDetailModel pc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("staff_id", pc.getStaff_id());
        params.put("store_id", ""); // every store of the PC
        params.put("staff_code", pc.getStaff_code());
        params.put("staff_name", pc.getStaff_name());
        params.put("area_name", pc.getArea_name());
        // spnMonth always has twelve items, so the selected position is a valid index into months.
        // The PC's market list and store list are passed on as well.
        PersonalReportActivity.newIntent(this, params, pc.getMarket_name(), pc.getStore_staff(),
                months.get(spnMonth.getSelectedItemPosition()));
    }
}
