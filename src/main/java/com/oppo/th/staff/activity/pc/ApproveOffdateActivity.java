/*
 * Shows one day-off request passed in as a string map and lets a permitted manager approve or
 * reject it. onCreate fills the views once from the map, maps its status "Y", "N" or empty to
 * Approved, Rejected or Wait, and shows the buttons only for an undecided request and a user whose
 * group is in Permission.permission_group_pcm. Each button opens a confirm dialog whose OK calls
 * PcmApprovePresenter.approveLeave with the request's chk_id and group_id. The presenter answers
 * through the PcmApproveView callbacks: success closes the screen and an error shows an alert.
 */
package com.oppo.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.constance.Permission;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.PcmConfirmApproveDialog;
import com.oppo.th.staff.dialog.PcmConfirmRejectDialog;
import com.oppo.th.staff.models.PcmHistoryModel;
import com.oppo.th.staff.mvp.pcm_approve.PcmApproveMvp;
import com.oppo.th.staff.mvp.pcm_approve.PcmApprovePresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * A PC's day-off request (a leave of type 4 or 5, as a map with the leave list's keys) and its
 * approval; the buttons show only while it waits and only to a PC manager's group.
 */
public class ApproveOffdateActivity extends AppCompatActivity implements PcmApproveMvp.PcmApproveView {

    /**
     * The intent extra key shared by newIntent and onCreate for the request map.
     */
    private static final String KEY_GET_PARAMS = "get_params";

    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, ApproveOffdateActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtOffDate;
    TextView txtRemarkOffdate;
    TextView txtCreatedAt;
    TextView txtStatus;
    TextView txtRemarkReject;
    LinearLayout lyRejectRemark;
    LinearLayout lyBtnAction;
    FancyButton btnReject;
    FancyButton btnApprove;

    /**
     * The request map from the intent, read again by the button handlers for chk_id, group_id and
     * remark.
     */
    private HashMap<String, String> params;
    private PcmApprovePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_offdate);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Created before any button can be tapped, since both confirm dialogs call it.
        presenter = new PcmApprovePresenter(this, this);
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        // The title is the leave type name that Utils.strLeaveType gives for action_id.
        setTitle(Utils.strLeaveType(this, params.get("action_id")));

        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        // The day off shows as a date only, while created_at also shows its time.
        txtOffDate.setText(Utils.dateDisplay(this, params.get("date_check"), 1));
        txtRemarkOffdate.setText(params.get("leave_remark"));
        txtCreatedAt.setText(Utils.dateTimeDisplay(this, params.get("created_at"), 1, 1));
        // A null status becomes "", so the equals calls below cannot throw and a missing status
        // counts as waiting.
        String status = params.get("status") == null ? "" : params.get("status");
        // For example "Y" shows Approved in green, "N" Rejected in red, and "" or any other value
        // Wait in grey.
        txtStatus.setText(status.equals("Y") ? "Approved" : status.equals("N") ? "Rejected" : "Wait");
        txtStatus.setTextColor(status.equals("Y") ? Color.parseColor("#02B376") : status.equals("N") ? Color.parseColor("#FB7575") : Color.GRAY);
        lyRejectRemark.setVisibility(status.equals("N") ? View.VISIBLE : View.GONE);
        txtRemarkReject.setText(params.get("remark"));
        // Only an empty status lets the buttons show: a status such as "X" still reads Wait but
        // gives no buttons, and a group outside the PCM list never gets them.
        boolean mayDecide = status.isEmpty()
                && Arrays.asList(Permission.permission_group_pcm).contains(new UserHelper(this).getGroup_id());
        lyBtnAction.setVisibility(mayDecide ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnApprove) {
            PcmConfirmApproveDialog dialog = PcmConfirmApproveDialog.newInstance();
            dialog.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
                @Override
                public void clickOK() {
                    // Approval sends "Y" with no remark; group_id is the request's own group from
                    // the map, not the signed-in user's.
                    presenter.approveLeave(params.get("chk_id"), "Y", null, params.get("group_id"));
                }
            });
            dialog.show(getSupportFragmentManager(), null);
        } else if (view.getId() == R.id.btnReject) {
            // The reject dialog gets the request's current remark and the "OFF_DATE" mode.
            PcmConfirmRejectDialog dialog = PcmConfirmRejectDialog.newInstance(params.get("remark"), null, "OFF_DATE");
            dialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
                @Override
                public void clickOK(String remark, String dateTomorrow) {
                    // Rejection sends "N" with the remark typed in the dialog.
                    presenter.approveLeave(params.get("chk_id"), "N", remark, params.get("group_id"));
                }
            });
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> list) {
    }

    @Override
    public void showTotal(String wait, String approve, String reject, String total) {
    }

    @Override
    public void approveComplete() {
        // Called after a decision is saved; closing the screen returns to the list that opened it.
        finish();
    }

    @Override
    public void showToastError(String message) {
        // Server errors show in an alert titled with the system notification string, and the
        // screen stays open so the user can try again.
        SwAlertDialog.SwError(this, getString(R.string.system_notification), message);
    }
}
