/*
 * Reads one service leave from the intent as a string map and fills every view from it once, in
 * onCreate. The status value decides which sections show, the text and colour of the status, and
 * together with the user's group whether the decision buttons appear. The map stays in params so
 * that the click handlers can read the certificate file name and chk_id. Approve and reject both
 * go through ApproveDecision with the leave-approval URL and a callback that closes this screen.
 */
package com.oppo.th.staff.activity.oppo_service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.dialog.ApproveDecision;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import org.parceler.Parcels;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * One service leave from a history list: its type, staff, period, remark, certificate and status
 * (status "0" waiting, "1" approved, "2" rejected, "3" cancelled). The approver (group
 * APPROVE_SERVICE) approves or rejects a waiting leave here.
 */
public class DetailLeaveActivity extends AppCompatActivity {

    /**
     * The intent extra key shared by newIntent and onCreate for the leave map.
     */
    private static final String KEY_GET_DETAIL = "get_detail";

    // Bound by DetailLeaveActivity_ViewBinding
    TextView txtStatus;
    TextView txtDateApprove;
    TextView txtApproveBy;
    LinearLayout lyStatus;
    ImageView imgAction;
    TextView txtAction;
    TextView txtBranch;
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtDateTime;
    TextView txtLeaveRemark;
    TextView txtRejectRemark;
    LinearLayout lyRejectRemark;
    TextView txtCertificateFile;
    TextView txtViewFile;
    LinearLayout lyCertificateFile;
    FancyButton btnCancel;
    FancyButton btnApprove;

    /**
     * The leave map from the intent, kept for the click handlers after onCreate.
     */
    private HashMap<String, String> params;

    /** leave holds chk_id, leave_type, staff_code, staff_name, store_name, from, to, remark_leave,
     * status, date_approve, approve_by, reject_reason and certificate_file. */
    public static void newIntent(Context context, HashMap<String, String> leave) {
        Intent intent = new Intent(context, DetailLeaveActivity.class);
        intent.putExtra(KEY_GET_DETAIL, Parcels.wrap(leave));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_leave);
        // The view fields stay null until this bind, so it must come before any of them is used
        // below.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DETAIL));
        setTitle(params.get("leave_type"));

        imgAction.setImageResource(R.drawable.school_material);
        txtAction.setText(params.get("leave_type"));
        // A null or empty store_name shows "-" instead of a blank branch.
        txtBranch.setText(params.get("store_name") == null || params.get("store_name").isEmpty() ? "-" : params.get("store_name"));
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        // Both ends of the period use the same format (1, 1) and are joined with " - ", for
        // example "<from> - <to>".
        txtDateTime.setText(Utils.dateTimeDisplay(this, params.get("from"), 1, 1) + " - " + Utils.dateTimeDisplay(this, params.get("to"), 1, 1));
        txtLeaveRemark.setText(params.get("remark_leave"));

        String status = params.get("status");
        // Status "0" has no decision yet, so the approved/rejected block is hidden.
        lyStatus.setVisibility("0".equals(status) ? View.GONE : View.VISIBLE);
        lyRejectRemark.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
        // Any status other than "1" or "2" reads "Cancel"; for "0" that text stays hidden along
        // with its block.
        txtStatus.setText("1".equals(status) ? "Approved" : "2".equals(status) ? "Rejected" : "Cancel");
        // Green for approved, red for rejected, grey for every other status.
        txtStatus.setTextColor(Color.parseColor("1".equals(status) ? "#02B376" : "2".equals(status) ? "#FB7575" : "#757575"));
        txtDateApprove.setText(Utils.dateTimeDisplay(this, params.get("date_approve"), 1, 2));
        txtApproveBy.setText("By " + params.get("approve_by"));
        txtRejectRemark.setText(params.get("reject_reason"));

        String file = params.get("certificate_file");
        // With no certificate file name the whole certificate row is hidden.
        lyCertificateFile.setVisibility(file == null || file.isEmpty() ? View.GONE : View.VISIBLE);
        txtCertificateFile.setText(file);

        // Both must hold: for example status "0" with group APPROVE_SERVICE shows both buttons,
        // while status "1" in that group, or status "0" in any other group, hides them.
        int buttons = "0".equals(status) && "APPROVE_SERVICE".equals(new UserHelper(this).getGroup_id()) ? View.VISIBLE : View.GONE;
        btnApprove.setVisibility(buttons);
        btnCancel.setVisibility(buttons);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    /** Opens the certificate photo. */
    public void onClickView() {
        // The picture URL is the service picture base from URLService followed directly by the
        // file name, with nothing added between them.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLService.getURL_SERVICE_PIC() + params.get("certificate_file"))));
    }

    /** btnApprove approves after a confirm; btnCancel rejects with a reason. */
    public void onViewClicked(View view) {
        // Passed to ApproveDecision for either choice; it closes this screen, so the list that
        // opened it is shown again.
        Runnable answered = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };
        String url = URLService.getURL_APPROVE_LEAVE_SERVICE();
        if (view.getId() == R.id.btnApprove) {
            // Approve and reject post to the same URL with the leave's chk_id; the strings passed
            // here are the confirm and reject dialog texts.
            ApproveDecision.approve(this, "ต้องการอนุมัติการลาหรือ ไม่ ?", url, params.get("chk_id"), answered);
        } else {
            ApproveDecision.reject(this, "ไม่อนุมัติการลา", url, params.get("chk_id"), answered);
        }
    }
}
