/*
 * Shows the sales expenses this staff member has sent, and lets them open one or start a new one.
 * onCreate sets up the toolbar, the list view and a floating button that opens
 * CreatedSalseExpenseActivity. Every onResume calls init, which packs a "path" header and the
 * staff code into one Bundle and passes it to a new presenter. The presenter reports back through
 * setupView with a SalesExpenseListModel, which fills the RecyclerView. A tap on a row copies that
 * row's fields as strings into a Bundle for ReceiveSalseExpenseActivity.
 */
package com.oppo.th.staff.activity.sales.sales_expense;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.GetSalseExpenseAdapter;
import com.oppo.th.staff.models.SalesExpenseListModel;
import com.oppo.th.staff.mvp.sales_expense.SalesExpenseMvp;
import com.oppo.th.staff.mvp.sales_expense.SalesExpensePresenter;
import com.oppo.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class SendSalseExpenseActivity extends AppCompatActivity implements SalesExpenseMvp.SalesExpenseView {
    private SalesExpenseMvp.SalesExpensePresenter salesExpensePresenter;
    /**
     * header and body live as long as the activity and are refilled on each init; putString
     * replaces a value under the same key, so repeated resumes overwrite the entries rather than
     * add to them.
     */
    private Bundle header = new Bundle();
    private Bundle body = new Bundle();
    RecyclerView getList;

    private GetSalseExpenseAdapter getSalseExpenseAdapter;

    private List<SalesExpenseListModel> salesExpenseListModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_salse_expense);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.nav_sales_expense_list);

        // setupView dereferences getList, so it relies on this lookup having already run in
        // onCreate.
        getList = findViewById(R.id.sendList);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), CreatedSalseExpenseActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the list again whenever the screen comes
        // back to the front, for example after the create screen closes.
        init();
    }

    /**
     * Each call builds a new presenter and a fresh outer Bundle, with the path under "header" and
     * the staff code under "param", then calls getStoreList with it.
     */
    public void init()
    {   header.putString("path","sales-expense-send");
        body.putString("staff_code",new UserHelper(this.getBaseContext()).getStaffCode());
        salesExpensePresenter = new SalesExpensePresenter(this,this);
        Bundle bundle = new Bundle();
        bundle.putBundle("header",header);
        bundle.putBundle("param",body);
        salesExpensePresenter.getStoreList(bundle);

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
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen and returns to the one below it; the
            // method returns true for every item, handled or not.
            case android.R.id.home:
                finish();
        }
        return true;
    }
    @Override
    public void setupView(final SalesExpenseListModel salesExpenseListModel) {
        // Each call creates a new adapter and layout manager and replaces the previous ones, so a
        // reload shows only the latest model.
        getSalseExpenseAdapter = new GetSalseExpenseAdapter(this.getBaseContext(),salesExpenseListModel);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getBaseContext());
        getList.setLayoutManager(layoutManager);
        getList.setAdapter(getSalseExpenseAdapter);

        getSalseExpenseAdapter.setClickListener(new GetSalseExpenseAdapter.ClickListener() {
            @Override
            public void click(int position) {

                Intent intent = new Intent(getBaseContext(),ReceiveSalseExpenseActivity.class);
                Bundle param = new Bundle();
                Bundle header = new Bundle();

                // String.valueOf turns each value into text: numbers become their decimal form,
                // and an object that is null becomes the four-letter string "null" rather than a
                // missing key.
                param.putString("id",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getId()));
                param.putString("topic",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getTopic()));
                param.putString("fullname",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getFullname()));
                param.putString("status_name",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getStatusName()));
                param.putString("created_at",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getCreatedAt()));
                param.putString("receive_at",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getReceiveAt()));
                param.putString("cost_type",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getCostType()));
                param.putString("allowance_id",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getAllowanceId()));
                param.putString("incentive",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getIncentive()));
                param.putString("send_staff_code",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getSendStaffCode()));
                param.putString("receive_staff_code",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getReceiveStaffCode()));
                param.putString("payment",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getPayment()));
                param.putString("image",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getImage()));
                param.putString("signature",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getSignature()));
                param.putString("remark",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getRemark()));
                param.putString("status",String.valueOf(salesExpenseListModel.getSalesExpenseList().get(position).getStatus()));
                if (salesExpenseListModel.getSalesExpenseList().get(position).getStatus() == 1 ){
                    header.putInt("page", 2);
                }else{
                    header.putInt("page", 2);
                }
                // The receiving screen gets two nested bundles, "param" with the row's fields and
                // "header" with the ints page and type.
                header.putInt("type", 2);

                intent.putExtra("param",param);
                intent.putExtra("header",header);
                startActivity(intent);
            }
        });
    }


}
