/*
 * Shows the signed-in staff member's check-ins for one period, the 21st of one month to the 20th
 * of the next, named by the later month. firstMonth holds that month. onResume and each pick from
 * the month dialog call getReport, which labels the period and asks the presenter. setupView or
 * showFail then fill the list.
 */
package com.oppo.th.staff.fragment.bm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ReportPcCheckInModel;
import com.oppo.th.staff.mvp.pcm_personal_report.PersonalReportMvp;
import com.oppo.th.staff.mvp.pcm_personal_report.PersonalReportPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in staff member's own check-in report (BM, and PC from PcMainActivity) for a period
 * from the 21st of the month before to the 20th of the picked month, one row per day.
 */
public class ReportCheckInFragment extends Fragment implements PersonalReportMvp.PersonalReportView,
        DatePickerDialog.OnDateSetListener {

    private TextView txtDate;
    private ListView listReport;
    private View lyNoData;

    private Context context;
    private PersonalReportPresenter presenter;
    /** "yyyy-MM": the period that holds today (after the 20th that is next month's). */
    private String firstMonth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        String today = Utils.today();
        // After the 20th, today falls in the period that ends next month. No month has more than
        // 31 days, so 31 days past the 1st always lands in the following month. On the 25th the
        // month moves on; on the 20th it stays.
        firstMonth = Integer.parseInt(Utils.dayNow()) > 20
                ? Utils.addDate(today.substring(0, 8) + "01", 31).substring(0, 7) : today.substring(0, 7);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_check_in, container, false);
        txtDate = view.findViewById(R.id.txtDate);
        listReport = view.findViewById(R.id.listReport);
        lyNoData = view.findViewById(R.id.lyNoData);
        view.findViewById(R.id.lyMonthPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] ym = firstMonth.split("-");
                DatePickerDialog dialog = DatePickerDialog.newInstance(ReportCheckInFragment.this,
                        Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 20);
                dialog.setVersion(DatePickerDialog.Version.VERSION_1);
                dialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });
        presenter = new PersonalReportPresenter(context, this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getReport();
    }

    private void getReport() {
        // One day before the 1st is the last day of the month before, and its yyyy-MM starts the
        // period. So a period named month M runs from the 21st of the month before M to the 20th
        // of M, across a year change too.
        String previousMonth = Utils.addDate(firstMonth + "-01", -1).substring(0, 7);
        txtDate.setText(Utils.dateDisplay(context, previousMonth + "-21", 1) + " - "
                + Utils.dateDisplay(context, firstMonth + "-20", 1));
        // The middle argument is sent empty; the period is given only by firstMonth.
        presenter.getPersonalReport(new UserHelper(context).getStaffId(), "", firstMonth);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The zero-based month is padded back to yyyy-MM, so index 0 becomes "01"; the day picked
        // is ignored.
        firstMonth = year + "-" + String.format("%02d", monthOfYear + 1);
        getReport();
    }

    /** Each row: the day, then the store with check-in and check-out times, or the leave type. */
    @Override
    public void setupView(List<ReportPcCheckInModel.Report_list> reportLists) {
        List<String> rows = new ArrayList<>();
        if (reportLists != null) {
            for (ReportPcCheckInModel.Report_list day : reportLists) {
                // A day with a leave type shows the leave name instead of the store and times.
                String detail = day.getAction_id() != null && !day.getAction_id().isEmpty()
                        ? Utils.strLeaveType(context, day.getAction_id())
                        : day.getStore_name() + "  " + time(day.getCheck_in()) + " - " + time(day.getCheck_out());
                rows.add(Utils.dateDisplay(context, day.getDate(), 1) + "\n" + detail);
            }
        }
        lyNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        listReport.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
    }

    private String time(String value) {
        // A missing time shows as "--:--", for example on a day with a check-in but no check-out.
        return value == null || value.isEmpty() ? "--:--" : Utils.timeDisplay(value, 1);
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {
        // On failure the list is cleared and the no-data view shows, so rows from an earlier
        // period do not stay on screen.
        lyNoData.setVisibility(View.VISIBLE);
        listReport.setAdapter(null);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }
}
