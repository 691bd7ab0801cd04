/*
 * Every resume disables the form, and SalesCheckInPresenter.checkStatus decides through
 * checkButtonEnable whether to open it again. The submit button first applies the first-test gate,
 * using the LoginModel taken from the arguments. If the test is shown, onFirstTestSucceed
 * continues into submit. submit validates the type and the date range, asks for confirmation and
 * calls sendLeave. sendComplete resets the form and checks the status again, while showToastError
 * re-enables the button. Both date fields share one picker listener, and pickingField records
 * which field a picked date belongs to.
 */
package com.oppo.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.fragment.BaseFragment;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.sales_check_in.SalesCheckInMvp;
import com.oppo.th.staff.mvp.sales_check_in.SalesCheckInPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * Sales leave request: leave type, first and last day, remark. The form is open only while today
 * has no leave and no check-in; the day's first test, when the user's group has one, comes before
 * sending.
 */
public class SalesLeaveFragment extends BaseFragment implements SalesCheckInMvp.SalesCheckInView, DatePickerDialog.OnDateSetListener {

    /**
     * The argument key under which the wrapped LoginModel is stored.
     */
    private static final String KEY_GET_DATA_MODEL = "get_data_model";
    /** Leave type ids offered, named by Utils.strLeaveType; spinner row 0 is the prompt. */
    private static final String[] LEAVE_TYPES = {"1", "2", "3", "4", "6", "7", "8"};

    TextView txtStatus;
    Spinner leaveType;
    TextView txtFromDate;
    TextView txtToDate;
    EditText edtRemark;
    FancyButton btnSubmit;

    private Context context;
    private UserHelper userHelper;
    private LoginModel loginModel;
    private SalesCheckInPresenter presenter;
    /**
     * Both dates start as today, in "yyyy-MM-dd" form. Picker seeding splits on "-", and submit
     * appends a time to the same strings.
     */
    private String fromDate = Utils.today();
    private String toDate = fromDate;
    /** The date field the open picker writes to. */
    private TextView pickingField;

    /**
     * Built this way the fragment has no arguments, so loginModel stays null and the first-test
     * gate is skipped.
     */
    public SalesLeaveFragment() {
    }

    /**
     * The model goes into the arguments rather than a field, so it is still available when the
     * fragment is re-created through the no-argument constructor.
     */
    public SalesLeaveFragment(LoginModel loginModel) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        userHelper = new UserHelper(context);
        // Without arguments loginModel is null. The submit handler checks for null before using
        // it.
        loginModel = getArguments() == null ? null : Parcels.<LoginModel>unwrap(getArguments().getParcelable(KEY_GET_DATA_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bm_leave, container, false);
        txtStatus = view.findViewById(R.id.txtStatus);
        leaveType = view.findViewById(R.id.leaveType);
        txtFromDate = view.findViewById(R.id.txtFromDate);
        txtToDate = view.findViewById(R.id.txtToDate);
        edtRemark = view.findViewById(R.id.edtRemark);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        ((TextView) view.findViewById(R.id.txtDateDisplay)).setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        ((TextView) view.findViewById(R.id.txtStaffCode)).setText(userHelper.getStaffCode());
        ((TextView) view.findViewById(R.id.txtStaffName)).setText(userHelper.getStaffName());

        // Row 0 of the spinner is the prompt, so row n maps to LEAVE_TYPES[n - 1]. For example,
        // row 5 maps to "6".
        List<String> types = new ArrayList<>();
        types.add(getString(R.string.bm_select_leave_type));
        for (String id : LEAVE_TYPES) {
            types.add(Utils.strLeaveType(context, id));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        leaveType.setAdapter(adapter);

        View.OnClickListener pickDate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is remembered because onDateSet receives only the date, not the view
                // that opened the picker.
                pickingField = (TextView) v;
                // The picker opens on the clicked field's current date. The month is reduced by
                // one because the picker counts months from 0.
                String[] ymd = (v == txtFromDate ? fromDate : toDate).split("-");
                DatePickerDialog dialog = DatePickerDialog.newInstance(SalesLeaveFragment.this,
                        Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                dialog.setVersion(DatePickerDialog.Version.VERSION_1);
                dialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        };
        txtFromDate.setOnClickListener(pickDate);
        txtToDate.setOnClickListener(pickDate);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark is the staff id plus today's date. The test is shown only when all of
                // these hold: the model exists, the user's group is in the first-test group list,
                // a test is present, and the stored first-test info differs from the mark.
                // Otherwise the request is submitted directly.
                String mark = userHelper.getStaffId() + "-" + Utils.getDateNow();
                if (loginModel != null && loginModel.getFirstTestGroup().contains(userHelper.getGroup_id())
                        && !loginModel.getFirstTest().isEmpty() && !mark.equals(userHelper.getFirstTestInfo())) {
                    // A passed test comes back through onFirstTestSucceed, which then runs submit.
                    showFirstTestDialog(loginModel.getFirstTest());
                } else {
                    submit();
                }
            }
        });
        presenter = new SalesCheckInPresenter(context, this);
        showDates();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The form stays disabled until checkStatus answers, so nothing can be sent before today's
        // status is known.
        setFormEnabled(false);
        presenter.checkStatus();
    }

    @Override
    public void onFirstTestSucceed() {
        super.onFirstTestSucceed();
        // After the base class handles the pass, the same submit that the button started
        // continues.
        submit();
    }

    private void showDates() {
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // One is added back to the zero-based month, and both parts are padded. For example, month
        // 0 and day 9 give "-01-09".
        String date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        // Only the two date fields set pickingField, so any result that is not for the from field
        // goes to toDate.
        if (pickingField == txtFromDate) {
            fromDate = date;
        } else {
            toDate = date;
        }
        showDates();
    }

    private void submit() {
        int position = leaveType.getSelectedItemPosition();
        if (position == 0) {
            Toast.makeText(context, getString(R.string.bm_select_leave_type), Toast.LENGTH_SHORT).show();
            return;
        }
        // Times are appended because Utils.isCheckDateFromTo takes date-time strings. If the pair
        // fails the check, an error dialog is shown and nothing is sent.
        if (!Utils.isCheckDateFromTo(fromDate + " 00:00:00", toDate + " 00:00:00")) {
            SwAlertDialog.SwError(context, getString(R.string.system_notification), getString(R.string.bm_check_dates));
            return;
        }
        // One is subtracted to skip the prompt row. Row 0 never reaches this line because of the
        // check above.
        final String actionId = LEAVE_TYPES[position - 1];
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),
                getString(R.string.bm_confirm_leave, Utils.strLeaveType(context, actionId)));
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The button is disabled while the request runs so the leave cannot be sent twice.
                // showToastError turns it back on. After sendComplete it stays off until
                // checkStatus opens the form again.
                btnSubmit.setEnabled(false);
                // The remark and dates are read when OK is tapped, not when submit started.
                presenter.sendLeave(actionId, edtRemark.getText().toString(), fromDate, toDate);
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    private void setFormEnabled(boolean enabled) {
        btnSubmit.setEnabled(enabled);
        leaveType.setEnabled(enabled);
        txtFromDate.setEnabled(enabled);
        txtToDate.setEnabled(enabled);
        edtRemark.setEnabled(enabled);
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> data) {
        // Leave is checked before check-in. In both of these cases the form stays disabled, as
        // onResume or sendComplete left it, and only the status text changes.
        if ("Y".equals(data.get("status_leave"))) {
            txtStatus.setText(Utils.strLeaveType(context, data.get("action_id")) + " : "
                    + Utils.dateDisplay(context, Utils.today(), 1));
        } else if ("Y".equals(data.get("status_check_in"))) {
            // A fixed message shown when today already has a check-in.
            txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
        } else {
            txtStatus.setText("");
            // This is the only branch that opens the form.
            setFormEnabled(true);
        }
        // The status line is hidden whenever it holds no text.
        txtStatus.setVisibility(txtStatus.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void sendComplete() {
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
        // The dates are not reset and keep the last picked values.
        edtRemark.setText("");
        leaveType.setSelection(0);
        setFormEnabled(false);
        // The status is checked again so the page reflects the leave just sent.
        presenter.checkStatus();
    }

    @Override
    public void showToastError() {
        btnSubmit.setEnabled(true);
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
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
