/*
 * Runs a form for recording brand and product quantities and submitting them as one batch. Once
 * views are bound, the presenter is asked for brands, and the dataBrand callback then builds the
 * brand picker and reveals the form. Choosing a brand builds the product picker for that brand.
 * Save validates brand, product and duplicates, appends a ReportAllBrandModel to
 * reportAllBrandModelList and pushes the list to the adapter, while swiping a row offers deletion.
 * Submit asks for confirmation and sends the list as JSON through the presenter, and the loading
 * callbacks show and dismiss a loading dialog.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.ReportAllBrandHistoryActivity;
import com.oppo.th.staff.adapter.ListReportAllBrandAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.custom.SwipeController;
import com.oppo.th.staff.custom.SwipeControllerActions;
import com.oppo.th.staff.dialog.ConfirmActionDialog;
import com.oppo.th.staff.models.CompetitorBrandModel;
import com.oppo.th.staff.models.ReportAllBrandHistoryModel;
import com.oppo.th.staff.models.ReportAllBrandModel;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.oppo.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;
import com.oppo.th.staff.utils.Utils;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements the view side of ReportAllBrandMvp; the presenter created in initObj receives this
 * fragment as its view.
 */
public class ReportAllBrandFragment extends Fragment implements ReportAllBrandMvp.ReportAllBrandView {

    @BindView(R.id.lySelect)
    LinearLayout lySpinner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.lySaveData)
    LinearLayout lyBtnSaveData;
    @BindView(R.id.lyList)
    LinearLayout lyList;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnSave)
    FancyButton btnSave;
    @BindView(R.id.btnAdd)
    FancyButton btnAdd;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.edtNumber)
    EditText edtNumber;
    @BindView(R.id.txtSelectBrand)
    TextView txtSelectBrand;
    @BindView(R.id.txtProduct)
    TextView txtProduct;
    @BindView(R.id.txtItemList)
    TextView txtItemList;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.decrease)
    FancyButton decrease;
    @BindView(R.id.increase)
    FancyButton increase;
    /**
     * The item decoration below uses this same controller, so swipe handling and drawing share one
     * state.
     */
    private SwipeController swipeController = null;
    private Context context;
    private ListReportAllBrandAdapter listReportAllBrandAdapter;
    private ReportAllBrandMvp.ReportAllBrandPresenter reportAllBrandPresenter;
    private LinearLayoutManager layoutManager;
    /**
     * Working list of rows to submit; it is passed to the adapter on each updateData call and
     * serialized by Gson on submit.
     */
    private List<ReportAllBrandModel> reportAllBrandModelList;
    /**
     * Both stay null until data arrives: brandDialog until dataBrand runs, productDialog until a
     * brand is picked, and onSelectData ignores taps meanwhile.
     */
    private SpinnerDialog brandDialog, productDialog;
    /**
     * Brand entries from the presenter; brand picker positions index straight into this list.
     */
    private List<CompetitorBrandModel.DataItem> dataItems;
    private String stringVal;
    // Upper bound for the quantity counter
    private int qty = 99999;

    /**
     * Empty-string defaults let validateBrand and validateProduct test with isEmpty without null
     * checks; clearFormData restores these defaults.
     */
    private String store_id, product_id = "", product_name = "", brand = "", unit = "";
    Unbinder unbinder;
    /**
     * Static, so all instances share it, but each quantity tap reloads it from edtNumber before
     * changing it.
     */
    private static int counter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the presenter, adapter, layout manager and toasts created later in the view
        // lifecycle.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_all_brand, container, false);
        // Binding must come before the init calls, because they all touch bound views.
        unbinder = ButterKnife.bind(this, view);
        // Without this the fragment's onCreateOptionsMenu is not called and the history action
        // never appears.
        setHasOptionsMenu(true);
        // initObj must run before initView, which calls the presenter it creates.
        initObj();
        setupRecyclerView();
        initView();


        return view;
    }

    private void initObj() {
        reportAllBrandPresenter = new ReportAllBrandPresenter(context, this);
        reportAllBrandModelList = new ArrayList<>();

    }

    private void setupRecyclerView() {

        listReportAllBrandAdapter = new ListReportAllBrandAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listReportAllBrandAdapter);

        swipeController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                showConfirmAction(getString(R.string.system_notification), "ต้องการลบรายการ หรือไม่ ?", position);
            }


        });

        // ItemTouchHelper feeds swipe gestures to the controller; a right-button click opens the
        // delete confirmation for that row.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(recyclerView);

        // The decoration's onDraw runs on each RecyclerView draw, letting the controller paint its
        // swipe buttons over the list.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });

    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, Utils.today(), 1));

        txtItemList.setText("ทั้งหมด " + "0 รายการ");

        // Starts with the entry panel closed; the brand request is the only load started here, and
        // the form is revealed only when dataBrand runs.
        expandableLayout.collapse();
        reportAllBrandPresenter.getBrandList();

    }

    @OnClick({R.id.btnAdd, R.id.btnSubmit, R.id.btnCancel, R.id.btnSave})
    public void onViewClicked(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.btnAdd:
                // Opens the entry panel and swaps the add button for the save/cancel action row.
                expandableLayout.expand();
                btnAdd.setVisibility(View.GONE);
                lyBtnAction.setVisibility(View.VISIBLE);
                break;

            case R.id.btnCancel:
                clearFormData();
                break;

            case R.id.btnSave:
                // Checks run in order brand, product, duplicate; each failure flags the field and
                // stops, and each pass clears the error left on the field just checked.
                if (!validateBrand()) {
                    return;
                }
                txtSelectBrand.setError(null);
                if (!validateProduct()) {
                    return;
                }
                txtProduct.setError(null);
                if (!validateOrderDuplicate()) {
                    Toast.makeText(getActivity(), "คุณเลือกรายการสินค้าซ้ำ !!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The quantity is taken as raw text from edtNumber, e.g. "3", and stored in the
                // row as a string.
                unit = edtNumber.getText().toString();
                reportAllBrandModelList.add(new ReportAllBrandModel(brand, product_id, product_name, unit));
                listReportAllBrandAdapter.updateData(reportAllBrandModelList);
                // Resetting afterwards also refreshes the item count label from the new list size.
                clearFormData();
                break;
        }
    }

    /**
     * Returns the panel to its closed state with placeholder labels, empty selections and quantity
     * 0, and rewrites the count label from the list size.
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

    @OnClick({R.id.decrease, R.id.increase})
    public void onViewQty(View view) {
        switch (view.getId()) {
            case R.id.decrease:
                // Empty text counts as 0; other text goes to Integer.parseInt, which throws
                // NumberFormatException if it is not an integer.
                if (edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty())
                    counter = 0;
                else counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                // Results below 0 are clamped, e.g. text "0" gives -1, then 0 is written back.
                counter--;

                if (counter > qty) {
                    Toast.makeText(getActivity(), "Over limit", Toast.LENGTH_SHORT).show();
                    counter++;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;

            case R.id.increase:
                if (edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty())
                    counter = 0;
                else
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                counter++;

                // A step past qty is undone, e.g. 99999 becomes 100000, shows the toast and
                // returns to 99999; otherwise 5 simply becomes 6.
                if (counter > qty) {
                    Toast.makeText(getActivity(), "Over limit", Toast.LENGTH_SHORT).show();
                    counter--;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
        }
    }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in onCreateView for this view.
        unbinder.unbind();
    }

    private void spnBrand() {
        ArrayList<String> brandName = new ArrayList<>();
        // Names are added in dataItems order, so a picker position maps back to the same DataItem.
        for (CompetitorBrandModel.DataItem item : dataItems) {
            brandName.add(item.getName());
        }

        brandDialog = new SpinnerDialog(getActivity(), brandName, "Select Brand", "Close");
        brandDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Choosing a brand discards any earlier product choice and rebuilds the product
                // picker from that brand's products only.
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
     * product is final so the click listener can index into it by picker position.
     */
    private void spnProduct(final List<CompetitorBrandModel.DataItem.ProductItem> product) {

        ArrayList<String> productName = new ArrayList<>();
        for (CompetitorBrandModel.DataItem.ProductItem item : product) {
            productName.add(item.getName());
        }

        productDialog = new SpinnerDialog(getActivity(), productName, "Select Product", "Close");
        productDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtProduct.setText(item);
                // Both id and name are kept for the row, but validateProduct checks only
                // product_id.
                product_id = product.get(position).getId();
                product_name = product.get(position).getName();
            }
        });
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
    public void dataBrand(List<CompetitorBrandModel.DataItem> dataItems) {

        // Replaces any earlier brand list and rebuilds the brand picker from it, then shows the
        // form sections and enables submit.
        this.dataItems = dataItems;
        spnBrand();
        showForm();
    }

    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> dataItem) {
        // Appends each history entry after the rows already in the list, refreshing the adapter
        // and count label once per entry; an empty list changes nothing.
        if (!dataItem.isEmpty()) {
            for (int i = 0; i < dataItem.size(); i++) {
                reportAllBrandModelList.add(new ReportAllBrandModel(dataItem.get(i).getBrandName(), dataItem.get(i).getProductId(), dataItem.get(i).getProductName(), dataItem.get(i).getUnit()));
                listReportAllBrandAdapter.updateData(reportAllBrandModelList);
                txtItemList.setText("ทั้งหมด " + String.valueOf(reportAllBrandModelList.size()) + " รายการ");
            }
        }
    }

    /**
     * These result hooks leave the screen unchanged.
     */
    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void sendSuccessful() {

    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Submit needs at least one row; with none, only a toast is shown and nothing is sent.
        if (reportAllBrandModelList.size() > 0) {
            showConfirmSendData();
        } else {
            Toast.makeText(context, "คุณยังไม่ได้เลือกรายการ !!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {

        // Inflates through the activity's menu inflater rather than the one passed in, then
        // attaches a listener to the history item.
        getActivity().getMenuInflater().inflate(R.menu.menu_history, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.action_history);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ReportAllBrandHistoryActivity.newIntent(context);

                // Returning true marks the click as handled.
                return true;

            }
        });

    }

    /**
     * Makes the picker, save and list sections visible and enables submit; hideForm does the
     * reverse.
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

    private boolean validateBrand() {

        // brand is set only by the brand picker and reset to empty by clearFormData.
        if (brand.isEmpty()) {
            // An empty error string flags the view, and requestFocus then moves focus to it.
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
     * A row counts as a duplicate only when both its product id and brand equal the current
     * selection; the same product id under another brand passes.
     */
    private boolean validateOrderDuplicate() {

        for (int i = 0; i < reportAllBrandModelList.size(); i++) {
            if (reportAllBrandModelList.get(i).getProductId().equals(product_id)) {
                if (reportAllBrandModelList.get(i).getBrand().equals(brand)) {
                    txtSelectBrand.setError("");
                    requestFocus(txtSelectBrand);
                    txtProduct.setError("");
                    requestFocus(txtProduct);
                    return false;
                }
            }
        }
        return true;

    }

    private void requestFocus(View view) {
        // Only when the view actually takes focus is the window told to keep the soft keyboard
        // shown.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    void showConfirmAction(String title, String msg, int position) {
        // The swipe position is copied to a final local so the listener can use it when OK is
        // clicked.
        final int tmpPosition = position;
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, msg);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Removes through the adapter's own reportAllBrandModel list and notifies removal
                // plus a range change so later rows rebind with shifted positions; the label then
                // reads reportAllBrandModelList.size().
                listReportAllBrandAdapter.reportAllBrandModel.remove(tmpPosition);
                listReportAllBrandAdapter.notifyItemRemoved(tmpPosition);
                listReportAllBrandAdapter.notifyItemRangeChanged(tmpPosition, listReportAllBrandAdapter.getItemCount());
                txtItemList.setText("ทั้งหมด " + String.valueOf(reportAllBrandModelList.size()) + " รายการ");

            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    void showConfirmSendData() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการบันทึกข้อมูล หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Serializes the whole row list to JSON with Gson and passes it, with store_id and
                // two null arguments, to the presenter.
                reportAllBrandPresenter.sendData(store_id, null, null, new Gson().toJson(reportAllBrandModelList));


            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }
}
