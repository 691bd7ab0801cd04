/*
 * Shows history records for one chosen day in a RecyclerView. The day is held as a string in
 * year-month-day form and starts from Utils.today(). On each onResume, and each time a date is
 * picked in the dialog, the date label is updated and PcHistoryPresenter is asked for that day.
 * Results arrive through setupView and replace the adapter's data. initObj runs in onCreateView,
 * before onResume, so the presenter exists by the time getHistory uses it.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListPcHistoryAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.PcHistoryModel;
import com.oppo.th.staff.mvp.pc_history.PcHistoryMvp;
import com.oppo.th.staff.mvp.pc_history.PcHistoryPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class PcHistoryFragment extends Fragment implements PcHistoryMvp.PcHistoryView, DatePickerDialog.OnDateSetListener {


  @BindView(R.id.recycler_view_history)
  RecyclerView recyclerViewHistory;
  @BindView(R.id.txtDate)
  TextView txtDate;
  @BindView(R.id.lyNoData)
  RelativeLayout lyNoData;
  private Context context;
  /**
   * Year, month and day joined by '-'. datePicker splits on that character and needs all three
   * parts.
   */
  private String date = Utils.today();

  private ListPcHistoryAdapter listHistoryAdapter;
  private PcHistoryPresenter historyPresenter;
  private LinearLayoutManager layoutManager;

  public PcHistoryFragment() {
    // Required empty public constructor
  }



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_pc_history, container, false);
    ButterKnife.bind(this, rootView);
    // Creates the adapter, layout manager and presenter once per view. The data request itself
    // waits for onResume.
    initObj();

    return rootView;
  }

  void initObj() {
    listHistoryAdapter = new ListPcHistoryAdapter(context);
    layoutManager = new LinearLayoutManager(context);

    recyclerViewHistory.setLayoutManager(layoutManager);
    recyclerViewHistory.setAdapter(listHistoryAdapter);
    historyPresenter = new PcHistoryPresenter(context, this);
  }


  @Override
  public void onResume() {
    super.onResume();
    // Reloading on every resume refreshes the list when the user returns, using the date last
    // chosen.
    initView();
  }

  void initView() {
    this.txtDate.setText(Utils.dateDisplay(context, date, 1));
    getHistory();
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
  public void setupView(List<PcHistoryModel> listData) {
    // The list replaces the adapter data. An empty one also shows the no-data panel.
    if(listData.size() != 0) {
      lyNoData.setVisibility(View.GONE);
      listHistoryAdapter.updateData(listData);
    }else {
      lyNoData.setVisibility(View.VISIBLE);
      listHistoryAdapter.updateData(listData);
    }
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    // The picker's month is zero-based, so 1 is added. Both parts are zero-padded to two digits:
    // month 0 and day 5 become "01" and "05".
    String month = String.format("%02d",(monthOfYear + 1));
    String day = String.format("%02d",dayOfMonth);
    date = year + "-" + month + "-" + day;
    txtDate.setText(Utils.dateDisplay(context, date, 1));

    getHistory();
  }

  /**
   * The only place the presenter is asked for data. It is called from initView and onDateSet.
   */
  private void getHistory() {
    historyPresenter.getPcHistory(date);
  }


  @OnClick(R.id.txtDate)
  public void onViewClicked() {
    datePicker(date);
  }

  private void datePicker(String startDate) {
    // A null or empty argument falls back to the stored date, which is what onViewClicked passes
    // anyway.
    if (startDate == null || startDate.isEmpty()) {
      startDate = date;
    }
    String[] startDateSplit = startDate.split("-");
    String startYear = startDateSplit[0];
    String startMonth = startDateSplit[1];
    String startDay = startDateSplit[2];

    // The month goes back to the zero-based form the picker expects, so the dialog opens on the
    // stored date. This fragment receives the chosen date through onDateSet.
    com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(this, Integer.parseInt(startYear), Integer.parseInt(startMonth) - 1,
            Integer.parseInt(startDay));
    dpd.setVersion(com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_1);
    // show takes the activity's framework fragment manager, not the support one that the dashboard
    // dialog uses.
    dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");

  }

}
