/*
 * Lets a PC manager check in at a store picked from the login's store list and later check out,
 * through PcmCheckInPresenter. onCreate fills the spinner and asks the presenter for today's
 * status. showStatus then sets the status text and enables only the next button. After a
 * successful send, sendComplete asks for the status again, so the buttons follow the new state.
 * storeIds and the spinner names are filled in the same loop, so a spinner position indexes
 * storeIds directly.
 */
package com.oppo.th.staff.activity.check_in;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwAlertDialog;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.models.PcHistoryModel;
import com.oppo.th.staff.mvp.pcm_check_in.PcmCheckInMvp;
import com.oppo.th.staff.mvp.pcm_check_in.PcmCheckInPresenter;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * The PC manager's own day: today's status, check-in at one of their stores (from the login) and
 * check-out. Each button is enabled only when its step is the next one.
 */
public class CheckInActivity extends AppCompatActivity implements PcmCheckInMvp.PcmCheckInView {

    /**
     * Intent key for the Parceler-wrapped LoginModel.
     */
    private static final String KEY_GET_DATA_MODEL = "get_data_model";

    /**
     * onCreate reads the store list from the LoginModel carried in this intent.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, CheckInActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    private PcmCheckInPresenter presenter;
    private TextView txtStatus;
    private Spinner spnStore;
    private View btnCheckIn;
    private View btnCheckOut;
    /**
     * Store ids in spinner order, parallel to the names given to the adapter.
     */
    private final List<String> storeIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_check_in);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("เข้างาน");
        txtStatus = findViewById(R.id.txtStatus);
        spnStore = findViewById(R.id.spnStore);
        btnCheckIn = findViewById(R.id.btnCheckIn);
        btnCheckOut = findViewById(R.id.btnCheckOut);
        ((TextView) findViewById(R.id.txtDateDisplay)).setText(Utils.dateDisplay(this, Utils.today(), 9));

        LoginModel loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        List<String> names = new ArrayList<>();
        // A null store list leaves the spinner empty. The check-in click then shows
        // not_select_store instead of indexing storeIds.
        if (loginModel.getStore_list() != null) {
            for (LoginModel.StoreList store : loginModel.getStore_list()) {
                storeIds.add(store.getStore_id());
                names.add(store.getStore_name());
            }
        }
        spnStore.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        // Both buttons stay off until the first showStatus arrives.
        btnCheckIn.setEnabled(false);
        btnCheckOut.setEnabled(false);
        btnCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeIds.isEmpty()) {
                    showToastError(getString(R.string.not_select_store));
                } else {
                    // The selected position is used as the index into storeIds. This is valid
                    // because both lists were built in one loop.
                    presenter.checkIn(storeIds.get(spnStore.getSelectedItemPosition()));
                }
            }
        });
        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkOut();
            }
        });

        // The presenter reports back through showStatus, or through showToastError when the
        // request fails.
        presenter = new PcmCheckInPresenter(this, this);
        presenter.checkStatus();
    }

    @Override
    public void showStatus(PcCheckInModel model) {
        // Only the exact string "Y" counts as done. null or any other value reads as not done.
        boolean in = "Y".equals(model.getStatus_check_in());
        boolean out = "Y".equals(model.getStatus_check_out());
        boolean leave = "Y".equals(model.getStatus_leave());
        // Leave wins over check-in: the text shows the leave type named by action_id.
        if (leave) {
            txtStatus.setText(Utils.strLeaveType(this, model.getAction_id()));
        } else if (in) {
            txtStatus.setText("เข้างานแล้ว : " + model.getStore_name() + (out ? " (ออกงานแล้ว)" : ""));
        } else {
            txtStatus.setText("ยังไม่ได้เข้างาน");
        }
        // Check-in needs no check-in and no leave. Check-out needs a check-in and no check-out
        // yet. Example: in Y and out null turns check-in off and check-out on.
        btnCheckIn.setEnabled(!in && !leave);
        btnCheckOut.setEnabled(in && !out);
    }

    @Override
    public void sendComplete() {
        // Re-reads the status so the buttons move on to the next step.
        presenter.checkStatus();
    }

    @Override
    public void showToastError(String message) {
        SwAlertDialog.SwError(this, getString(R.string.system_notification), message);
    }

    @Override
    public void setupHistory(List<PcHistoryModel> list) {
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
