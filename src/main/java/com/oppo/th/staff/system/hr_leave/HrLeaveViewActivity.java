/*
 * Shows one leave request in detail and lets the user approve, reject or cancel it. newIntent
 * packs the record (read back as Serializable) and a leave-type string (wrapped with Parceler)
 * into the launch intent; onCreate unpacks them, fills the text views, loads the attached image
 * and colors the status. Each action button sets type_click to 1, 2 or 3 and opens a confirmation
 * dialog; pressing OK sends the record id and that code to the presenter's postAction. The
 * presenter reports back through showSuccess, which toasts and closes the screen, or showFail,
 * which toasts and leaves the screen open.
 */
package com.oppo.th.staff.system.hr_leave;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.system.hr_leave.model.HrLeaveHistoryModel;
import com.oppo.th.staff.system.hr_leave.model.LeaveTypeModel;
import com.oppo.th.staff.system.hr_leave.model.StatusModel;
import com.oppo.th.staff.system.hr_leave.presenter.HrLeaveMvp;
import com.oppo.th.staff.system.hr_leave.presenter.HrLeavePresenter;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class HrLeaveViewActivity extends AppCompatActivity implements HrLeaveMvp.HrLeaveView {


    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtFrom)
    TextView txtFrom;
    @BindView(R.id.txtTo)
    TextView txtTo;
    @BindView(R.id.imgLeave)
    ImageView imgLeave;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtCreate)
    TextView txtCreate;
    @BindView(R.id.txtRemark)
    TextView txtRemark;
    @BindView(R.id.linBtn)
    LinearLayout linBtn;
    @BindView(R.id.txtTypeLeave)
    TextView txtTypeLeave;
    @BindView(R.id.btnReject)
    FancyButton btnReject;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;

    /**
     * Action code sent to postAction: 1 approve, 2 reject, 3 cancel, 0 before any button is
     * pressed. It is read when OK is pressed, so it holds the last button tapped.
     */
    int type_click = 0;

    /**
     * Extra keys shared by newIntent and onCreate; the put and get sides must use the same key.
     */
    private static final String KEYw_GET_VIEW_LEAVE = "get_leave_hisv";
    private static final String KEYw_GET_VIEW_LEAVE_TYPE = "get_leave_typee";

    private HrLeaveHistoryModel hrLeaveHistoryModel;
    private HrLeavePresenter hrLeavePresenter;

    private String leave_t;

    /**
     * Entry point for this screen: the record is put in as an extra and read back with
     * getSerializableExtra in onCreate.
     */
    public static void newIntent(Context context, HrLeaveHistoryModel hrLeaveHistoryModels, String leaveT) {
        Intent intent = new Intent(context, HrLeaveViewActivity.class);
        intent.putExtra(KEYw_GET_VIEW_LEAVE, hrLeaveHistoryModels);
        intent.putExtra(KEYw_GET_VIEW_LEAVE_TYPE, Parcels.wrap(leaveT));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_leave_view);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar only becomes the action bar through setSupportActionBar above; the check
        // covers a null action bar before enabling the up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        leave_t = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_VIEW_LEAVE_TYPE));
        // Requires launch through newIntent: every line below dereferences this record.
        hrLeaveHistoryModel = (HrLeaveHistoryModel) getIntent().getSerializableExtra(KEYw_GET_VIEW_LEAVE);

        hrLeavePresenter = new HrLeavePresenter(this, this);

        setTitle(String.valueOf(hrLeaveHistoryModel.getLeaveTypeName()));
        txtName.setText(this.getString(R.string.txt_staff_name) + ": " + hrLeaveHistoryModel.getStaffCode() + " " + hrLeaveHistoryModel.getStaffName());
        // The image address is a fixed base plus the record's file name; loading and the
        // tap-to-enlarge behavior live in imageView.
        imageView("http://api.leave-portal.example/images/" + hrLeaveHistoryModel.getLeaveFile(), imgLeave);
        txtFrom.setText(this.getString(R.string.txt_from_date) + ": " + hrLeaveHistoryModel.getFrom());
        txtTo.setText(this.getString(R.string.txt_to_date) + ": " + hrLeaveHistoryModel.getTo());
        txtRemark.setText(String.valueOf(hrLeaveHistoryModel.getRemarkLeave()));
        txtCreate.setText(this.getString(R.string.txt_payment_create) + ": " + hrLeaveHistoryModel.getCreateDate());
        txtTypeLeave.setText(String.valueOf(hrLeaveHistoryModel.getLeaveTypeName()));


        // Maps the status code to a label and color: 0 Waiting, 1 Approved, 2 Rejected, 3 Cancel.
        // Any other value leaves txtStatus as the layout defines it.
        switch (hrLeaveHistoryModel.getStatus()) {
            case 0:
                txtStatus.setText(this.getString(R.string.title_sales_status) + ": Waiting");
                txtStatus.setTextColor(getResources().getColor(R.color.colorWarning));
                break;
            case 1:
                txtStatus.setText(this.getString(R.string.title_sales_status) + ": Approved");
                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                txtStatus.setText(this.getString(R.string.title_sales_status) + ": Rejected");
                txtStatus.setTextColor(getResources().getColor(R.color.colorReject));
                break;
            case 3:
                txtStatus.setText(this.getString(R.string.title_sales_status) + ": Cancel");
                txtStatus.setTextColor(getResources().getColor(R.color.colorCancel));
                break;
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen; true is returned for every item, so no menu
        // item falls through to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void resultLeave(StatusModel statusModel) {

    }

    @Override
    public void resultLeaveType(List<LeaveTypeModel> leaveTypeModels) {

    }

    @Override
    public void resultLeaveHistory(List<HrLeaveHistoryModel> hrLeaveHistoryModels) {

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
    public void showSuccess() {
        // Closing here returns to the history list, whose onResume fetches again and shows the new
        // status.
        Toast.makeText(this, this.getString(R.string.alert_success), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showFail() {
        // Failure keeps the screen open, so the same action can be confirmed again.
        Toast.makeText(this, this.getString(R.string.alert_fail), Toast.LENGTH_LONG).show();
    }


    private void imageView(final String pathPhoto, final ImageView imageView) {
        // The thumbnail is loaded at 768x1024 with neither disk nor memory caching, so it is
        // downloaded again on each load; a load error shows the placeholder.
        Glide.with(this).load(pathPhoto)
                .apply(new RequestOptions().error(R.mipmap.default_placeholder)
                        .override(768, 1024)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(imageView);

        // Screen size is read once here and captured by the click listener below, so the enlarged
        // image is sized to the display as it was when the thumbnail was set up.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        Log.e("Width", "" + width);
        Log.e("height", "" + height);

        // Tapping the thumbnail opens the full-screen, zoomable image
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(HrLeaveViewActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_image, null);

                PhotoView photoView = dialogView.findViewById(R.id.imageView);
                // The enlarged copy is loaded at full screen size with full disk caching and a
                // cross-fade, into a PhotoView so it can be zoomed.
                Glide.with(HrLeaveViewActivity.this).load(pathPhoto)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().error(R.mipmap.default_placeholder)
                                .override(width, height)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(photoView);

                dialog.setView(dialogView);

                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });
    }

    @OnClick({R.id.btnReject, R.id.btnCancel, R.id.btnApprove})
    public void onViewClicked(View view) {
        // Each button only records its action code; nothing is sent until the user confirms in
        // alert_submit.
        switch (view.getId()) {
            case R.id.btnApprove:
                type_click = 1;
                alert_submit();
                break;
            case R.id.btnReject:
                type_click = 2;
                alert_submit();
                break;
            case R.id.btnCancel:
                type_click = 3;
                alert_submit();
                break;
        }
    }

    /**
     * Shows a confirmation dialog built from dialog_alert_submit. Each of its two buttons
     * dismisses the dialog; OK then sends the chosen action for this leave.
     */
    private void alert_submit() {
        // Uses the framework AlertDialog, not the support one used for the image dialog.
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_alert_submit, null);
        alert.setView(view);

        final android.app.AlertDialog dialog = alert.create();
        dialog.show();

        FancyButton btnOk = view.findViewById(R.id.btnOk);
        FancyButton btnCancel = view.findViewById(R.id.btnCancel);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before posting, so the presenter's loading dialog is not
                // stacked under this confirmation.
                dialog.dismiss();
                hrLeavePresenter.postAction(hrLeaveHistoryModel.getId(), type_click);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
