/*
 * Shows the signed-in staff member's sales expenses in a list and opens a detail screen for the
 * entry the user taps. Each time the screen resumes, init builds a nested request bundle from the
 * "sales-expense-receive" path and the staff code, and hands it to a fresh presenter's
 * getStoreList. setupView is the SalesExpenseView callback that takes a loaded model. It installs
 * a new adapter and click listener on the RecyclerView found in onCreate. A tap copies that row's
 * fields into a bundle and starts ReceiveSalseExpenseActivity, with a page value chosen from the
 * row's status.
 */
package com.oppo.th.staff.activity.sales.sales_expense;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.GetSalseExpenseAdapter;
import com.oppo.th.staff.models.SalesExpenseListModel;
import com.oppo.th.staff.mvp.sales_expense.SalesExpenseMvp;
import com.oppo.th.staff.mvp.sales_expense.SalesExpensePresenter;
import com.oppo.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class GetSalseExpenseActivity extends AppCompatActivity implements SalesExpenseMvp.SalesExpenseView {

    /**
     * Assigned in onCreate, so setupView has to run after onCreate or it would dereference null.
     */
    RecyclerView getList;
    private List<SalesExpenseListModel> salesExpenseListModels=new ArrayList<>();
    private SalesExpenseMvp.SalesExpensePresenter salesExpensePresenter;
    private GetSalseExpenseAdapter getSalseExpenseAdapter;
    /**
     * header and body are kept across init calls, and putString overwrites the same keys on each
     * resume, so the bundles never gain extra entries.
     */
    private Bundle header = new Bundle();
    private Bundle body = new Bundle();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_salse_expense);
        Toolbar customToolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        setSupportActionBar(customToolbar);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Sales Expense List");
        getList=findViewById(R.id.getList);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate reloads the list every time the user comes back
        // from the detail screen.
        init();

    }
    public void init(){
        header.putString("path","sales-expense-receive");
        body.putString("staff_code", new UserHelper(getBaseContext()).getStaffCode());
        // A new presenter is built on every init call.
        salesExpensePresenter = new SalesExpensePresenter(this, this);
        // The request is two nested bundles under "header" and "param";
        // ReceiveSalseExpenseActivity sends its update in the same shape.
        Bundle param = new Bundle();
        param.putBundle("header", header);
        param.putBundle("param", body);
        salesExpensePresenter.getStoreList(param);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        // Returns true for every item, so the home button is the only item that does anything.
        return true;
    }
    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showDialogLoading() {

    }

    @Override
    public void hideDialogLoading() {

    }


    @Override
    public void setupView(SalesExpenseListModel salesExpenseListModel) {

        // Each call replaces the adapter and layout manager, so a reload shows only the newest
        // model.
        getSalseExpenseAdapter = new GetSalseExpenseAdapter(getBaseContext(),salesExpenseListModel);

        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext());
        getList.setLayoutManager(llm);
        getList.setAdapter(getSalseExpenseAdapter);


        getSalseExpenseAdapter.setClickListener(new GetSalseExpenseAdapter.ClickListener() {
            @Override
            public void click(int position) {

                // These local param and header bundles shadow the fields of the same names and are
                // built fresh for each tap.
                Intent inte = new Intent(getBaseContext(), ReceiveSalseExpenseActivity.class);
                Bundle param = new Bundle();
                Bundle header = new Bundle();

                // Each value goes through String.valueOf, so the receiving screen can read every
                // field with getString.
                param.putString("id", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getId()));
                param.putString("topic", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getTopic()));
                param.putString("fullname", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getFullname()));
                param.putString("status_name", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getStatusName()));
                param.putString("created_at", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getCreatedAt()));
                param.putString("receive_at", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getReceiveAt()));
                param.putString("cost_type", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getCostType()));
                param.putString("allowance_id", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getAllowanceId()));
                param.putString("incentive", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getIncentive()));
                param.putString("send_staff_code", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getSendStaffCode()));
                param.putString("receive_staff_code", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getReceiveStaffCode()));
                param.putString("payment", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getPayment()));
                param.putString("image", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getImage()));
                param.putString("signature", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getSignature()));
                param.putString("remark", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getRemark()));
                param.putString("status", String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getStatus()));

                // Status 1 maps to page 1, which leaves the photo, sign and receive buttons
                // visible; any other status, for example 2, maps to page 2, which hides them and
                // shows the stored image and signature.
                if(salesExpenseListModel.getSalesExpenseList().get(position).getStatus()==1){
                header.putInt("page", 1);}
                else{
                    header.putInt("page", 2);
                }
                // Type 1 makes the detail screen show send_staff_code instead of
                // receive_staff_code.
                header.putInt("type", 1);
                inte.putExtra("param", param);
                inte.putExtra("header", header);
                startActivity(inte);
            }
        });




    }
}
