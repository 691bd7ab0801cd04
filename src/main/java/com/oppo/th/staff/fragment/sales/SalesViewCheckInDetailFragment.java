/*
 * Shows one staff check-in record, passed in as a string map, and lets the viewer approve or
 * reject it through AsmApprovePresenter. onCreateView binds the views and calls initObj, which
 * unpacks the map and asks the presenter for the current date. The presenter answers through
 * showCurrentDate, which stores that date and only then runs initView to fill every field and to
 * decide which buttons are enabled or visible. The approve and reject buttons open confirmation
 * dialogs whose OK callbacks call approveCheckIn. The reject path can also push a notification on
 * a separate thread.
 */
package com.oppo.th.staff.fragment.sales;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.staff.R;
import com.oppo.th.staff.constance.Permission;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmApproveDialog;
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

public class SalesViewCheckInDetailFragment extends Fragment implements AsmApproveMvp.AsmApproveView{

    /**
     * Bundle key under which newInstance stores the Parceler-wrapped map and from which initObj
     * reads it back.
     */
    private final static String KEY_GET_DETAIL = "get_detail";
    @BindView(R.id.txtDateApprove)
    TextView txtDateApprove;
    @BindView(R.id.txtApproveBy)
    TextView txtApproveBy;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.txtShop)
    TextView txtShop;
    @BindView(R.id.txtStaff)
    TextView txtStaff;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.lyLocation)
    LinearLayout lyLocation;
    @BindView(R.id.txtRejectRemark)
    TextView txtRejectRemark;
    @BindView(R.id.lyRejectRemark)
    LinearLayout lyRejectRemark;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.lyStoreName)
    LinearLayout lyStoreName;
    @BindView(R.id.txtPosition)
    TextView txtPosition;
    @BindView(R.id.lyPosition)
    LinearLayout lyPosition;
    @BindView(R.id.txtZone)
    TextView txtZone;
    @BindView(R.id.lyZone)
    LinearLayout lyZone;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;
    @BindView(R.id.txtWorkPlan)
    TextView txtWorkPlan;
    @BindView(R.id.txtWorkPerformance)
    TextView txtWorkPerformance;
    @BindView(R.id.txtAllowance)
    TextView txtAllowance;
    @BindView(R.id.lyAllowance)
    LinearLayout lyAllowance;
    @BindView(R.id.txtLateTime)
    TextView txtLateTime;
    Unbinder unbinder;
    /**
     * Record fields keyed by name, such as status, group_id and date_check. The map is set once in
     * initObj and read by initView and both dialogs.
     */
    private HashMap<String, String> params;
    /**
     * Overwritten by showCurrentDate before initView, its only reader, runs. The value computed
     * here at construction is therefore never the one that gets compared.
     */
    String datenow=Utils.getDateNow();

    private AsmApprovePresenter asmApprovePresenter;
    private SentFirebaseMessageing sendFirebaseMessageing;

    /**
     * Host activity captured in onCreate. onCreate runs before onCreateView, so initObj and the
     * dialogs can rely on it.
     */
    private Context context;

    /**
     * Wraps params with Parceler into the arguments Bundle. The FragmentManager keeps that Bundle
     * when it recreates the fragment, so the record survives recreation.
     */
    public static SalesViewCheckInDetailFragment newInstance(HashMap<String, String> params) {
        SalesViewCheckInDetailFragment fragment = new SalesViewCheckInDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_DETAIL, Parcels.wrap(params));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sales_view_check_in_detail, container,false);
        unbinder = ButterKnife.bind(this, view);

        initObj();


        return view ;
    }

    private void initObj() {
        sendFirebaseMessageing = new SentFirebaseMessageing(context);
        asmApprovePresenter = new AsmApprovePresenter(this, context);
        // Every later params.get assumes the map is non-null.
        params = (HashMap<String, String>) Parcels.unwrap(getArguments().getParcelable(KEY_GET_DETAIL));

        // The answer arrives through showCurrentDate, which triggers initView. Until then the
        // bound views keep their layout defaults and the buttons keep their default enabled state.
        asmApprovePresenter.getCurrentDate();


    }
    /**
     * Both date conversions in the first check must give digit-only strings, otherwise parseInt
     * throws NumberFormatException. Later steps here override earlier ones, so the order of the
     * checks decides what the viewer finally sees.
     */
    private void initView(){
        // only same-day check-ins can be approved or rejected
        if(Integer.parseInt(Utils.convertDateTime(params.get("date_check"))) == Integer.parseInt(Utils.convertDateToInt(datenow))) {
         btnCancel.setEnabled(true);
         btnApprove.setEnabled(true);
        }else{
         btnCancel.setEnabled(false);
         btnApprove.setEnabled(false);
        }

        // Buttons are enabled only by the date check above. This check and the group 37 area check
        // below can only disable them, so a button stays enabled only when every check passes.
        // group_id must be present in the map because equals is called on it directly.
        if(params.get("group_id").equals("17") && Arrays.asList(Permission.permission_group_rm_asm).contains(new UserHelper(context).getGroup_id())){
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }

        // String concatenation turns a missing late_time into the text "null".
        txtLateTime.setText(": "+params.get("late_time")+" "+getString(R.string.lbl_minute));

        // Status selects the badge. Missing or empty hides it, Y shows approved, N shows rejected
        // with its remark and hides the action row, and any other value hides it.
        if (params.get("status") == null || params.get("status").isEmpty()) {
            lyStatus.setVisibility(View.GONE);
        }else {
            if (params.get("status").equals("Y")) {
                // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom. The icon
                // therefore sits above the text here and in the N branch, but to the right in the
                // final else.
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
                txtStatus.setText("Approved");
                txtStatus.setTextColor(Color.parseColor("#02B376"));
                txtDateApprove.setText(Utils.dateTimeDisplay(getActivity(), params.get("date_approve"), 1, 2));

                txtApproveBy.setText("By " + params.get("approve_by"));

                lyStatus.setVisibility(View.VISIBLE);

            } else if (params.get("status").equals("N")) {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
                txtStatus.setText("Rejected");
                txtStatus.setTextColor(Color.parseColor("#FB7575"));
                txtDateApprove.setText(Utils.dateTimeDisplay(getActivity(), params.get("date_approve"), 1, 2));

                txtApproveBy.setText("By " + params.get("approve_by"));

                lyStatus.setVisibility(View.VISIBLE);

                lyRejectRemark.setVisibility(View.VISIBLE);
                txtRejectRemark.setText(": " + params.get("remark"));

                // lyBtnAction hidden here can be shown again by the staff-id check near the end of
                // this method, because that check runs later.
                lyBtnAction.setVisibility(View.GONE);


            } else {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock_o, 0);
                lyStatus.setVisibility(View.GONE);
            }
        }

        // Glide loads the built path asynchronously and shows nopic if the load fails, so a bad
        // path or missing file leaves the placeholder rather than an empty view.
        String imageurl = Utils.getPathStaffCheckIn(params.get("group_id"),params.get("date_check"), params.get("filepic"));

        Glide.with(this)
                .load(imageurl)
                .apply(new RequestOptions()
                .error(R.drawable.nopic))
                .into(imgPhoto);



        if(params.get("area_name")== null || params.get("area_name").isEmpty()){
            lyZone.setVisibility(View.GONE);
        }else{
            lyZone.setVisibility(View.VISIBLE);
            txtZone.setText(": "+params.get("area_name"));

            // matches requires the whole string to match, so the .* on each side accepts BKK
            // anywhere. For example, "North BKK 2" matches and disables both buttons for group 37,
            // while "Bangkok" does not match.
            if(params.get("group_id").equals("37") && params.get("area_name").matches("(.*)BKK(.*)")){
                btnCancel.setEnabled(false);
                btnApprove.setEnabled(false);
            }
        }
        txtPosition.setText(": "+Utils.getStaffPosition(params.get("group_id")));


        // With no store name: hidden when the record's group equals the viewer's group, shown with
        // a fixed Thai placeholder for group 9, hidden otherwise. With a store name, only the text
        // is set and the layout's own visibility applies.
        if(params.get("store_name") == null || params.get("store_name").isEmpty()){
            if(params.get("group_id").equals(new UserHelper(context).getGroup_id())) {
                lyStoreName.setVisibility(View.GONE);
            }else if(params.get("group_id").equals("9")){
                lyStoreName.setVisibility(View.VISIBLE);
                txtShop.setText(": ไม่ได้เลือกร้าน");
            }else {
                lyStoreName.setVisibility(View.GONE);
            }

        }else{
            txtShop.setText(": "+params.get("store_name"));
        }

        txtStaff.setText(": "+params.get("staff_code"));
        txtName.setText(": "+params.get("staff_name"));
        // Only the empty case changes visibility. A present location just sets the text and leaves
        // the row as the layout defines it.
        if(params.get("location") == null || params.get("location").isEmpty()){
            lyLocation.setVisibility(View.GONE);
        }else{
            txtLocation.setText(": "+params.get("location"));
        }

        txtDate.setText(": "+Utils.dateTimeDisplay(getActivity(), params.get("date_check"),9 , 2));

        // These row checks run in order: hidden for viewer groups in group_hide_btn_approve_sales,
        // hidden when the viewer shares the record's group, then shown for one staff id, and the
        // last match wins. Row visibility is separate from the enabled state set earlier, so the
        // row can be visible with both buttons disabled.
        if(Arrays.asList(Permission.group_hide_btn_approve_sales).contains(new UserHelper(context).getGroup_id())){
            lyBtnAction.setVisibility(View.GONE);
        }

        if(params.get("group_id").equals(new UserHelper(context).getGroup_id())){
            lyBtnAction.setVisibility(View.GONE);
        }
        // this staff member always gets the action buttons
        if(new UserHelper(context).getStaffId().equals("53215")){
                lyBtnAction.setVisibility(View.VISIBLE);
        }


        // A missing or empty value shows ": -" in place of the text.
        txtWorkPlan.setText((params.get("work_plan") == null || params.get("work_plan").isEmpty()) ? ": -" : ": "+params.get("work_plan"));
        txtWorkPerformance.setText((params.get("work_performance") == null || params.get("work_performance").isEmpty()) ? ": -" : ": "+params.get("work_performance"));

        // The allowance row is hidden when the value is blank. Otherwise Y selects one fixed Thai
        // label and any other value selects the other.
        if(params.get("allowance") == null || params.get("allowance").isEmpty()){
            lyAllowance.setVisibility(View.GONE);
        }else{
            lyAllowance.setVisibility(View.VISIBLE);
            if(params.get("allowance").equals("Y")){
                txtAllowance.setText(": มี");
            }else{
                txtAllowance.setText(": ไม่มี");
            }
        }



    }
    /**
     * Both buttons are wired to this method in SalesViewCheckInDetailFragment_ViewBinding. The
     * view id picks which confirmation dialog opens.
     */
    @OnClick({ R.id.btnCancel, R.id.btnApprove})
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
     * The dialog is seeded with the record's remark, its new_check_in value and the CHECK_IN type.
     * On OK it returns the entered remark plus a status flag.
     */
    void showConfirmRejectDialog(){

        PcmConfirmRejectDialog confirmRejectDialog = PcmConfirmRejectDialog.newInstance(params.get("remark"),params.get("new_check_in"),"CHECK_IN");
        confirmRejectDialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String status) {

                // A notification goes out only when FCM is enabled and the dialog returned Y. It
                // is started before approveCheckIn and does not depend on that call's outcome.
                if(FirebaseSetting.getFCM_ENABLE()){
                    if(status.equals("Y")) {
                        String body = "รหัพนักงาน : " + params.get("staff_code") + "\n" +
                                "ชื่อ-สกุล : " + params.get("staff_name") + "\n" +
                                "(Rejected) กรุณาเช็คอินใหม่เนื่องจาก "+ remark;
                        String toke_id = params.get("fcm_token");
                        sendWithOtherThread(body, toke_id);
                    }
                }

                // Runs for either returned status, always passing N second and the dialog's status
                // fourth.
                asmApprovePresenter.approveCheckIn(params.get("chk_id"),"N",remark,status,params.get("group_id"),null);
            }
        });
        confirmRejectDialog.show(getActivity().getSupportFragmentManager(), null);

    }

    /**
     * The approve dialog is seeded with late_time. On OK it calls approveCheckIn with Y second,
     * null third, N fourth and the entered text last.
     */
    void showConfirmApproveDialog(){

        ConfirmApproveDialog confirmRejectDialog = ConfirmApproveDialog.newInstance(params.get("late_time"));
        confirmRejectDialog.setComfirmLisenter(new ConfirmApproveDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark) {
                asmApprovePresenter.approveCheckIn(params.get("chk_id"),"Y",null,"N",params.get("group_id"),remark);
            }
        });
        confirmRejectDialog.show(getActivity().getSupportFragmentManager(), null);

    }
    /**
     * Starts a new plain Thread for each call so that pushNotification does not run on the UI
     * thread. The thread uses the sendFirebaseMessageing field after it starts.
     */
    private void sendWithOtherThread(final String bodyMessage,final String token) {
        new Thread(new Runnable() {
            @Override
            public void run() {


                sendFirebaseMessageing.pushNotification("แจ้งผลการ Check In", bodyMessage, token);


            }
        }).start();

    }

    /**
     * unbind nulls every bound view field. A second call would throw IllegalStateException, and
     * this is the only call in this class.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
    public void showToastError(String string) {
        SwAlertDialog.SwError(context, getString(R.string.system_notification), string);
    }

    /**
     * Ends the screen by finishing the host activity, which removes this fragment along with it.
     */
    @Override
    public void intentComplete() {
        getActivity().finish();
    }

    /**
     * The only entry point to initView. datenow is set first, so the same-day check compares
     * against the presenter's date. Each further call reruns initView over the same views.
     */
    @Override
    public void showCurrentDate(String date) {
        datenow = date;
        initView();
    }
}
