/*
 * Shows a list of history records for one selected day and lets the user choose another day from a
 * date picker. onCreate keeps the activity as context, onCreateView binds views and builds the
 * adapter and presenter, and each onResume redraws the date label and asks the presenter for that
 * day's records. The presenter reports back through the loading and setupView callbacks. Tapping
 * the date label opens the picker, and picking a day stores it in the shared date field and
 * requests the records again.
 */
package com.oppo.th.staff.fragment.bm;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListBmHistoryAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.PcHistoryModel;
import com.oppo.th.staff.mvp.bm_history.BmHistoryMvp;
import com.oppo.th.staff.mvp.bm_history.BmHistoryPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class BmHistoryFragment extends Fragment implements BmHistoryMvp.BmHistoryView,
    DatePickerDialog.OnDateSetListener {

  RecyclerView recyclerViewHistory;
  TextView txtDate;
  RelativeLayout lyNoData;

  private Context context;
  private ListBmHistoryAdapter listBmHistoryAdapter;
  private LinearLayoutManager layoutManager;
  private BmHistoryPresenter bmHistoryPresenter;
  Unbinder unbinder;
  /**
   * Selected day as text split on "-" into year, month, day; datePicker needs exactly that shape,
   * and onDateSet writes it back in the same form.
   */
  private String date = Utils.today();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept from onCreate because initObj, the loading dialog and the date label all use it after
    // the view is created.
    context = getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pc_history, container, false);

    // Binding must come before initObj, which uses recyclerViewHistory and would otherwise hit a
    // null field.
    unbinder = ButterKnife.bind(this, view);
    initObj();

    return view;
  }

  private void initObj() {
    listBmHistoryAdapter = new ListBmHistoryAdapter(context);
    layoutManager = new LinearLayoutManager(context);
    recyclerViewHistory.setLayoutManager(layoutManager);
    recyclerViewHistory.setAdapter(listBmHistoryAdapter);
    // The fragment passes itself as the view, so results come back through setupView and the
    // loading callbacks.
    bmHistoryPresenter = new BmHistoryPresenter(context,this);
  }

  private void getHistory(){
    bmHistoryPresenter.getBmHistory(date);
  }

  void initView() {
    txtDate.setText(Utils.dateDisplay(context, date, 1));
    getHistory();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so returning to the screen reloads the list for the currently stored
    // date.
    initView();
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
  public void setupView(List<PcHistoryModel> data) {
    // The list replaces the adapter data. An empty one also shows the no-data placeholder.
    if (data.size() != 0) {
      lyNoData.setVisibility(View.GONE);
      listBmHistoryAdapter.updateData(data);
    } else {
      lyNoData.setVisibility(View.VISIBLE);
      listBmHistoryAdapter.updateData(data);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound fields when the view goes away; the adapter and presenter remain on the
    // fragment.
    unbinder.unbind();
  }

  /**
   * Called by the generated binding when the date label is tapped.
   */
  public void onViewClicked() {
    datePicker(date);
  }

  private void datePicker(String dateStr) {
    String yearStr, monthStr, dayStr;

    String[] arrStr;
    if (dateStr == null || dateStr.isEmpty()) {
      dateStr = date;
    }
    arrStr = dateStr.split("-");
    yearStr = arrStr[0];
    monthStr = arrStr[1];
    dayStr = arrStr[2];

    // The picker takes months counted from zero, so a stored month of "07" opens on index 6.
    DatePickerDialog dialog = DatePickerDialog.newInstance(this, Integer.parseInt(yearStr), (Integer.parseInt(monthStr) - 1), Integer.parseInt(dayStr));
    dialog.setVersion(DatePickerDialog.Version.VERSION_1);
    // Shown through the activity's platform fragment manager, not the support one this fragment
    // belongs to.
    dialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
  }

  @Override
  public void onDateSet(DatePickerDialog changeDate, int year, int month, int day) {
    // Converts back to one-based, zero-padded text: month index 0 and day 5 give "-01-05" after
    // the year.
    String dateSelect = year + "-" + String.format("%02d", (month + 1)) + "-"
        + String.format("%02d", day);
    // Stored so the next resume and the next picker open both use the chosen day.
    date = dateSelect;
    txtDate.setText(Utils.dateDisplay(context, dateSelect, 1));

    getHistory();
  }

}
