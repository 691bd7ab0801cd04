/*
 * Lets a user build a list of competitor brand and product entries for one store and then send it
 * through the report presenter. The store arrives as a Parceler-wrapped extra from newIntent.
 * onCreate must set up the presenter and store before the recycler view and labels. The presenter
 * answers getBrandList through dataBrand, which builds the brand picker and shows the form.
 * Picking a brand builds the product picker. Save validates the selection and appends it to the
 * shared entry list. Swipe asks before deleting a row, and Submit serializes the whole list to
 * JSON and hands it to the presenter.
 */
package com.oppo.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListReportAllBrandAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.custom.SwipeController;
import com.oppo.th.staff.custom.SwipeControllerActions;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.models.CompetitorBrandModel;
import com.oppo.th.staff.models.ReportAllBrandHistoryModel;
import com.oppo.th.staff.models.ReportAllBrandModel;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;
import com.oppo.th.staff.utils.Utils;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * Acts as the presenter's view: the presenter calls back into dataBrand, dataHistory and the
 * loading-dialog methods, so this class holds all screen state itself.
 */
public class CompetitorRecordActivity extends AppCompatActivity implements ReportAllBrandMvp.ReportAllBrandView {

    /**
     * Extra key shared by newIntent, which writes the wrapped store, and initObj, which reads it
     * back; both must use the same key.
     */
    public static String KEYw_GET_STORE = "get_store";
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.lySelectBrand)
    LinearLayout lySelectBrand;
    @BindView(R.id.txtSelectBrand)
    TextView txtSelectBrand;
    @BindView(R.id.lySelectProduct)
    LinearLayout lySelectProduct;
    @BindView(R.id.txtProduct)
    TextView txtProduct;
    @BindView(R.id.edtNumber)
    EditText edtNumber;
    @BindView(R.id.decrease)
    FancyButton decrease;
    @BindView(R.id.increase)
    FancyButton increase;
    @BindView(R.id.lyUnit)
    LinearLayout lyUnit;
    @BindView(R.id.lyTxtOrder)
    LinearLayout lyTxtOrder;
    @BindView(R.id.txtItemList)
    TextView txtItemList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.btnAdd)
    FancyButton btnAdd;
    @BindView(R.id.lySpinner)
    LinearLayout lySpinner;
    @BindView(R.id.btnSave)
    FancyButton btnSave;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.svMasterData)
    ScrollView svMasterData;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.lyList)
    LinearLayout lyList;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.lyBtnSaveData)
    LinearLayout lyBtnSaveData;

    /**
     * Kept as a field because both the ItemTouchHelper and the item decoration use the same
     * instance, so the swipe button it draws matches the swipe it tracks.
     */
    private SwipeController swipeController = null;
    private LinearLayoutManager layoutManager;
    private ListReportAllBrandAdapter listReportAllBrandAdapter;
    private ReportAllBrandMvp.ReportAllBrandPresenter reportAllBrandPresenter;
    /**
     * Entries added on this screen and any loaded through dataHistory; Save appends to it, the
     * duplicate check scans it, and Submit serializes the whole list.
     */
    private List<ReportAllBrandModel> reportAllBrandModelList;
    private String store_id;
    private SalesStoreListModel store;

    /**
     * Both stay null until their data exists: brandDialog is built when dataBrand runs, and
     * productDialog is rebuilt each time a brand is picked. onSelectData ignores taps while they
     * are null.
     */
    private SpinnerDialog brandDialog, productDialog;
    private List<CompetitorBrandModel.DataItem> dataItems;

    /**
     * Static, so it is shared by every instance, but onViewQty reloads it from the quantity field
     * before each step, so no value carries between taps.
     */
    private static int counter;
    private String stringVal;
    /**
     * Upper bound for the quantity buttons: with the field at 99999, increase gives 100000, which
     * is over the limit, so a toast shows and the value steps back to 99999.
     */
    private int qty = 99999;

    /**
     * An empty string means "not chosen yet"; validateBrand and validateProduct test exactly that
     * with isEmpty.
     */
    private String product_id = "", product_name = "", brand = "", unit = "";

    /**
     * Wraps the store with Parceler so a plain model can travel inside the Intent; the receiving
     * side unwraps it in initObj.
     */
    public static void newIntent(Context context, SalesStoreListModel storeListModel) {
        Intent intent = new Intent(context, CompetitorRecordActivity.class);
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(storeListModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_record);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.nav_vivo_record);

        // Order matters: initView reads store and calls the presenter, and both are created in
        // initObj.
        initObj();
        setupRecyclerView();
        initView();
    }

    private void initObj() {
        reportAllBrandPresenter = new ReportAllBrandPresenter(this, this);
        reportAllBrandModelList = new ArrayList<>();
        // Reverses the Parcels.wrap done in newIntent; store_id is kept separately for the send
        // call.
        store = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        store_id = store.getStore_id();
    }

    private void setupRecyclerView() {
        listReportAllBrandAdapter = new ListReportAllBrandAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listReportAllBrandAdapter);

        // Swiping a row exposes a right-hand action that only opens a confirmation; the row is
        // removed later, in showConfirmAction, when OK is pressed.
        swipeController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                showConfirmAction(getString(R.string.system_notification), "ต้องการลบรายการ หรือไม่ ?", position);
            }
        });

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(recyclerView);

        // The decoration's onDraw runs on every RecyclerView draw pass, giving the swipe
        // controller a canvas to paint its button over the rows.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });
    }

    private void initView() {
        txtStore.setText(store.getStore_name());
        txtDate.setText(Utils.dateDisplay(CompetitorRecordActivity.this, Utils.today(), 1));
        txtItemList.setText("ทั้งหมด 0 รายการ");
        // The entry form starts collapsed; the brand request's reply arrives through dataBrand.
        expandableLayout.collapse();
        reportAllBrandPresenter.getBrandList();
    }

    /**
     * Add expands the form and swaps the Add button for the Save/Cancel pair. Save checks brand,
     * then product, then duplicates, and stops at the first failure, so only one kind of error
     * shows at a time.
     */
    @OnClick({R.id.btnAdd, R.id.btnCancel, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                expandableLayout.expand();
                btnAdd.setVisibility(View.GONE);
                lyBtnAction.setVisibility(View.VISIBLE);
                break;
            case R.id.btnCancel:
                clearFormData();
                break;
            case R.id.btnSave:
                if (!validateBrand()) return;
                // Clears any error icon left by an earlier failed Save once this check passes.
                txtSelectBrand.setError(null);

                if (!validateProduct()) return;
                txtProduct.setError(null);

                if (!validateOrderDuplicate()) {
                    Toast.makeText(this, "คุณเลือกรายการสินค้าซ้ำ !!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The quantity is stored as the field's text as it stands, so "0" is accepted as a
                // quantity.
                unit = edtNumber.getText().toString();
                reportAllBrandModelList.add(new ReportAllBrandModel(brand, product_id, product_name, unit));
                // The adapter is given the whole list after every add rather than a single
                // inserted item.
                listReportAllBrandAdapter.updateData(reportAllBrandModelList);
                clearFormData();
                break;
        }
    }

    /**
     * Shared by Cancel and by a successful Save. It collapses the form, restores the placeholder
     * texts, empties the selection fields, resets the quantity to "0" and recomputes the count
     * label from the list size.
     */
    private void clearFormData() {
        expandableLayout.collapse();
        btnAdd.setVisibility(View.VISIBLE);
        lyBtnAction.setVisibility(View.GONE);
        txtSelectBrand.setText("- เลือกแบรนด์ -");
        txtProduct.setText("- เลือกรุ่น -");
        txtSelectBrand.setError(null);
        txtProduct.setError(null);
        brand = "";
        product_id = "";
        product_name = "";
        unit = "";
        edtNumber.setText("0");
        txtItemList.setText("ทั้งหมด " + reportAllBrandModelList.size() + " รายการ");
    }

    /**
     * Each button reads the field, with empty text treated as 0, then steps by one and keeps the
     * result between 0 and qty. The text must parse as an int for parseInt to succeed.
     */
    @OnClick({R.id.decrease, R.id.increase})
    public void onViewQty(View view) {
        switch (view.getId()) {
            case R.id.decrease:
                if (edtNumber.getText().toString() != null &&
                        !edtNumber.getText().toString().isEmpty()) {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }

                // For decrease the over-limit branch only matters if the field already held more
                // than qty; otherwise the zero clamp does the work. For example, "0" becomes -1,
                // which is clamped back to 0.
                if (--counter > qty) {
                    Toast.makeText(CompetitorRecordActivity.this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter++;
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
            case R.id.increase:
                if (edtNumber.getText().toString() != null &&
                        !edtNumber.getText().toString().isEmpty()) {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }

                // For example, "5" becomes 6 and is written back. If the step passes qty, it is
                // undone before being written back.
                if (++counter > qty) {
                    Toast.makeText(CompetitorRecordActivity.this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter--;
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
        }
    }

    /**
     * Taps before the dialogs exist do nothing: the brand list may not have arrived yet, and no
     * product list exists until a brand is chosen.
     */
    @OnClick({R.id.lySelectBrand, R.id.lySelectProduct})
    public void onSelectData(View view) {
        switch (view.getId()) {
            case R.id.lySelectBrand:
                if (brandDialog != null) {
                    brandDialog.showSpinerDialog();
                }
                break;
            case R.id.lySelectProduct:
                if (productDialog != null) {
                    productDialog.showSpinerDialog();
                }
                break;
        }
    }

    /**
     * Builds the brand picker from dataItems names in list order; the click position indexes
     * dataItems directly, so both lists must stay in the same order.
     */
    private void spnBrand() {
        ArrayList<String> items = new ArrayList<>();
        for (CompetitorBrandModel.DataItem item : dataItems) {
            items.add(item.getName());
        }

        brandDialog = new SpinnerDialog(this, items, "Select Brand", "Close");
        brandDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Choosing a brand clears the product choice and builds a new product picker from
                // that brand's products, so a product from another brand cannot remain selected.
                txtSelectBrand.setText(item);
                txtProduct.setText("- เลือกรุ่น -");
                product_id = "";
                product_name = "";
                brand = dataItems.get(position).getName();
                spnProduct(dataItems.get(position).getProduct());
            }
        });
    }

    /**
     * The listener captures this brand's product list, and the click position indexes the same
     * list that supplied the names.
     */
    private void spnProduct(List<CompetitorBrandModel.DataItem.ProductItem> product) {
        ArrayList<String> items = new ArrayList<>();
        for (CompetitorBrandModel.DataItem.ProductItem item : product) {
            items.add(item.getName());
        }

        productDialog = new SpinnerDialog(this, items, "Select Product", "Close");
        productDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtProduct.setText(item);
                product_id = product.get(position).getId();
                product_name = product.get(position).getName();
            }
        });
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(CompetitorRecordActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void sendSuccessful() {

    }

    @Override
    public void showFail() {

    }

    /**
     * Presenter callback with the competitor brands: it stores them for spnBrand's position
     * lookups, builds the brand picker, and then reveals the form.
     */
    @Override
    public void dataBrand(List<CompetitorBrandModel.DataItem> brandItems) {
        this.dataItems = brandItems;
        spnBrand();
        showForm();
    }

    /**
     * Converts each history item into an entry and appends it to the shared list, refreshing the
     * adapter and count label after each one. An empty list leaves the screen unchanged.
     */
    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> dataItems) {
        if (!dataItems.isEmpty()) {
            for (int i = 0; i < dataItems.size(); i++) {
                reportAllBrandModelList.add(new ReportAllBrandModel(
                        dataItems.get(i).getBrandName(),
                        dataItems.get(i).getProductId(),
                        dataItems.get(i).getProductName(),
                        dataItems.get(i).getUnit()
                ));
                listReportAllBrandAdapter.updateData(reportAllBrandModelList);
                txtItemList.setText("ทั้งหมด " + String.valueOf(reportAllBrandModelList.size()) + " รายการ");
            }
        }
    }

    /**
     * Submit only goes to the confirmation step when at least one entry exists; otherwise a toast
     * is shown.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        if (reportAllBrandModelList.size() > 0) {
            showConfirmSendData();
        } else {
            Toast.makeText(this, "คุณยังไม่ได้เลือกรายการ !!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the picker, save and list sections and enables Submit.
     */
    private void showForm() {
        lySpinner.setVisibility(View.VISIBLE);
        lyBtnSaveData.setVisibility(View.VISIBLE);
        lyList.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(true);
    }

    private void hideForm() {
        lySpinner.setVisibility(View.GONE);
        lyBtnSaveData.setVisibility(View.GONE);
        lyList.setVisibility(View.GONE);
        btnSubmit.setEnabled(false);
    }

    /**
     * setError("") marks the field with the error icon without message text; focus then moves to
     * the field.
     */
    private boolean validateBrand() {
        if (brand.isEmpty()) {
            txtSelectBrand.setError("");
            requestFocus(txtSelectBrand);
            return false;
        }
        return true;
    }

    private boolean validateProduct() {
        if (product_id.isEmpty()) {
            txtProduct.setError("");
            requestFocus(txtProduct);
            return false;
        }
        return true;
    }

    /**
     * An entry counts as a duplicate only when both product id and brand match an existing entry.
     * Both fields are marked, and focus ends on the product field because it is requested last.
     */
    private boolean validateOrderDuplicate() {
        for (int i = 0; i < reportAllBrandModelList.size(); i++) {
            if (reportAllBrandModelList.get(i).getProductId().equals(product_id) &&
                    reportAllBrandModelList.get(i).getBrand().equals(brand)) {
                txtSelectBrand.setError("");
                requestFocus(txtSelectBrand);

                txtProduct.setError("");
                requestFocus(txtProduct);
                return false;
            }
        }
        return true;
    }

    /**
     * The soft keyboard is forced visible only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * The row is removed through the adapter's own list, only after OK. notifyItemRangeChanged
     * then rebinds the rows that follow so their positions stay correct for later swipes.
     */
    void showConfirmAction(String title, String msg, int position) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, msg);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                listReportAllBrandAdapter.reportAllBrandModel.remove(position);
                listReportAllBrandAdapter.notifyItemRemoved(position);
                listReportAllBrandAdapter.notifyItemRangeChanged(position, listReportAllBrandAdapter.getItemCount());
                // The count label is recomputed from reportAllBrandModelList, the same list Save
                // and Submit use.
                txtItemList.setText("ทั้งหมด " + reportAllBrandModelList.size() + " รายการ");
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * After confirmation, the whole list goes to the presenter as one Gson JSON array with
     * store_id. The two middle arguments are passed as null.
     */
    void showConfirmSendData() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการบันทึกข้อมูล หรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Nothing is cleared here after sending; any outcome comes back through
                // sendSuccessful or showFail, whose bodies are empty.
                reportAllBrandPresenter.sendData(store_id, null, null, new Gson().toJson(reportAllBrandModelList));
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Inflates the history menu, which provides the action_history item handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }

    /**
     * Home closes this screen and the history item opens the history screen. Every item returns
     * true, so selection never falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_history:
                ReportAllBrandHistoryActivity.newIntent(this);
                break;
        }
        return true;
    }

}
