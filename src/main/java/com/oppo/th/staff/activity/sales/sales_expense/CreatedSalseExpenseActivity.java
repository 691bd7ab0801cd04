/*
 * Lets a user fill in a sales expense form, look up the receiving staff member and submit the
 * expense through SalesExpensePresenter. onCreate binds the views and fills the cost type spinner,
 * then init asks the presenter for the allowance list, which arrives in AllowanceView and fills
 * the allowance spinner. The Check Staff button sends the entered code and shows the returned
 * details in formInfo. The Submit button checks the required fields and then sends the form. The
 * chosen cost type and allowance id live in static fields that the spinner listeners write and the
 * submit branch reads.
 */
package com.oppo.th.staff.activity.sales.sales_expense;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.SalesExpenseAllowanceAdapter;
import com.oppo.th.staff.models.SalesExpenseAllowanceListItem;
import com.oppo.th.staff.models.SalesExpenseAllowanceModel;
import com.oppo.th.staff.models.SalesExpenseGetStaffModel;
import com.oppo.th.staff.mvp.sales_expense.SalesExpenseMvp;
import com.oppo.th.staff.mvp.sales_expense.SalesExpensePresenter;
import com.oppo.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class CreatedSalseExpenseActivity extends AppCompatActivity implements SalesExpenseMvp.SalesExpenseAllowance, SalesExpenseMvp.SalesExpenseGetStaff, SalesExpenseMvp.SalesExpenseCreated {
    /**
     * Keys under which the submit branch of onViewClicked puts each value in the param bundle.
     */
    static private final String SEND_STAFF_CODE = "send_staff_code";
    static private final String RECEIVE_STAFF_CODE = "receive_staff_code";
    static private final String PAYMENT = "payment";
    static private final String COST_TYPE = "cost_type";
    static private final String ALLOWANCE_ID = "allowance_id";
    static private final String INCENTIVE = "incentive";
    static private final String REMARK = "remark";
    static private final String IMAGE = "image";
    static private final String SIGNATURE = "signature";
    static private final String STATUS = "status";

    private SalesExpenseAllowanceAdapter salesExpenseAllowanceAdapter;
    private List<SalesExpenseAllowanceListItem> salesExpenseAllowanceList;

    /**
     * Set to true at the start of a submit and cleared by validate for each empty required field;
     * the request is sent only if it is still true after all the checks.
     */
    private static Boolean PROMISS;

    SmartMaterialSpinner costType;
    SmartMaterialSpinner allowance;
    LinearLayout formInfo;

    /**
     * Holds the chosen allowance id as text; both spinner listeners write it, and it is cleared
     * when Incentive is picked.
     */
    private static String allowances;
    /**
     * Holds the cost type spinner position as text: "0" for Select Type, "1" for Allowance and "2"
     * for Incentive.
     */
    private static String cost_type;

    EditText code, incentive, payment, remark;
    TextView name, staff_group, staff_code, area_name;

    FancyButton btnSubmit, btnCheckStaff;
    private SalesExpenseMvp.SalesExpensePresenter salesExpensePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_created_salse_expense);
        // bind must run before costTypeArray because it fills costType, allowance and the two
        // buttons; without it costType would still be null there.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.custom_toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Sales Expense Create");

        incentive = findViewById(R.id.incentive);
        code      = findViewById(R.id.code);
        payment   = findViewById(R.id.payment);
        remark = findViewById(R.id.remark);

        area_name   = findViewById(R.id.area_name);
        staff_group = findViewById(R.id.staff_group);
        staff_code  = findViewById(R.id.staff_code);
        name   = findViewById(R.id.name);

        formInfo = findViewById(R.id.formInfo);
        // The staff details stay hidden until a staff lookup succeeds.
        formInfo.setVisibility(View.GONE);

        costTypeArray();
        init();
    }

    /**
     * Builds a request whose header names the path, and passes this activity as the
     * SalesExpenseAllowance view so that the result reaches AllowanceView.
     */
    public void init() {
        Bundle header = new Bundle();
        header.putString("path", "sales-expense-allowance");

        // The presenter field is replaced on each request with one built for the callback
        // interface that request needs.
        salesExpensePresenter = new SalesExpensePresenter((SalesExpenseMvp.SalesExpenseAllowance) this, (Context) this);
        Bundle param = new Bundle();
        param.putBundle("header", header);

        salesExpensePresenter.getStoreAllowance(param);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the up arrow acts: it closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The order of spinnerArray fixes the codes that cost_type records, so adding or reordering
     * entries changes the values sent.
     */
    private void costTypeArray() {
        List<String> spinnerArray =  new ArrayList<String>();
        spinnerArray.add("Select Type");
        spinnerArray.add("Allowance");
        spinnerArray.add("Incentive");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getBaseContext(), android.R.layout.simple_spinner_item, spinnerArray);
        costType.setAdapter(adapter);
        costType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                cost_type = String.valueOf(arg2);

                // Choosing Allowance shows the allowance spinner and takes the id of its current
                // item at once, so the id is set even if that spinner is never touched. The bounds
                // check covers a list that has not arrived yet and a position of -1.
                if (arg2 == 1) {
                    allowance.setVisibility(View.VISIBLE);
                    int pos = allowance.getSelectedItemPosition();
                    if (salesExpenseAllowanceList != null && pos >= 0 && pos < salesExpenseAllowanceList.size()) {
                        allowances = String.valueOf(salesExpenseAllowanceList.get(pos).getId());
                    }
                    incentive.setVisibility(View.GONE);
                    incentive.setText("");
                }

                if (arg2 == 2) {
                    allowance.setVisibility(View.GONE);
                    incentive.setVisibility(View.VISIBLE);
                    // The allowance id is dropped when switching to Incentive. It is set again
                    // when Allowance is chosen or an allowance item is selected.
                    allowances = null;
                }

                // Select Type hides both inputs and clears incentive, while allowances keeps its
                // last value.
                if (arg2 == 0) {
                    allowance.setVisibility(View.GONE);
                    incentive.setVisibility(View.GONE);
                    incentive.setText("");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * Handles both buttons by view id; each branch builds a header naming the path and a param
     * bundle, then hands both to a new presenter.
     */
    public void onViewClicked(View view) {
        Bundle header = new Bundle();
        Bundle param = new Bundle();

        switch (view.getId()) {
            case R.id.btnCheckStaff:
                header.putString("path", "sales-expense-getstaff");
                param.putString("staff_code", String.valueOf(code.getText()));
                // cost_type goes through String.valueOf, so if no type has been chosen the text
                // "null" is sent.
                param.putString("cost_type", String.valueOf(cost_type));

                salesExpensePresenter = new SalesExpensePresenter((SalesExpenseMvp.SalesExpenseGetStaff) this, (Context) this);

                Bundle params = new Bundle();
                params.putBundle("header", header);
                params.putBundle("param", param);

                salesExpensePresenter.getStoreGetStaff(params);
                break;

            case R.id.btnSubmit:
                header.putString("path", "sales-expense-created");
                PROMISS = true;
                // All three checks run without stopping at the first failure, so each empty field
                // gets its own error mark; incentive and allowance are not checked here.
                validate(code);
                validate(payment);
                validate(remark);

                if (PROMISS) {
                    param.putString(COST_TYPE, cost_type);
                    param.putString(ALLOWANCE_ID, allowances);
                    param.putString(INCENTIVE, String.valueOf(incentive.getText()));
                    // The sender is the logged-in staff code read through UserHelper, and the
                    // receiver is the code typed in the form, which need not match the code that
                    // was looked up.
                    param.putString(SEND_STAFF_CODE, String.valueOf(new UserHelper(getBaseContext()).getStaffCode()));
                    param.putString(RECEIVE_STAFF_CODE, String.valueOf(code.getText()));
                    param.putString(PAYMENT, String.valueOf(payment.getText()));
                    param.putString(REMARK, String.valueOf(remark.getText()));
                    // STATUS is always "1" on this path.
                    param.putString(STATUS, String.valueOf(1));

                    salesExpensePresenter = new SalesExpensePresenter((SalesExpenseMvp.SalesExpenseCreated) this, (Context) this);

                    Bundle submitParams = new Bundle();
                    submitParams.putBundle("header", header);
                    submitParams.putBundle("param", param);

                    salesExpensePresenter.getStoreGreated(submitParams);
                }
                break;

        }
    }

    /**
     * A field counts as empty only at length zero, so a value made of spaces passes; a filled
     * field has any earlier error cleared.
     */
    private void validate(EditText editText) {
        if (editText.getText().length() <= 0) {
            editText.setError("Required");
            PROMISS = false;
        }else {
            editText.setError(null);
        }
    }

    @Override
    public void AllowanceView(SalesExpenseAllowanceModel salesExpenseAllowanceModel) {
        // Spinner position n maps to list index n, and the listener below relies on this to look
        // up the id.
        salesExpenseAllowanceList = salesExpenseAllowanceModel.getSalesExpenseAllowanceList();

        List<String> spinnerArray =  new ArrayList<String>();
        for (SalesExpenseAllowanceListItem listItem : salesExpenseAllowanceList) {
            spinnerArray.add(listItem.getName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getBaseContext(), android.R.layout.simple_spinner_item, spinnerArray);
        allowance.setAdapter(adapter);
        allowance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The selected position is used directly as an index into
                // salesExpenseAllowanceList.
                allowances = String.valueOf(salesExpenseAllowanceList.get(arg2).getId());
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


    }

    @Override
    public void GetStaffView(SalesExpenseGetStaffModel salesExpenseGetStaffModel) {
        // Fills the details from the response and then reveals formInfo.
        staff_code.setText(salesExpenseGetStaffModel.getSalesExpenseGetstaff().getStaffCode());
        name.setText(salesExpenseGetStaffModel.getSalesExpenseGetstaff().getStaffName());
        area_name.setText(salesExpenseGetStaffModel.getSalesExpenseGetstaff().getAreaName());
        staff_group.setText(salesExpenseGetStaffModel.getSalesExpenseGetstaff().getStaffGroup());
        formInfo.setVisibility(View.VISIBLE);

    }

    @Override
    public void AllowanceSuccessful() {

    }

    @Override
    public void AllowanceFail(int codeStatus) {

    }

    @Override
    public void GetStaffSuccessful() {

    }

    @Override
    public void GetStaffFail(int codeStatus) {
        // Hides the details so that those from an earlier successful lookup are not left on
        // screen.
        formInfo.setVisibility(View.GONE);
    }

    @Override
    public void CreatedSuccessful(String message) {
        // A successful create closes the screen; the other outcome callbacks leave it as it is.
        finish();
    }

    @Override
    public void CreatedFail(int codeStatus) {

    }
}
