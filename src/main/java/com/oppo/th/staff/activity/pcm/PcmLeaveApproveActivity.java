/*
 * Shows one leave request, passed in as a string map, and lets an allowed user approve or reject
 * it. newIntent wraps the map with Parceler. onCreate unwraps it into params, creates the
 * presenter and calls initView, which fills every row from params and decides whether the decision
 * buttons are enabled. The approve and reject buttons each open a confirm dialog, and its OK calls
 * presenter.approveLeave with the leave's chk_id and group_id. approveComplete then closes the
 * screen, while an error shows an alert and leaves the screen open.
 */
package com.oppo.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.ViewLeaveCertificateActivity;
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
 * One PC leave (a map with the keys of the leave list) and its approval. Only a PC manager's
 * group (Permission.permission_group_pcm) may decide, and only while the leave waits; other
 * roles see it read-only.
 */
public class PcmLeaveApproveActivity extends AppCompatActivity implements PcmApproveMvp.PcmApproveView {

    private static final String KEY_GET_PARAMS = "get_params";

    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, PcmLeaveApproveActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    /**
     * These views are not assigned anywhere in this class; initView relies on the binding in
     * onCreate having set them.
     */
    TextView txtStatus;
    TextView txtDateApprove;
    LinearLayout lyStatus;
    ImageView imgAction;
    TextView txtAction;
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtDateTime;
    TextView txtApproveBy;
    FancyButton btnCancel;
    FancyButton btnApprove;
    TextView txtLeaveRemark;
    TextView txtRejectRemark;
    LinearLayout lyRejectRemark;
    TextView txtBuilding;
    TextView txtStore;
    TextView txtCertificateFile;
    TextView txtViewFile;
    LinearLayout lyCertificateFile;
    LinearLayout lyBuilding;
    LinearLayout lyStore;

    private HashMap<String, String> params;
    private PcmApprovePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_leave_approve);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        presenter = new PcmApprovePresenter(this, this);
        // Read after the presenter is created and before initView, which reads params throughout;
        // a missing extra leaves params null.
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        initView();
    }

    private void initView() {
        String actionId = params.get("action_id");
        setTitle(Utils.strLeaveType(this, actionId));
        txtAction.setText(Utils.strLeaveType(this, actionId));
        imgAction.setImageResource(Utils.iconLeaveType(actionId));
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        txtBuilding.setText(params.get("market_name"));
        txtStore.setText(params.get("store_name"));
        // The building and store rows are hidden when their value is null or empty, rather than
        // shown blank.
        lyBuilding.setVisibility(isEmpty("market_name") ? View.GONE : View.VISIBLE);
        lyStore.setVisibility(isEmpty("store_name") ? View.GONE : View.VISIBLE);
        // Shows the leave range as a start and end date, both formatted with the same display
        // mode.
        txtDateTime.setText(Utils.dateDisplay(this, params.get("date_check"), 1) + " - " + Utils.dateDisplay(this, params.get("to_date"), 1));
        txtLeaveRemark.setText(params.get("leave_remark"));

        // The certificate row appears only for action ids "1" and "9". For those ids, the text
        // says whether a certificate file exists, and the view link shows only when one does.
        lyCertificateFile.setVisibility("1".equals(actionId) || "9".equals(actionId) ? View.VISIBLE : View.GONE);
        txtCertificateFile.setText(isEmpty("certificate_file") ? "ไม่มีใบรับรองแพทย์" : "มีใบรับรองแพทย์");
        txtViewFile.setVisibility(isEmpty("certificate_file") ? View.GONE : View.VISIBLE);

        // Hidden first, and reopened below only for a rejected leave.
        lyRejectRemark.setVisibility(View.GONE);
        String status = params.get("status");
        // Example: status "N" shows Rejected in the second colour, the decision date, the approver
        // and the reject remark. Status "Y" shows Approved without a remark. Any other value,
        // empty included, hides the status block.
        if ("Y".equals(status) || "N".equals(status)) {
            txtStatus.setText("Y".equals(status) ? "Approved" : "Rejected");
            txtStatus.setTextColor(Color.parseColor("Y".equals(status) ? "#02B376" : "#FB7575"));
            txtDateApprove.setText(Utils.dateTimeDisplay(this, params.get("date_approve"), 1, 2));
            txtApproveBy.setText("By " + params.get("approve_by"));
            lyStatus.setVisibility(View.VISIBLE);
            if ("N".equals(status)) {
                lyRejectRemark.setVisibility(View.VISIBLE);
                txtRejectRemark.setText(params.get("remark"));
            }
        } else {
            lyStatus.setVisibility(View.GONE);
        }

        // Both conditions must hold: the status is empty and the user's group id is in
        // Permission.permission_group_pcm. A status such as "W", which is neither Y nor N, hides
        // the status block and still disables both buttons.
        boolean mayDecide = isEmpty("status")
                && Arrays.asList(Permission.permission_group_pcm).contains(new UserHelper(this).getGroup_id());
        btnApprove.setEnabled(mayDecide);
        btnCancel.setEnabled(mayDecide);
    }

    /**
     * Treats null and "" the same way, so a missing key counts as empty.
     */
    private boolean isEmpty(String key) {
        return params.get(key) == null || params.get(key).isEmpty();
    }

    /**
     * Handles both decision buttons by view id; nothing is sent until the user presses the
     * dialog's OK.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btnApprove) {
            PcmConfirmApproveDialog dialog = PcmConfirmApproveDialog.newInstance();
            dialog.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
                @Override
                public void clickOK() {
                    // Approval sends "Y" with no remark.
                    presenter.approveLeave(params.get("chk_id"), "Y", null, params.get("group_id"));
                }
            });
            dialog.show(getSupportFragmentManager(), null);
        } else if (view.getId() == R.id.btnCancel) {
            // The reject dialog opens prefilled with the leave's current remark. The date its
            // callback hands back is not used here.
            PcmConfirmRejectDialog dialog = PcmConfirmRejectDialog.newInstance(params.get("remark"), null, "LEAVE");
            dialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
                @Override
                public void clickOK(String remark, String dateTomorrow) {
                    presenter.approveLeave(params.get("chk_id"), "N", remark, params.get("group_id"));
                }
            });
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Passes file, date and group in the order ViewLeaveCertificateActivity.newIntent expects. The
     * group comes from the leave, not from the current user.
     */
    public void onClickView() {
        ViewLeaveCertificateActivity.newIntent(this, params.get("certificate_file"), params.get("certificate_at"), params.get("group_id"));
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

    /**
     * This callback and showTotal are part of the shared view interface and are unused on this
     * screen.
     */
    @Override
    public void setupView(List<PcmHistoryModel.PcList> list) {
    }

    @Override
    public void showTotal(String wait, String approve, String reject, String total) {
    }

    /**
     * A successful decision closes the screen; nothing here refreshes the screen underneath.
     */
    @Override
    public void approveComplete() {
        finish();
    }

    /**
     * The error message is shown in an alert and the screen stays open so the user can try again.
     */
    @Override
    public void showToastError(String message) {
        SwAlertDialog.SwError(this, getString(R.string.system_notification), message);
    }
}
