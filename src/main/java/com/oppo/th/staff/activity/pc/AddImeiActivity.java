/*
 * Lets a PC pick one of the stores in the LoginModel passed through the intent and enter an IMEI,
 * then sends both to ImeiDemoPresenter.addImei. The presenter answers through the ImeiDemoView
 * callbacks: the loading callbacks show and hide the shared loading dialog, success closes the
 * screen and failure enables the submit button again. The store list and the spinner's names are
 * built in the same order, so a spinner position picks the matching store.
 */
package com.oppo.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ImeiDemoListModel;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.imei_demo.ImeiDemoMvp;
import com.oppo.th.staff.mvp.imei_demo.ImeiDemoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Adds a live-demo IMEI at one of the PC's stores. The demo phone's model and Android version are
 * those of the phone the form is filled on.
 */
public class AddImeiActivity extends AppCompatActivity implements ImeiDemoMvp.ImeiDemoView {

    /**
     * The intent extra key shared by newIntent and onCreate for the wrapped LoginModel.
     */
    private static final String KEY_GET_DATA_MODEL = "get_data_model";

    /**
     * Index i of this list is the store named at spinner position i; the two must stay in step for
     * submit to pick the right store_id.
     */
    private List<LoginModel.StoreList> stores;
    private Spinner spinnerStore;
    private EditText edtImei;
    private View btnSubmit;
    private ImeiDemoPresenter presenter;

    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, AddImeiActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_imei);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        spinnerStore = findViewById(R.id.spinnerStore);
        edtImei = findViewById(R.id.edtImei);
        btnSubmit = findViewById(R.id.btnSubmit);
        // Built before the click listener is set, so submit always has a presenter.
        presenter = new ImeiDemoPresenter(this, this);

        LoginModel loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        // A null store list becomes an empty list, so the loop below and the empty check in submit
        // need no null handling.
        stores = loginModel.getStore_list() == null ? new ArrayList<LoginModel.StoreList>() : loginModel.getStore_list();
        List<String> names = new ArrayList<>();
        for (LoginModel.StoreList store : stores) {
            names.add(store.getStore_name());
        }
        spinnerStore.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // With no stores the spinner has no selection and getSelectedItemPosition would give -1,
        // which stores.get cannot take, so submit stops here with a toast.
        if (stores.isEmpty()) {
            Toast.makeText(this, R.string.not_select_store, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled until the presenter answers so a second tap cannot send the same IMEI twice;
        // showFail enables it again and showSuccessful closes the screen.
        btnSubmit.setEnabled(false);
        // The IMEI is trimmed of outer spaces; Build.MODEL and Build.VERSION.RELEASE describe the
        // phone running this app.
        presenter.addImei(stores.get(spinnerStore.getSelectedItemPosition()).getStore_id(),
                edtImei.getText().toString().trim(), Build.MODEL, Build.VERSION.RELEASE);
    }

    @Override
    public void showSuccessful() {
        Toast.makeText(this, "Successful", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFail() {
        btnSubmit.setEnabled(true);
    }

    @Override
    public void setupView(List<ImeiDemoListModel> imeiDemoListModels) {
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
        // Up closes the form; other items are left to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
