/*
 * Shows one day's check-ins and leaves for the staff member as a plain text list. load posts the
 * staff id and date to url(), parses the answer into rows (one string map per entry) and turns
 * each row into a line with label(). A tap passes the row at the same position to open(). The date
 * picker rewrites date and reloads, and onResume reloads on each return. url(), label(), open()
 * and load() are protected, so a subclass can change the source, the text or the target.
 */
package com.oppo.th.staff.fragment.oppo_serviec;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.oppo_service.DetailLeaveActivity;
import com.oppo.th.staff.activity.oppo_service.ServiceViewMapActivity;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The service staff member's check-ins and leaves of one day (today until another is picked). A
 * check-in opens its map, a leave its detail.
 */
public class ServiceHistoryFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    private Context context;
    private TextView txtDate;
    private ListView listHistory;
    /**
     * Kept in the same order as the adapter's lines, so a clicked position indexes its row;
     * replaced as a whole on each answer or date change.
     */
    private List<HashMap<String, String>> rows = new ArrayList<>();
    /**
     * The picker splits this on '-' into year, month and day, and onDateSet writes it back in that
     * form with two-digit month and day.
     */
    private String date = Utils.today();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_history, container, false);
        txtDate = view.findViewById(R.id.txtDate);
        listHistory = view.findViewById(R.id.listHistory);
        // lyNoData shows while the list has no adapter or an empty one, which covers the time
        // before the first answer.
        listHistory.setEmptyView(view.findViewById(R.id.lyNoData));
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker counts months from 0, so the stored month is lowered by one here and
                // raised by one again in onDateSet.
                String[] part = date.split("-");
                DatePickerDialog dpd = DatePickerDialog.newInstance(ServiceHistoryFragment.this,
                        Integer.parseInt(part[0]), Integer.parseInt(part[1]) - 1, Integer.parseInt(part[2]));
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });
        listHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                open(rows.get(position));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Example: month index 0 and day 5 become "-01-05" after the year.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        // The previous day's rows and lines are dropped before the request, so a tap during
        // loading or after a failed load cannot open an entry of the old day.
        rows = new ArrayList<>();
        listHistory.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>()));
        load();
    }

    /** A check-in opens its map, a leave its detail. */
    protected void open(HashMap<String, String> row) {
        // Every row whose list_type is not "check_in" is treated as a leave.
        if ("check_in".equals(row.get("list_type"))) {
            ServiceViewMapActivity.newIntent(context, row);
        } else {
            DetailLeaveActivity.newIntent(context, row);
        }
    }

    /** The staff member's own history; ApproveHistoryFragment asks for the team's. */
    protected String url() {
        return URLService.getURL_SERVICE_CHECK_IN_HISTORY();
    }

    /** "เข้างาน 09:00 - เลิกงาน 18:00 : อนุมัติ", or the leave type, its period and status. */
    protected String label(HashMap<String, String> row) {
        String status = row.get("status");
        if ("check_in".equals(row.get("list_type"))) {
            // A missing or empty check_out shows "-", so an open day still gets a full line.
            String out = row.get("check_out") == null || row.get("check_out").isEmpty() ? "-" : Utils.timeDisplay(row.get("check_out"), 1);
            // Check-in status "W" and "Y" have their own texts; any other value, including a
            // missing one, shows as not approved.
            return "เข้างาน " + Utils.timeDisplay(row.get("date_check"), 1) + " - เลิกงาน " + out + " : "
                    + ("W".equals(status) ? "รออนุมัติ" : "Y".equals(status) ? "อนุมัติ" : "ไม่อนุมัติ");
        }
        // Leave status "0", "1" and "3" have their own texts; any other value shows as not
        // approved.
        return row.get("leave_type") + " " + Utils.dateTimeDisplay(context, row.get("from"), 1, 1) + " - "
                + Utils.dateTimeDisplay(context, row.get("to"), 1, 1) + " : "
                + ("0".equals(status) ? "รออนุมัติ" : "1".equals(status) ? "อนุมัติ" : "3".equals(status) ? "ยกเลิกรายการ" : "ไม่อนุมัติ");
    }

    protected void load() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // The date text changes even when offline, while the list keeps what it showed before.
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        SwLoadingDialog.ShowLoadingDialog(context);
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date", date);
        new ApiService().post(url(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                SwLoadingDialog.DismissLoadingDialog();
                // The whole answer is read as a JSON array of objects whose values are taken as
                // strings.
                rows = new Gson().fromJson(response, new TypeToken<List<HashMap<String, String>>>() {
                }.getType());
                List<String> labels = new ArrayList<>();
                for (HashMap<String, String> row : rows) {
                    labels.add(label(row));
                }
                // A new adapter is set on each answer, and it holds exactly one line per row.
                listHistory.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
            }

            @Override
            public void onFailure(int statusCode) {
                SwLoadingDialog.DismissLoadingDialog();
            }
        });
    }
}
