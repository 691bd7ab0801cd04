/*
 * Reuses the parent list page, but it loads the check-ins of one chosen date through
 * presenter.getHistory and turns the date label into a date picker. The picked day is written back
 * to the inherited date field as "yyyy-MM-dd", shown on the label and then loaded. Row taps do
 * nothing here.
 */
package com.oppo.th.staff.fragment.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.HashMap;

/**
 * The user's own check-ins of one day (today first) with their approval; tapping the date picks
 * another day.
 */
public class SalesCheckInHistoryFragment extends SalesCheckInListFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the day currently shown. The picker counts months from 0, so
                // the stored month is reduced by one: a stored "03" becomes picker month 2.
                String[] ymd = date.split("-");
                DatePickerDialog dialog = DatePickerDialog.newInstance(SalesCheckInHistoryFragment.this,
                        Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                dialog.setVersion(DatePickerDialog.Version.VERSION_1);
                dialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });
        return view;
    }

    @Override
    void load() {
        presenter.getHistory(date);
    }

    /**
     * Left empty on purpose to override the parent's click, so history rows do not open the
     * approval detail screen.
     */
    @Override
    public void click(HashMap<String, String> row) {
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added back. %02d pads the month and day, which
        // keeps the "yyyy-MM-dd" shape that the picker seeding expects. For example, month 2 and
        // day 5 give "-03-05".
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // This is the overridden load, so it fetches the history of the newly picked date.
        load();
    }
}
