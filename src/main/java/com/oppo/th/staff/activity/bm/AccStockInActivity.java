/*
 * Screen for adding stock of one accessory good to the first store in a list passed in by the
 * caller. The caller launches it through newIntent with the store list. onCreate unwraps that
 * list, creates the presenter and asks it for the first store's accessory list. The presenter
 * answers through setAccList, which builds the picker dialog, and picking an item records its good
 * and color ids. The quantity is typed or changed with the increase/decrease buttons; Save checks
 * the selection and quantity, asks for confirmation, then hands the data to the presenter, and
 * showSuccessful closes the screen.
 */
package com.oppo.th.staff.activity.bm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.models.AccStockListModel;
import com.oppo.th.staff.models.AccStockOutModel;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.acc_stock_list.AccStockMvp;
import com.oppo.th.staff.mvp.acc_stock_list.AccStockPresenter;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class AccStockInActivity extends AppCompatActivity implements AccStockMvp.AccStockView {
    /**
     * These views are assigned by AccStockInActivity_ViewBinding rather than here, so they are
     * null before binding and again after unbind.
     */
    TextView txtStore;
    EditText edtNumber;
    TextView txtSelectAccGood;

    private AccStockMvp.AccStockPresenter accStockPresenter;
    private SpinnerDialog accGoodDialog;
    private List<LoginModel.StoreList> storeLists;
    /**
     * Upper limit enforced only by the increase/decrease buttons; a quantity typed straight into
     * edtNumber is not compared against it.
     */
    private int qty = 99999;
    /**
     * Both stay empty until an item is picked in the picker; validateBrand treats an empty
     * accGoodId as no selection, and both are sent to the presenter as strings.
     */
    private String accGoodId = "", accGoodColorId = "";

    private static String KEY_GET_STORE_LIST = "get_store_list";

    /**
     * The list is wrapped with Parceler so it can travel as a Parcelable extra; initObj unwraps it
     * under the same key.
     */
    public static void newIntent(Context context, List<LoginModel.StoreList> storeLists) {
        Intent intent = new Intent(context, AccStockInActivity.class);
        intent.putExtra(KEY_GET_STORE_LIST, Parcels.wrap(storeLists));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acc_stock_in);
        // Must run after setContentView so the views exist, and before initView, which writes to
        // txtStore.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run first because initView reads storeLists and calls the presenter.
        initObj();
        initView();
    }

    private void initObj() {
        storeLists = Parcels.unwrap((getIntent().getParcelableExtra(KEY_GET_STORE_LIST)));
        accStockPresenter = new AccStockPresenter(this, this);
    }

    private void initView() {
        setTitle("เพิ่มรายการสต๊อกอุปกรณ์เสริม");
        // Only the first store is used, here and when saving, so the passed list needs at least
        // one entry.
        txtStore.setText(storeLists.get(0).getStore_name());
        // The list comes back through setAccList; until then accGoodDialog stays null and tapping
        // the selector does nothing.
        accStockPresenter.getAccList(storeLists.get(0).getStore_id(), "acc/stock-list");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        // Returns true for every item, so all menu selections count as handled.
        return true;
    }

    public void onSelectData(View view) {
        switch (view.getId()) {
            case R.id.lySelectAccGood:
                if (accGoodDialog != null)
                    accGoodDialog.showSpinerDialog();
                break;
        }
    }

    /**
     * Each label is "good : color" and is added in the same order as dataItems, so the position
     * the dialog reports indexes straight back into dataItems to fetch the ids; a later call
     * replaces the previous dialog.
     */
    private void spnAccGood(final List<AccStockListModel.DataItem> dataItems) {
        ArrayList<String> accString = new ArrayList<>();
        for (AccStockListModel.DataItem model : dataItems) {
            accString.add(model.getGoodName() + " : " + model.getColorName());
        }

        accGoodDialog = new SpinnerDialog(AccStockInActivity.this, accString, "เลือกอุปกรณ์เสริม", "Close");
        accGoodDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtSelectAccGood.setText(item);
                accGoodId = String.valueOf(dataItems.get(position).getGoodId());
                accGoodColorId = String.valueOf(dataItems.get(position).getColorId());
            }
        });
    }

    /**
     * Static, so it is shared by all instances; each tap reloads it from edtNumber before changing
     * it.
     */
    private static int counter;
    private String stringVal;

    public void onViewQty(View view) {
        switch (view.getId()) {
            case R.id.decrease:
                // An empty field counts as 0, so decreasing from empty gives -1, which is clamped
                // back to 0 before being written.
                if (edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty()) counter = 0;
                else counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                counter = counter - 1;
                if (counter > qty) {
                    Toast.makeText(AccStockInActivity.this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter =  counter + 1;
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    // Moves the cursor to the end of the rewritten text.
                    edtNumber.setSelection(edtNumber.getText().length());
                } else {
                        if (counter < 0) counter = 0;
                        stringVal = Integer.toString(counter);
                        edtNumber.setText(stringVal);
                        edtNumber.setSelection(edtNumber.getText().length());
                    }
                break;
            case R.id.increase:
                if (edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty()) counter = 0;
                else counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                // The step is undone when it passes qty: at 99999, increasing gives 100000, which
                // is over the limit, so a toast is shown and the field is set back to 99999.
                counter = counter + 1;
                if (counter > qty) {
                    Toast.makeText(AccStockInActivity.this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter =  counter - 1;
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                } else {
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // The selection is checked first; an empty quantity is then written out as "0", so
                // the field shows the value that validateUnit goes on to reject as below 1.
                if (!validateBrand()) return;
                txtSelectAccGood.setError(null);
                if (edtNumber.length() < 1) {
                    edtNumber.setText("0");
                    edtNumber.setSelection(edtNumber.length());
                }
                if (!validateUnit()) return;
                edtNumber.setError(null);
                showConfirmSendData();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private boolean validateBrand() {
        // Only accGoodId is checked, because the picker callback sets the color id at the same
        // time.
        if (accGoodId.isEmpty()) {
            txtSelectAccGood.setError("");
            requestFocus(txtSelectAccGood);
            return false;
        }
        return true;
    }

    private boolean validateUnit() {
        // Empty text is treated as "0", so the smallest accepted quantity is 1.
        String dataNumber = edtNumber.getText().toString().isEmpty() ? "0" : edtNumber.getText().toString();
        if (Integer.parseInt(dataNumber) < 1) {
            edtNumber.setError("กรุณาเพิ่มจำนวนสต๊อก");
            requestFocus(edtNumber);
            return false;
        }
        return true;
    }

    private void requestFocus(View view) {
        // The soft keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void showFail() {

    }

    /**
     * Called by the presenter once sending succeeds; it closes the screen.
     */
    @Override
    public void showSuccessful() {
        finish();
    }

    @Override
    public void setAccList(AccStockListModel accStockListModel) {
        spnAccGood(accStockListModel.getData());
    }

    @Override
    public void setAccOutList(List<AccStockOutModel> accStockOutModels) {

    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    void showConfirmSendData() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการบันทึกข้อมูล หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The quantity text is read when OK is tapped, not when Save was pressed, and the
                // ids come from the last picker choice.
                accStockPresenter.sendAddStock(storeLists.get(0).getStore_id(), accGoodId, accGoodColorId, edtNumber.getText().toString());
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }
}
