/*
 * Reports an accessory quantity for a store. Only the first entry of the store list passed in is
 * used. On create, the presenter loads that store's accessory stock, and setAccList turns the
 * result into a selection dialog. Choosing an item records its ids and stock. From then on, typed
 * and button-adjusted quantities are kept between 0 and that stock. Save checks that an item is
 * chosen and the quantity is at least 1, then asks for confirmation before the presenter sends
 * accStockId and the quantity.
 */
package com.oppo.th.staff.activity.bm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class ReportAccActivity extends AppCompatActivity implements AccStockMvp.AccStockView {
    private static String KEY_GET_STORE_LIST = "get_store_list";

    private AccStockMvp.AccStockPresenter accStockPresenter;

    @BindView(R.id.txt_store)
    TextView txtStore;
    @BindView(R.id.txt_select_acc_good)
    TextView txtSelectAccGood;
    @BindView(R.id.txt_currentStock)
    TextView txtCurrentStock;
    @BindView(R.id.edt_number)
    EditText edtNumber;


    /**
     * Unwrapped from the intent in initObj. It must hold at least one store, because initView
     * reads index 0.
     */
    private List<LoginModel.StoreList> storeLists;

    /**
     * Stays null until setAccList delivers the list, so onSelectData does nothing before then.
     */
    private SpinnerDialog accGoodDialog;

    /**
     * Stock of the chosen item and the upper bound for the quantity field. It stays 0 until an
     * item is picked.
     */
    private int qty = 0;

    private String accStockId = "";
    /**
     * An empty value means no item is chosen yet, which is how validateBrand tells them apart.
     */
    private String accGoodId = "";

    public static void newIntent(Context context, List<LoginModel.StoreList> storeLists) {
        Intent intent = new Intent(context, ReportAccActivity.class);
        intent.putExtra(KEY_GET_STORE_LIST, Parcels.wrap(storeLists));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_acc);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }

    private void initObj() {
        storeLists = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_LIST));
        accStockPresenter = new AccStockPresenter(ReportAccActivity.this, this);
    }

    private void initView() {
        setTitle("รายงานยอด ACC");
        txtStore.setText(storeLists.get(0).getStore_name());
        // Loads the stock list for the first store. The presenter answers through setAccList.
        accStockPresenter.getAccList(storeLists.get(0).getStore_id(), "acc/stock-in-list");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Opens the accessory picker when the select row is clicked, but only after the list has
     * loaded.
     */
    public void onSelectData(View view) {
        switch (view.getId()) {
            case R.id.lySelectAccGood:
                if (accGoodDialog != null) {
                    accGoodDialog.showSpinerDialog();
                }
                break;
        }
    }


    /**
     * Builds labels as "good : color" in the same order as dataList, so the position the dialog
     * returns indexes straight back into dataList. The cast works because itemList is created as
     * an ArrayList.
     */
    private void spnAccGood(final List<AccStockListModel.DataItem> dataList) {
        List<String> itemList = new ArrayList<>();
        for (AccStockListModel.DataItem item : dataList) {
            itemList.add(item.getGoodName() + " : " + item.getColorName());
        }

        accGoodDialog = new SpinnerDialog(this, (ArrayList<String>) itemList, "เลือกอุปกรณ์เสริม", "Close");// With No Animation
        accGoodDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtSelectAccGood.setText(item);

                accStockId = String.valueOf(dataList.get(position).getAccId());
                accGoodId = String.valueOf(dataList.get(position).getGoodId());
                // Picking an item resets the quantity to "0". For example, an item with stock 5
                // shows 5 as remaining and starts at 0.
                qty = dataList.get(position).getStock();
                txtCurrentStock.setText("คงเหลือ : " + qty);
                edtNumber.setText("0");
                edtNumber.setSelection(edtNumber.getText().length());
            }
        });

        edtNumber.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // With qty 5, typing 12 replaces the text with "5". That setText fires this method
            // again, but 5 is not above 5, so the loop stops there.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamp the entered number to the available stock
                if (s.length() > 0) {
                    // parseInt throws on text that is not a plain int; such text counts as above
                    // the stock.
                    int entered;
                    try {
                        entered = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        entered = Integer.MAX_VALUE;
                    }
                    if (entered > qty) {
                        edtNumber.setText(String.valueOf(qty));
                        edtNumber.setSelection(edtNumber.getText().length());
                    }
                }
            }
        });
    }

    /**
     * Static, so it is shared by every instance. It is only scratch space, reloaded from the text
     * field on each button press.
     */
    private static int counter;
    private String stringVal;

    @OnClick({R.id.decrease, R.id.increase})
    public void onViewQty(View view) {
        switch (view.getId()) {
            case R.id.decrease:
                if (edtNumber.getText().toString() != null && !edtNumber.getText().toString().isEmpty())
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                else
                    counter = 0;

                --counter;
                if (counter > qty) {
                    Toast.makeText(this, "จำนวนสินค้าไม่พอ", Toast.LENGTH_SHORT).show();
                    counter++;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                }
                break;
            case R.id.increase:
                if (edtNumber.getText().toString() != null && !edtNumber.getText().toString().isEmpty())
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                else
                    counter = 0;

                ++counter;
                if (counter > qty) {
                    Toast.makeText(this, "จำนวนสินค้าไม่พอ", Toast.LENGTH_SHORT).show();
                    counter--;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                }

                break;
        }
    }


    @OnClick({R.id.btnBack, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSave:
                if (!validateBrand()) {
                    return;
                }
                txtSelectAccGood.setError(null);

                // An empty field is written as "0" so the user sees the value that validateUnit
                // then rejects.
                if (edtNumber.length() < 1) {
                    edtNumber.setText("0");
                    edtNumber.setSelection(edtNumber.length());
                }
                if (!validateUnit()) {
                    return;
                }
                edtNumber.setError(null);

                // Reached only with an item chosen and a quantity of at least 1.
                showConfirmSendData();
                break;
        }
    }


    private boolean validateBrand() {
        if (accGoodId.isEmpty()) {
            // An empty message still marks the field with the error icon.
            txtSelectAccGood.setError("");
            requestFocus(txtSelectAccGood);
            return false;
        }
        return true;
    }

    private boolean validateUnit() {
        String strNum = edtNumber.getText().toString().isEmpty() ? "0" : edtNumber.getText().toString();
        int unit = Integer.parseInt(strNum);
        if (unit < 1) {
            edtNumber.setError("กรุณาเพิ่มจำนวน");
            requestFocus(edtNumber);
            return false;
        }
        return true;
    }

    /**
     * The soft keyboard is forced visible only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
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
    public void showSuccessful() {
        finish();
    }

    @Override
    public void showFail() {

    }

    @Override
    public void setAccList(AccStockListModel accList) {
        // Builds a new picker each time the list arrives, replacing any earlier one.
        spnAccGood(accList.getData());
    }

    @Override
    public void setAccOutList(List<AccStockOutModel> accStockOutList) {

    }

    void showConfirmSendData() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(
                getString(R.string.system_notification), "คุณต้องการรายงานยอดหรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Sends the stock id, not the good id, along with the quantity text as it reads
                // when OK is pressed.
                accStockPresenter.sendStockOut(accStockId, edtNumber.getText().toString());
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }
}
