/*
 * Shows one staff member's check-in report for a monthly period: header text from the passed
 * parameters, the market and store lists, and a list filled through PersonalReportPresenter.
 * newIntent packs the inputs with Parceler, and initObj unpacks them and wires the adapter and
 * presenter. initView then asks the presenter for the report and fills the header. Results come
 * back through setupView, which hands them and firstMonth to ListPersonalReportAdapter.
 * dayMonthTitle turns firstMonth into a title running from the 21st of the previous month to the
 * 20th of the given month, and users in the export groups get a menu item that opens an Excel
 * export address.
 */
package com.oppo.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListPersonalReportAdapter;
import com.oppo.th.staff.constance.Permission;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ReportPcCheckInModel;
import com.oppo.th.staff.models.StaffDetailModel;
import com.oppo.th.staff.mvp.pcm_personal_report.PersonalReportMvp;
import com.oppo.th.staff.mvp.pcm_personal_report.PersonalReportPresenter;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class PersonalReportActivity extends AppCompatActivity implements PersonalReportMvp.PersonalReportView {

    /**
     * These keys must match between newIntent and initObj; KEY_GET_STORE_STORE carries the store
     * list even though its value reads as a store id key.
     */
    private static String KEY_GET_PARAMS        = "get_params";
    private static String KEY_GET_MARKET_NAME   = "get_market_name";
    private static String KEY_GET_STORE_STORE   = "get_store_id";
    private static String KEY_GET_FIEST_MONTH   = "get_first_month";

    public static void newIntent(Context context,
                                 HashMap<String,String> params,
                                 List<StaffDetailModel.MarketName> marketName,
                                 List<StaffDetailModel.StoreStaff> storeStaffs,
                                 String firstMonth){
        Intent intent = new Intent(context, PersonalReportActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        intent.putExtra(KEY_GET_MARKET_NAME, Parcels.wrap(marketName));
        intent.putExtra(KEY_GET_STORE_STORE, Parcels.wrap(storeStaffs));
        intent.putExtra(KEY_GET_FIEST_MONTH, Parcels.wrap(firstMonth));
        context.startActivity(intent);
    }

    @BindView(R.id.txtStaffCode)TextView txtStaffCode;
    @BindView(R.id.txtStaffName)TextView txtStaffName;
    @BindView(R.id.txtMarketName)TextView txtMarketName;
    @BindView(R.id.txtStore)TextView txtStore;
    @BindView(R.id.listviewReport)ListView listviewReport;
    @BindView(R.id.lyMarketName)LinearLayout lyMarketName;
    @BindView(R.id.lyTitleMarketName)LinearLayout lyTitleMarketName;
    @BindView(R.id.txtAreaName)TextView txtAreaName;
    @BindView(R.id.lyArea)LinearLayout lyArea;
    @BindView(R.id.lyAreaName)LinearLayout lyAreaName;

    private ListPersonalReportAdapter listPersonalReportAdapter;
    private PersonalReportPresenter personalReportPresenter;

    /**
     * initView reads this map by the exact keys staff_id, store_id, staff_code, staff_name and
     * area_name.
     */
    private HashMap<String,String> params;
    private List<StaffDetailModel.MarketName> marketName;
    private List<StaffDetailModel.StoreStaff> storeStaff;
    private String firstMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_report);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }

    private void initObj(){
        listPersonalReportAdapter = new ListPersonalReportAdapter(this);
        // The adapter is attached before the presenter is created, so rows returned through
        // setupView have a list to land in.
        listviewReport.setAdapter(listPersonalReportAdapter);
        personalReportPresenter = new PersonalReportPresenter(this, this);

        params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        marketName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MARKET_NAME));
        storeStaff = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_STORE));
        firstMonth = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_FIEST_MONTH));
    }

    private void initView(){
        // The report request goes out before the header is filled; the rows arrive later through
        // setupView.
        personalReportPresenter.getPersonalReport(params.get("staff_id"), params.get("store_id"), firstMonth);

        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        txtAreaName.setText(params.get("area_name"));
        // The title is built from firstMonth with day 20 appended, so firstMonth "YYYY-03" becomes
        // "YYYY-03-20", which dayMonthTitle turns into the 21st of month 02 through the 20th of
        // month 03.
        setTitle(dayMonthTitle(this, firstMonth + "-20"));

        // Market names are appended one per line with no newline before the first; append adds to
        // any text the layout already holds.
        if (marketName.size() > 0){
            for (int i=0; i < marketName.size(); i++) {
                if (i == 0) {
                    txtMarketName.append(marketName.get(i).getMarket_name());
                } else {
                    txtMarketName.append("\n" + marketName.get(i).getMarket_name());
                }
            }
        }

        // Each store gets its own line prefixed with " - ", so stores A and B show as " - A", then
        // a newline and " - B".
        if (storeStaff.size() > 0){
            for (int i=0; i < storeStaff.size(); i++) {
                if (i == 0) {
                    txtStore.append(" - " + storeStaff.get(i).getStore_name());
                } else {
                    txtStore.append("\n - " + storeStaff.get(i).getStore_name());
                }
            }
        }

        //hide market and area rows for groups 4 and 30
        String group = new UserHelper(this).getGroup_id();
        if (group.equals("4") || group.equals("30")) {
            lyTitleMarketName.setVisibility(View.GONE);
            lyMarketName.setVisibility(View.GONE);
            lyArea.setVisibility(View.GONE);
            lyAreaName.setVisibility(View.GONE);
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

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupView(List<ReportPcCheckInModel.Report_list> reportLists) {
        // The adapter receives firstMonth along with the rows, which is the same period the title
        // is built from.
        listPersonalReportAdapter.updateData(reportLists, firstMonth);
    }

    /**
     * Returns an empty string for "0000-00-00". Otherwise it keeps the part before any space,
     * splits it on '-' and expects year, month and day in that order.
     */
    public static String dayMonthTitle(Context context, String date){
        String date_start = "";
        if (!date.equals("0000-00-00")) {
            String date_time = date.split(" ")[0];
            String[] split = date_time.split("-");

            String start_month = "";
            String year = "";
            int day = 0;

            //convert from date start
            int month_target;
            year = split[0];
            day = Integer.parseInt(split[2]);
            start_month = split[1];
            month_target = Integer.parseInt(split[1]);
            int month_from;
            // January wraps to 12 for the start month and other months step back by one; the year
            // printed at the end is the input's year.
            if (month_target == 01) {
                month_from = 12;
            } else {
                month_from = month_target - 1;
            }
            String month_from_str = String.format("%02d", month_from);
            // The start day is the input day plus one, paired with the previous month, so day 20
            // of month 03 gives "21 " plus the short name for "02", followed by " - ".
            date_start += String.format("%d %s", day+1, Utils.monthNameMin(context, month_from_str)) + " - " ;
            //convert from date end
            date_start += (String.format("%d %s %d", day, Utils.monthNameMin(context, start_month), Integer.parseInt(year)));
        }
        return date_start;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String groupId = new UserHelper(this).getGroup_id();
        // The export menu appears only for groups listed in Permission.permission_group_pcm. It is
        // inflated once, when the menu is made.
        if (Arrays.asList(Permission.permission_group_pcm).contains(groupId)) {
            getMenuInflater().inflate(R.menu.menu_export_excel, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.export_excel:
                // The export address carries the staff id and firstMonth as its start date, and
                // ACTION_VIEW opens it in whichever app handles http addresses.
                String staff_id = params.get("staff_id");
                String url = "http://reports.example/trainer/report-check-in-excel?id=" + staff_id + "&start_date=" + firstMonth;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                break;
        }
        // Returns true for every item, so the superclass never sees any selection, including items
        // this switch does not handle.
        return true;
    }
}
