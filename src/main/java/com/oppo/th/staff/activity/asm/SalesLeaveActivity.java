/*
 * Shows one staff leave or check-in record passed in as a string map and lets the signed-in user
 * approve or reject it. newIntent wraps the map with Parceler. onCreate binds the views and then
 * asks AsmApprovePresenter for the current date. The screen is filled only when the presenter
 * answers through showCurrentDate, which calls initView; that decides from the date range, group
 * ids and area name whether the approve and reject buttons stay enabled. The approve and reject
 * dialogs send the decision through approveLeave; the reject path can first push a Firebase
 * message, and intentComplete closes the screen.
 */
package com.oppo.th.staff.activity.asm;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.ViewLeaveCertificateActivity;
import com.oppo.th.staff.constance.Permission;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.PcmConfirmApproveDialog;
import com.oppo.th.staff.dialog.PcmConfirmRejectDialog;
import com.oppo.th.staff.firebase.FirebaseSetting;
import com.oppo.th.staff.firebase.SentFirebaseMessageing;
import com.oppo.th.staff.mvp.asm_approve.AsmApproveMvp;
import com.oppo.th.staff.mvp.asm_approve.AsmApprovePresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class SalesLeaveActivity extends AppCompatActivity implements AsmApproveMvp.AsmApproveView {
    /**
     * Key under which newIntent stores the Parceler-wrapped map and initObj reads it back; both
     * sides must use this same key.
     */
    public static String KEYw_GET_PARAMS = "get_params";

    /**
     * Every field initView shows, and the chk_id and group_id that approveLeave sends, come from
     * this map, so the caller must fill keys such as "group_id", "action_id" and "status";
     * initView calls equals and switch on some of them and would throw NullPointerException on a
     * missing one.
     */
    public static void newIntent(Context context, HashMap<String, String> hashParams) {
        Intent intent = new Intent(context, SalesLeaveActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(hashParams));
        context.startActivity(intent);
    }

    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtDateApprove)
    TextView txtDateApprove;
    @BindView(R.id.txtApproveBy)
    TextView txtApproveBy;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.imgAction)
    ImageView imgAction;
    @BindView(R.id.txtAction)
    TextView txtAction;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtBuilding)
    TextView txtBuilding;
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.txtDateTime)
    TextView txtDateTime;
    @BindView(R.id.txtLeaveRemark)
    TextView txtLeaveRemark;
    @BindView(R.id.lyLeaveRemark)
    LinearLayout lyLeaveRemark;
    @BindView(R.id.txtRejectRemark)
    TextView txtRejectRemark;
    @BindView(R.id.lyRejectRemark)
    LinearLayout lyRejectRemark;
    @BindView(R.id.txtCertificateFile)
    TextView txtCertificateFile;
    @BindView(R.id.txtViewFile)
    TextView txtViewFile;
    @BindView(R.id.lyCertificateFile)
    LinearLayout lyCertificateFile;
    @BindView(R.id.txtTopicBulidind)
    TextView txtTopicBulidind;
    @BindView(R.id.txtTopicStore)
    TextView txtTopicStore;
    @BindView(R.id.lyBtnApprove)
    LinearLayout lyBtnApprove;
    @BindView(R.id.lyStore)
    LinearLayout lyStore;

    private AsmApprovePresenter asmApprovePresenter;
    private HashMap<String, String> params;
    private SentFirebaseMessageing sendFirebaseMessageing;
    /**
     * Start value only: showCurrentDate overwrites it with the presenter's date before initView
     * reads it.
     */
    private String datenow = Utils.getDateNow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_leave);
        // Must follow setContentView, since the binding looks the @BindView ids up in the window's
        // views; initView later uses these fields without null checks.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
    }

    private void initObj() {
        sendFirebaseMessageing = new SentFirebaseMessageing(this);
        asmApprovePresenter = new AsmApprovePresenter(this, this);
        // Reverses the Parcels.wrap done in newIntent; every later method reads params.
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
        // initView is not called here, so until the presenter answers through showCurrentDate the
        // buttons keep their layout state.
        asmApprovePresenter.getCurrentDate();
    }

    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;

    /**
     * The button checks run in order and only the first can enable, so a later rule (group "17" or
     * "BKK") still disables buttons that passed the date-range check.
     */
    private void initView() {
        // Buttons are usable only while datenow falls within created_at to to_date, as
        // Utils.isWithinRange judges it.
        if (!Utils.isWithinRange(datenow, params.get("created_at"), params.get("to_date"))) {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        } else {
            btnCancel.setEnabled(true);
            btnApprove.setEnabled(true);
        }

        // Record group "17" combined with a current user whose group is in permission_group_rm_asm
        // disables both buttons, even inside the date range.
        if (params.get("group_id").equals("17") && Arrays.asList(Permission.permission_group_rm_asm).contains(new UserHelper(this).getGroup_id())) {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }

        Glide.with(this).load(Utils.iconLeaveType(params.get("action_id")))
                .apply(new RequestOptions().override(400, 400)).into(imgAction);

        String strTitle = Utils.strLeaveType(this,params.get("action_id"));
        txtAction.setText(strTitle);
        setTitle(strTitle);

        // Only action ids "1" and "9" show the certificate row; for others the certificate text
        // set below is filled but hidden.
        switch (params.get("action_id")) {
            case "1":
            case "9":
                lyCertificateFile.setVisibility(View.VISIBLE);
                break;

            default:
                lyCertificateFile.setVisibility(View.GONE);
                break;
        }

        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        txtLeaveRemark.setVisibility(View.VISIBLE);
        txtLeaveRemark.setText(params.get("leave_remark"));
        lyRejectRemark.setVisibility(View.GONE);

        txtTopicBulidind.setText("Position : ");
        txtBuilding.setText(Utils.getStaffPosition(params.get("group_id")));
        // Only records whose group is in permission_group_asm show area_name under the zone label;
        // others hide the whole store row.
        if(Arrays.asList(Permission.permission_group_asm).contains(params.get("group_id"))) {
            txtStore.setText(params.get("area_name"));
            txtTopicBulidind.setText("Position : ");
            txtTopicStore.setText("Zone : ");
        }else{
            lyStore.setVisibility(View.GONE);
        }


        // Action ids "4" and "5" reformat date_check through Utils.dateTimeDisplay; every other id
        // shows the raw string.
        if (params.get("action_id").equals("4") || params.get("action_id").equals("5")) {
            txtDateTime.setText(Utils.dateTimeDisplay(this, params.get("date_check"), 1, 2));
        } else {
            txtDateTime.setText(params.get("date_check"));
        }

        // Null and empty count alike as no file; the view link is then hidden, so onClickView is
        // only reachable when a file name exists.
        if (params.get("certificate_file") == null || params.get("certificate_file").isEmpty()) {
            txtCertificateFile.setText("ไม่มีใบรับรองแพทย์");
            txtViewFile.setVisibility(View.GONE);
        } else {
            txtCertificateFile.setText("มีใบรับรองแพทย์");
            txtViewFile.setVisibility(View.VISIBLE);
        }

        // "Y" shows the approved block and "N" also shows the reject remark; null, empty or any
        // other value hides the status block, and none of these branches touch the buttons.
        if (params.get("status") == null || params.get("status").isEmpty()) {
            lyStatus.setVisibility(View.GONE);
        } else if (params.get("status").equals("Y")) {
            txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
            txtStatus.setText("Approved");
            txtStatus.setTextColor(Color.parseColor("#02B376"));
            txtDateApprove.setText(Utils.dateTimeDisplay(this, params.get("date_approve"), 1, 2));
            txtApproveBy.setText("By " + params.get("approve_by"));
            lyStatus.setVisibility(View.VISIBLE);
        } else if (params.get("status").equals("N")) {
            txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
            txtStatus.setText("Rejected");
            txtStatus.setTextColor(Color.parseColor("#FB7575"));
            txtDateApprove.setText(Utils.dateTimeDisplay(this, params.get("date_approve"), 1, 2));
            txtApproveBy.setText("By " + params.get("approve_by"));
            lyStatus.setVisibility(View.VISIBLE);

            lyRejectRemark.setVisibility(View.VISIBLE);
            txtRejectRemark.setText(params.get("remark"));

        } else {
            txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock_o, 0);
            lyStatus.setVisibility(View.GONE);
        }

        //ตรวจสอบ & ห้ามอนุมัติ กรณี BKK
        if (params.get("area_name") != null && !params.get("area_name").isEmpty() && params.get("group_id").equals("37")) {
            if (params.get("area_name").matches("(.*)BKK(.*)")) {
                btnCancel.setEnabled(false);
                btnApprove.setEnabled(false);
            }
        }

    }

    /**
     * Click target of txtViewFile, wired by the view binding; hands file name, its time and the
     * group id to the certificate viewer.
     */
    public void onClickView() {
        ViewLeaveCertificateActivity.newIntent(this, params.get("certificate_file"), params.get("certificate_at"), params.get("group_id"));
    }

    @OnClick({R.id.btnApprove, R.id.btnCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnApprove:
                showConfirmApproveDialog();
                break;
            case R.id.btnCancel:
                showConfirmRejectDialog();
                break;
        }
    }

    /**
     * The dialog is seeded with the record's current remark and new_check_in; on OK it may push a
     * message and then records status "N" with the typed remark.
     */
    void showConfirmRejectDialog() {
        PcmConfirmRejectDialog newFragment;
        newFragment = PcmConfirmRejectDialog.newInstance(params.get("remark"), params.get("new_check_in"), "CHECK_IN");
        newFragment.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String date_tomorrow) {
                // The push only goes out when FCM is enabled and the dialog's second value is "Y";
                // that same value is also forwarded to the presenter as date_tomorrow.
                if (FirebaseSetting.getFCM_ENABLE() && date_tomorrow.equals("Y")) {
                    String body = "รหัสพนักงาน : " + params.get("staff_code") + "\nชื่อ-สกุล : " + params.get("staff_name") + "\n(Rejected) กรุณาเช็คอินใหม่เนื่องจาก " + remark;
                    String token = params.get("fcm_token");
                    sendWithOtherThread(body, token);
                }

                // Runs whether or not a push was sent; the push runs on its own thread, so this
                // call does not wait for it.
                asmApprovePresenter.approveLeave(
                        params.get("chk_id"),
                        "N",
                        remark,
                        date_tomorrow,
                        params.get("group_id")
                );
            }
        });
        newFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Approve sends status "Y", no remark and "N" for the date_tomorrow flag, and sends no push
     * message.
     */
    void showConfirmApproveDialog() {
        PcmConfirmApproveDialog newFragment;
        newFragment = PcmConfirmApproveDialog.newInstance();
        newFragment.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                asmApprovePresenter.approveLeave(
                        params.get("chk_id"),
                        "Y",
                        null,
                        "N",
                        params.get("group_id")
                );
            }
        });
        newFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Runs pushNotification on a new thread so the UI thread is not blocked; nothing reports its
     * outcome back to this screen.
     */
    private void sendWithOtherThread(final String bodyMessage, final String _token) {
        new Thread(new Runnable() {
            public void run() {
                sendFirebaseMessageing.pushNotification("แจ้งผลการ Check In", bodyMessage, _token);
            }
        }).start();
    }

    /**
     * The toolbar's home arrow closes the screen; super is still called in either case.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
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
    public void showToastError(String message) {
        SwAlertDialog.SwError(this, getString(R.string.system_notification), message);
    }

    /**
     * Called once approve or reject has finished; closing returns the user to the previous screen.
     */
    @Override
    public void intentComplete() {
        finish();
    }

    /**
     * The only caller of initView: stores the presenter's date, then rebuilds the whole screen, so
     * a repeat call re-runs every button check.
     */
    @Override
    public void showCurrentDate(String date) {
        datenow = date;
        initView();
    }
}
