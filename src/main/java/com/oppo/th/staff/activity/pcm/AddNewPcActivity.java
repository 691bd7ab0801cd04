/*
 * Collects a new PC's details through spinners and text fields and sends them through
 * PcTrainingPresenter. onCreate asks the presenter for form data, areas and SSO provinces. Each
 * answer comes back through a show...List callback that fills a spinner and records the ids behind
 * its rows in the shared ids map. Picking an area loads its provinces, and picking an SSO province
 * loads the three hospital lists. save() reads the chosen ids from that map, checks the form and
 * hands a field map to the presenter; showSuccess closes the screen.
 */
package com.oppo.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.AreaListItem;
import com.oppo.th.staff.models.AreaListModel;
import com.oppo.th.staff.models.MaritalStatusItem;
import com.oppo.th.staff.models.PcTrainingHistoryModel;
import com.oppo.th.staff.models.PrefixListItem;
import com.oppo.th.staff.models.SsoHospitalModal;
import com.oppo.th.staff.models.SsoProvinceListItem;
import com.oppo.th.staff.mvp.pc_training.PcTrainingMvp;
import com.oppo.th.staff.mvp.pc_training.PcTrainingPresenter;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers a new PC for training: name, ID card, phone, marital status, the area and province of
 * work, and three social-security hospitals of one province. Saved, the screen closes.
 */
public class AddNewPcActivity extends AppCompatActivity implements PcTrainingMvp.PcTrainingView {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, AddNewPcActivity.class));
    }

    /**
     * Assigned near the end of onCreate, after the listeners that call it are set. Those listeners
     * only fire once a spinner has been filled by a presenter callback, so by then this field is
     * set.
     */
    private PcTrainingPresenter presenter;
    private Spinner spnPrefix, spnMaritalStatus, spnArea, spnProvince, spnSsoProvince, spnHospital1, spnHospital2, spnHospital3;
    private EditText edtFirstName, edtLastName, edtIdCard, edtPhone;
    /** The ids behind each spinner's rows, keyed by the spinner. */
    private final Map<Spinner, List<String>> ids = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_pc);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("เพิ่ม PC ใหม่");
        spnPrefix = findViewById(R.id.spnPrefix);
        spnMaritalStatus = findViewById(R.id.spnMaritalStatus);
        spnArea = findViewById(R.id.spnArea);
        spnProvince = findViewById(R.id.spnProvince);
        spnSsoProvince = findViewById(R.id.spnSsoProvince);
        spnHospital1 = findViewById(R.id.spnHospital1);
        spnHospital2 = findViewById(R.id.spnHospital2);
        spnHospital3 = findViewById(R.id.spnHospital3);
        edtFirstName = findViewById(R.id.edtFirstName);
        edtLastName = findViewById(R.id.edtLastName);
        edtIdCard = findViewById(R.id.edtIdCard);
        edtPhone = findViewById(R.id.edtPhone);

        // Changing the area reloads the province spinner, replacing its rows and ids, so the
        // earlier province choice is lost.
        spnArea.setOnItemSelectedListener(new Selected() {
            @Override
            void picked(String id) {
                presenter.getProvinceList(id);
            }
        });
        // One SSO province pick sends three hospital requests for that same province, so all three
        // hospitals are chosen from one province.
        spnSsoProvince.setOnItemSelectedListener(new Selected() {
            @Override
            void picked(String id) {
                presenter.getSsoHospital(1, id);
                presenter.getSsoHospital(2, id);
                presenter.getSsoHospital(3, id);
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // Created after the listeners above; the loads below return their rows only through the
        // show...List callbacks.
        presenter = new PcTrainingPresenter(this, this);
        presenter.getFormData();
        presenter.getAreaList();
        presenter.getSsoProvince();
    }

    /** Hands on the id of the picked row. */
    private abstract class Selected implements AdapterView.OnItemSelectedListener {
        abstract void picked(String id);

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Maps the row position to its id through the ids map. fill stores the ids before
            // setting the adapter, so a selection fired by the new adapter already finds them.
            // Example: if the area ids are ["10","20"], picking position 1 passes "20".
            picked(ids.get(parent).get(position));
        }

        /**
         * A cleared selection does nothing, and the dependent lists keep their earlier rows.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Stores the ids first, then sets the adapter. names and rowIds must have the same length and
     * order, since one position indexes both.
     */
    private void fill(Spinner spinner, List<String> names, List<String> rowIds) {
        ids.put(spinner, rowIds);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /**
     * Returns "" when the spinner has no ids yet or its list is empty, which save() treats as not
     * chosen; otherwise it returns the id at the selected position.
     */
    private String id(Spinner spinner) {
        List<String> rowIds = ids.get(spinner);
        return rowIds == null || rowIds.isEmpty() ? "" : rowIds.get(spinner.getSelectedItemPosition());
    }

    private void save() {
        // Only the ID card is trimmed here, and it is validated only after the completeness check.
        String idCard = edtIdCard.getText().toString().trim();
        // Required fields are first name, last name, phone, a province and the third hospital.
        // Prefix, marital status, area and hospitals 1 and 2 are sent as "" when their lists never
        // loaded.
        if (edtFirstName.length() == 0 || edtLastName.length() == 0 || edtPhone.length() == 0
                || id(spnProvince).isEmpty() || id(spnHospital3).isEmpty()) {
            Toast.makeText(this, "กรุณากรอกข้อมูลให้ครบ", Toast.LENGTH_SHORT).show();
            return;
        }
        // Runs only when the form is complete, so an incomplete form gets the first toast even if
        // the ID card is also invalid.
        if (!Utils.CheckIdCard(idCard)) {
            Toast.makeText(this, "เลขบัตรประชาชนไม่ถูกต้อง", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each value is either a row id from id() or trimmed text.
        Map<String, String> form = new HashMap<>();
        form.put("prefix_id", id(spnPrefix));
        form.put("first_name", edtFirstName.getText().toString().trim());
        form.put("last_name", edtLastName.getText().toString().trim());
        form.put("id_card", idCard);
        form.put("phone", edtPhone.getText().toString().trim());
        form.put("marital_status_id", id(spnMaritalStatus));
        form.put("area_id", id(spnArea));
        form.put("province_id", id(spnProvince));
        form.put("hospital_1", id(spnHospital1));
        form.put("hospital_2", id(spnHospital2));
        form.put("hospital_3", id(spnHospital3));
        presenter.saveStaff(form);
    }

    @Override
    public void showPrefixList(List<PrefixListItem> list) {
        // Every list callback follows the same pattern: display names and ids built in the same
        // order, then passed to fill.
        List<String> names = new ArrayList<>(), rowIds = new ArrayList<>();
        for (PrefixListItem item : list) {
            names.add(item.getName());
            rowIds.add(item.getId());
        }
        fill(spnPrefix, names, rowIds);
    }

    @Override
    public void showMaritalStatusList(List<MaritalStatusItem> list) {
        List<String> names = new ArrayList<>(), rowIds = new ArrayList<>();
        for (MaritalStatusItem item : list) {
            names.add(item.getName());
            rowIds.add(item.getId());
        }
        fill(spnMaritalStatus, names, rowIds);
    }

    @Override
    public void showAreaList(List<AreaListItem> list) {
        List<String> names = new ArrayList<>(), rowIds = new ArrayList<>();
        for (AreaListItem item : list) {
            names.add(item.getArea_name());
            rowIds.add(item.getId());
        }
        fill(spnArea, names, rowIds);
    }

    @Override
    public void showProvinceList(List<AreaListModel> list) {
        List<String> names = new ArrayList<>(), rowIds = new ArrayList<>();
        for (AreaListModel item : list) {
            names.add(item.getProvince_name());
            rowIds.add(item.getProvince_id());
        }
        fill(spnProvince, names, rowIds);
    }

    @Override
    public void showSsoProvinceList(List<SsoProvinceListItem> list) {
        List<String> names = new ArrayList<>(), rowIds = new ArrayList<>();
        for (SsoProvinceListItem item : list) {
            names.add(item.getName());
            rowIds.add(item.getId());
        }
        fill(spnSsoProvince, names, rowIds);
    }

    /**
     * Shared by the three hospital callbacks, which differ only in the spinner they fill.
     */
    private void showHospitals(Spinner spinner, List<SsoHospitalModal> list) {
        List<String> names = new ArrayList<>(), rowIds = new ArrayList<>();
        for (SsoHospitalModal item : list) {
            names.add(item.getName());
            rowIds.add(item.getId());
        }
        fill(spinner, names, rowIds);
    }

    @Override
    public void showSsoHospitalList1(List<SsoHospitalModal> list) {
        showHospitals(spnHospital1, list);
    }

    @Override
    public void showSsoHospitalList2(List<SsoHospitalModal> list) {
        showHospitals(spnHospital2, list);
    }

    @Override
    public void showSsoHospitalList3(List<SsoHospitalModal> list) {
        showHospitals(spnHospital3, list);
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Shown when a save fails; the form keeps what was entered so it can be sent again.
     */
    @Override
    public void showToastError() {
        Toast.makeText(this, "บันทึกไม่สำเร็จ", Toast.LENGTH_SHORT).show();
    }

    /**
     * After a successful save the toast is shown and the screen closes.
     */
    @Override
    public void showSuccess() {
        Toast.makeText(this, "บันทึกเรียบร้อย", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Left empty because this form never shows training history.
     */
    @Override
    public void setupView(List<PcTrainingHistoryModel.ListHistory> items) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
