/*
 * StoreListPresenter fills both the spinner and the stores list, in the same order, so the spinner
 * position selects the store id. Codes typed into edtImei, or read by the camera and copied into
 * it, go through onClickSave. onClickSave checks for 15 digits and passes the staff id, store id,
 * code and current time to ScanImeiPresenter.saveScan. The total shown comes from
 * DBManager.getSizeAll and decides whether Next is visible. It is counted again after each save
 * and on every resume. The camera view is created on first use in startScan and is stopped and
 * hidden on pause.
 */
package com.oppo.th.staff.fragment.sales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.Result;
import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.SalesImeiViewActivity;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.database.DBManager;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.mvp.sales_scan_imei.ScanImeiMvp;
import com.oppo.th.staff.mvp.sales_scan_imei.ScanImeiPresenter;
import com.oppo.th.staff.mvp.sales_store_list.StoreListMvp;
import com.oppo.th.staff.mvp.sales_store_list.StoreListPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans (or takes typed) 15-digit IMEIs sold at the picked store into the phone's local store;
 * Next opens the review screen that sends them.
 */
public class SalesScanFragment extends Fragment implements ScanImeiMvp.ScanImeiView, StoreListMvp.StoreListView,
        ZXingScannerView.ResultHandler, View.OnClickListener {

    private Spinner spnStore;
    private FrameLayout frameScan;
    private EditText edtImei;
    private TextView txtTotal;
    private ZXingScannerView scannerView;
    private ScanImeiPresenter scanImeiPresenter;
    /**
     * This list is empty until setupView runs, and onClickSave refuses to save while it is empty.
     */
    private List<SalesStoreListModel> stores = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_scan, container, false);
        spnStore = view.findViewById(R.id.spnStore);
        frameScan = view.findViewById(R.id.frameScan);
        edtImei = view.findViewById(R.id.edtImei);
        txtTotal = view.findViewById(R.id.txtTotal);
        view.findViewById(R.id.btnScan).setOnClickListener(this);
        view.findViewById(R.id.btnSave).setOnClickListener(this);
        view.findViewById(R.id.btnNext).setOnClickListener(this);
        // This presenter is given no view and is used only to save codes.
        scanImeiPresenter = new ScanImeiPresenter(getActivity());
        new StoreListPresenter(getActivity(), this).getStoreList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is taken again on every resume, so the total and the Next button match what is
        // stored when the user comes back to this page.
        setTextTotal();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped and the frame hidden, so the scanner is closed when the page
        // returns.
        hideBarcode();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnScan:
                // The scan button toggles the camera frame open or closed.
                if (frameScan.getVisibility() == View.VISIBLE) {
                    hideBarcode();
                } else {
                    showBarcode();
                }
                break;
            case R.id.btnSave:
                onClickSave();
                break;
            case R.id.btnNext:
                onClickNext();
                break;
        }
    }

    @Override
    public boolean checkInputBarcode(String code) {
        // The code must be exactly 15 digits. A 14-digit code, or one containing a dash or a
        // space, fails.
        return code.matches("\\d{15}");
    }

    @Override
    public void onClickSave() {
        String code = edtImei.getText().toString().trim();
        // With no stores loaded there is no store id to attach, so the save is refused.
        if (stores.isEmpty()) {
            Toast.makeText(getActivity(), R.string.not_select_store, Toast.LENGTH_SHORT).show();
        } else if (!checkInputBarcode(code)) {
            edtImei.setError("IMEI 15 digits");
        } else {
            // The spinner rows were built in the order of stores, so the selected position indexes
            // the store directly.
            String shopId = stores.get(spnStore.getSelectedItemPosition()).getStore_id();
            scanImeiPresenter.saveScan(new UserHelper(getActivity()).getStaffId(), shopId, code, Utils.getDateTimeNow());
            edtImei.setText("");
            setTextTotal();
        }
    }

    @Override
    public void onClickNext() {
        toListAllBarcode();
    }

    @Override
    public void onScanResults(String code) {
        edtImei.setText(code);
        // Scanned codes take the same save path, with the same checks, as typed ones.
        onClickSave();
    }

    @Override
    public void handleResult(Result result) {
        // Only CODE_128 barcodes that hold 15 digits are saved. Any other result is ignored
        // without a message.
        if ("CODE_128".equals(result.getBarcodeFormat().name()) && checkInputBarcode(result.getText())) {
            onScanResults(result.getText());
        }
        // The preview resumes after every result, accepted or not, so scanning continues.
        resumeScan();
    }

    @Override
    public void showBarcode() {
        frameScan.setVisibility(View.VISIBLE);
        startScan();
    }

    @Override
    public void hideBarcode() {
        pauseScan();
        frameScan.setVisibility(View.GONE);
    }

    @Override
    public void showButton() {
        getView().findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButton() {
        getView().findViewById(R.id.btnNext).setVisibility(View.GONE);
    }

    @Override
    public void setTextTotal() {
        // A new DBManager is made for each count.
        int total = new DBManager(getActivity()).getSizeAll();
        txtTotal.setText("Total : " + total);
        // Next is shown only when at least one code is stored.
        if (total > 0) {
            showButton();
        } else {
            hideButton();
        }
    }

    @Override
    public void pauseScan() {
        // scannerView is null until the scanner has been opened once.
        if (scannerView != null) {
            scannerView.stopCamera();
        }
    }

    @Override
    public void resumeScan() {
        if (scannerView != null) {
            scannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void startScan() {
        // A scanner view is created on first use, or when the old one is no longer inside
        // frameScan. Otherwise the existing view is reused. The handler is set again before each
        // startCamera.
        if (scannerView == null || scannerView.getParent() != frameScan) {
            scannerView = new ZXingScannerView(getActivity());
            frameScan.addView(scannerView);
        }
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    public void toListAllBarcode() {
        // Opens the review screen with no extras.
        startActivity(new Intent(getActivity(), SalesImeiViewActivity.class));
    }

    @Override
    public void setupView(List<SalesStoreListModel> data) {
        // The stores list is replaced so that its order matches the new spinner rows.
        stores = data;
        List<String> names = new ArrayList<>();
        for (SalesStoreListModel store : data) {
            names.add(store.getStore_name());
        }
        spnStore.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void showSuccessful() {
    }

    @Override
    public void showFail() {
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(getActivity());
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }
}
