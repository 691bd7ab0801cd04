/*
 * Shows one day's check-ins for approval and keeps the list and counts in step with every
 * decision. Each resume or picked date sets the date label and calls request. The presenter
 * answers through setupView and showTotal. Approving or rejecting a row opens a confirm dialog
 * whose OK calls approveCheckIn, and approveComplete then runs load again so new statuses and
 * counts appear. The date text is the one value shared by the picker, the label and the request.
 */
package com.oppo.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListPcmHistoryAdapter;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.PcmConfirmApproveDialog;
import com.oppo.th.staff.dialog.PcmConfirmRejectDialog;
import com.oppo.th.staff.models.PcmHistoryModel;
import com.oppo.th.staff.mvp.pcm_approve.PcmApproveMvp;
import com.oppo.th.staff.mvp.pcm_approve.PcmApprovePresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

/**
 * The check-ins of one day that the signed-in manager may approve (PCs for a PCM; PCs and PCMs
 * for a PCM leader), with the day's counts. Waiting rows are approved or rejected in place.
 * PcmPcLeaveFragment shows leaves on the same page through request and onRowClicked.
 */
public class ApprovePcmFragment extends Fragment implements PcmApproveMvp.PcmApproveView, DatePickerDialog.OnDateSetListener {

    /**
     * Host activity, taken in onCreate; the presenter, the adapter and both dialogs are built with
     * it.
     */
    protected Context context;
    /**
     * Protected, like context and date, so a subclass that overrides request can ask its own data
     * through the same presenter.
     */
    protected PcmApprovePresenter presenter;
    private ListPcmHistoryAdapter adapter;
    private TextView txtDate;
    private TextView txtCountWait;
    private TextView txtCountApprove;
    private TextView txtCountReject;
    private TextView txtTotal;
    private View lyNoData;
    /**
     * Day shown as year-month-day text with dashes; the picker splits it into three numbers, so
     * any other shape makes parseInt throw.
     */
    protected String date = Utils.today();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approve_pcm, container, false);
        txtDate = view.findViewById(R.id.txtDate);
        txtCountWait = view.findViewById(R.id.txtCountWait);
        txtCountApprove = view.findViewById(R.id.txtCountApprove);
        txtCountReject = view.findViewById(R.id.txtCountReject);
        txtTotal = view.findViewById(R.id.txtTotal);
        lyNoData = view.findViewById(R.id.lyNoData);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        presenter = new PcmApprovePresenter(context, this);
        adapter = new ListPcmHistoryAdapter(context);
        // The getClass check is false for every subclass, so only this exact class shows the
        // approve and reject buttons on each row.
        adapter.setShowAction(this.getClass() == ApprovePcmFragment.class);
        // Row clicks go through onRowClicked rather than straight to the dialogs, so a subclass
        // can replace what a click does.
        adapter.setClickListener(new ListPcmHistoryAdapter.ClickListener() {
            @Override
            public void onClicked(View v, PcmHistoryModel.PcList item) {
                onRowClicked(v, item);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] ymd = date.split("-");
                DatePickerDialog dpd = DatePickerDialog.newInstance(ApprovePcmFragment.this,
                        Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                // The picker is shown through the activity's platform fragment manager, not this
                // support fragment's own manager.
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });
        return view;
    }

    /** Loads on every return, so a decision made on another screen shows at once. */
    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // The label is set before the request, so it shows the new day even while the request is
        // still loading.
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        request();
    }

    /**
     * Default request: check-ins for the current date; the reply comes back through setupView and
     * showTotal.
     */
    protected void request() {
        presenter.getCheckIn(date);
    }

    /**
     * Only the approve and reject button ids act; a click on any other view of the row does
     * nothing.
     */
    protected void onRowClicked(View v, PcmHistoryModel.PcList item) {
        if (v.getId() == R.id.btnApprove) {
            confirmApprove(item);
        } else if (v.getId() == R.id.btnReject) {
            confirmReject(item);
        }
    }

    private void confirmApprove(final PcmHistoryModel.PcList item) {
        PcmConfirmApproveDialog dialog = PcmConfirmApproveDialog.newInstance();
        dialog.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Approval sends status "Y", no remark and "N" for the check-in-again flag, with
                // the row's check-in and group ids.
                presenter.approveCheckIn(item.getChk_id(), "Y", null, "N", item.getGroup_id());
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    /** The dialog's check box asks the PC to check in again (date_tomorrow "Y"). */
    private void confirmReject(final PcmHistoryModel.PcList item) {
        // The reject dialog opens with the row's earlier remark and its new_check_in value already
        // filled in.
        PcmConfirmRejectDialog dialog = PcmConfirmRejectDialog.newInstance(item.getRemark(), item.getNew_check_in(), "CHECK_IN");
        dialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String dateTomorrow) {
                // Rejection sends status "N" with the remark and the check-in-again flag that the
                // user set in the dialog.
                presenter.approveCheckIn(item.getChk_id(), "N", remark, dateTomorrow, item.getGroup_id());
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based and is padded to two digits; for example monthOfYear 2 and day 5
        // give "-03-05" after the year.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        load();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> list) {
        adapter.updateData(list);
        // A null or empty list shows the no-data layer over the list instead of rows.
        lyNoData.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTotal(String wait, String approve, String reject, String total) {
        // Counts are the presenter's strings, shown without parsing.
        txtCountWait.setText("Wait : " + wait);
        txtCountApprove.setText("Approved : " + approve);
        txtCountReject.setText("Rejected : " + reject);
        txtTotal.setText("Total : " + total);
    }

    @Override
    public void approveComplete() {
        // Reloads after each decision, so the row leaves the waiting state and the four counts are
        // fetched again.
        load();
    }

    @Override
    public void showToastError(String message) {
        SwAlertDialog.SwError(context, getString(R.string.system_notification), message);
    }
}
