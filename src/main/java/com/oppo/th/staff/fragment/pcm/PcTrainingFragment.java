/*
 * Shows the training history records for one selected day. The presenter fetches the records and a
 * RecyclerView adapter renders them. The date starts as Utils.today() and changes only through the
 * date picker. Each pick, each resume and each swipe-to-refresh calls getHistory, which passes the
 * current date to the presenter. The presenter answers through the view callbacks: the loading
 * dialog on and off, setupView with the rows, and showSuccess or showToastError to hide or show
 * the no-data layout. The view fields are filled by ButterKnife in onCreateView, so initObj and
 * initView must run after the bind.
 */
package com.oppo.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pcm.AddNewPcActivity;
import com.oppo.th.staff.adapter.ListTrainingHistoryAdapter;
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

public class PcTrainingFragment extends Fragment implements DatePickerDialog.OnDateSetListener, PcTrainingMvp.PcTrainingView {
    /**
     * View fields filled by ButterKnife.bind in onCreateView and set back to null by unbind in
     * onDestroyView, so they are usable only between those two calls.
     */
    TextView txtDate;
    RecyclerView recyclerViewNewPc;
    SwipeRefreshLayout swifeRefresh;
    LinearLayout lyNoData;
    private Context context;
    private PcTrainingPresenter pcTrainingPresenter;
    private ListTrainingHistoryAdapter listTrainingHistoryAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Selected day in the year-month-day shape built by onDateSet; it is sent unchanged to the
     * presenter and formatted for display by Utils.dateDisplay.
     */
    private String date = Utils.today();
    /**
     * The hosting activity as captured in onAttach; its fragment manager is where the date picker
     * is shown and later found again by tag.
     */
    private FragmentActivity dialogContext;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, before onCreateView, so the presenter and adapter built in initObj
        // get the activity as their context.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_training, container, false);
        // Binding must come before initObj and initView, which use the bound RecyclerView,
        // SwipeRefreshLayout and TextView; the returned unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Without this the framework does not call onCreateOptionsMenu for this fragment, so the
        // add-user item would not appear.
        setHasOptionsMenu(true);
        initObj();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A date picker restored by the fragment manager after the activity is recreated has no
        // listener for this new fragment instance; finding it by the same tag used in
        // onViewClicked and re-attaching this keeps picked dates reaching onDateSet.
        DatePickerDialog dpd = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
        // Reloads on every resume, so the list is also fetched again when the user comes back from
        // the add screen.
        getHistory();
    }

    private void initObj() {
        pcTrainingPresenter = new PcTrainingPresenter(this, context);
        listTrainingHistoryAdapter = new ListTrainingHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewNewPc.setLayoutManager(layoutManager);
        recyclerViewNewPc.setAdapter(listTrainingHistoryAdapter);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        swipeRefresh();
    }

    private void getHistory() {
        pcTrainingPresenter.getHistoryNewPc(date);
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is turned off at once rather than when the load ends.
                swifeRefresh.setRefreshing(false);
                getHistory();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the txtDate click listener; view callbacks from the
        // presenter must not run after this point.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other host throws
        // ClassCastException here.
        dialogContext = (FragmentActivity) context;
    }

    /**
     * These list callbacks of the PcTrainingView contract are not used by this screen and do
     * nothing.
     */
    @Override
    public void showSsoProvinceList(List<SsoProvinceListItem> list) {

    }

    @Override
    public void showSsoHospitalList1(List<SsoHospitalModal> list) {

    }

    @Override
    public void showSsoHospitalList2(List<SsoHospitalModal> list) {

    }

    @Override
    public void showSsoHospitalList3(List<SsoHospitalModal> list) {

    }

    @Override
    public void showMaritalStatusList(List<MaritalStatusItem> list) {

    }

    @Override
    public void showPrefixList(List<PrefixListItem> list) {

    }

    @Override
    public void showAreaList(List<AreaListItem> list) {

    }

    @Override
    public void showProvinceList(List<AreaListModel> list) {

    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear from the picker is zero-based, so 1 is added, and month and day are padded
        // to two digits; monthOfYear 0 with dayOfMonth 5 gives the year followed by -01-05.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getHistory();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates menu_add_user; its add-user item opens AddNewPcActivity through that activity's
        // newIntent helper and consumes the click.
        getActivity().getMenuInflater().inflate(R.menu.menu_add_user, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.action_add_user);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AddNewPcActivity.newIntent(context);
                return true;
            }
        });
    }

    public void onViewClicked(View view) {
        // Reached through the debounced click listener set on txtDate by the ButterKnife binding.
        if (view.getId() == R.id.txtDate) {
            Calendar now = Calendar.getInstance();
            // The picker opens on today's date from Calendar, not on the date currently selected.
            DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            // This tag must match the lookup in onResume.
            dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");
        }
    }

    //========== mvp override ==========
    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        // A failed load shows the no-data layout rather than a toast; showSuccess hides it again.
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void setupView(List<PcTrainingHistoryModel.ListHistory> items) {
        // Replaces the adapter's rows with the list for the current date.
        listTrainingHistoryAdapter.updateData(items);
    }
}
