/*
 * Shows the check-list report for one topic on one day, filtered by staff group and by area, with
 * no choice meaning every one. Groups come from a fixed array; areas and topics are requested from
 * the presenter when the view is built. The first topic to arrive is selected, which makes the
 * first report request. From then on every change to group, area, topic or date calls getReport.
 * getReport builds the request from the shared selection arrays, and the presenter's answer
 * replaces a child CheckListReportFragment inside report_container.
 */
package com.oppo.th.staff.fragment.board;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CheckListHistoryReportModel;
import com.oppo.th.staff.models.CheckListPcModel;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.models.ResponseModel;
import com.oppo.th.staff.mvp.check_list_topic.CheckListMvp;
import com.oppo.th.staff.mvp.check_list_topic.CheckListPresenter;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

/**
 * The board's check-list report: per-area counts of one topic's check-lists of a day, made by the
 * chosen groups in the chosen areas (none chosen: all), shown by CheckListReportFragment.
 */
public class ReportShopCheckFragment extends Fragment implements CheckListMvp.CheckListView, DatePickerDialog.OnDateSetListener {

    /** The groups that fill in check-lists: PCM and PCM Leader. */
    private static final String[] GROUPS = {"17", "25", "36"};

    MultiSelectSpinner multiGroup;
    MultiSelectSpinner multiArea;
    TextView txtTopic;
    LinearLayout lyNoData;
    TextView txtDate;

    private Unbinder unbinder;
    private CheckListPresenter presenter;
    private String date = Utils.today();
    private List<CheckListTopicModel> topics = new ArrayList<>();
    private CheckListTopicModel topic;
    private List<MultiAreaModel.ListArea> areas = new ArrayList<>();
    /**
     * Sized to GROUPS from the start, so getReport can index both arrays together before the
     * spinner ever reports a choice.
     */
    private boolean[] groupSelected = new boolean[GROUPS.length];
    /**
     * Empty until listArea runs, so a report made before the areas arrive is sent with area_id
     * "[]".
     */
    private boolean[] areaSelected = new boolean[0];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_shop_check, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new CheckListPresenter(getActivity(), this);
        txtDate.setText(Utils.dateDisplay(getActivity(), date, 1));
        List<String> names = new ArrayList<>();
        for (String group : GROUPS) {
            // Each label is the position name from Utils.getStaffPosition followed by the group id
            // in brackets, in GROUPS order, so spinner positions match groupSelected.
            names.add(Utils.getStaffPosition(group) + " (" + group + ")");
        }
        multiGroup.setItems(names);
        multiGroup.setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                groupSelected = selected;
                getReport();
            }
        }).setAllUncheckedText("All");
        // These two requests can answer in either order; nothing is requested until setupView
        // picks a topic, and late areas only reset the area choice.
        presenter.getListArea();
        presenter.getTopicSpinner();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getReport() {
        // Until a topic is known there is nothing to report on, so filter changes made before then
        // send no request.
        if (topic == null) return;
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < groupSelected.length; i++) {
            // Keeps the ids of the ticked positions: ticking the first and third groups gives
            // "[17, 36]", and no ticks give "[]".
            if (groupSelected[i]) groups.add(GROUPS[i]);
        }
        List<String> areaIds = new ArrayList<>();
        for (int i = 0; i < areaSelected.length; i++) {
            if (areaSelected[i]) areaIds.add(areas.get(i).getArea_id());
        }
        Map<String, String> params = new HashMap<>();
        // Both lists are sent as List.toString strings in this bracketed, comma-separated form.
        params.put("group_id", groups.toString());
        params.put("area_id", areaIds.toString());
        params.put("date", date);
        presenter.getShopCheckHistory(topic.getTopic_id(), params);
    }

    /** txtDate: pick the day. */
    public void onViewClicked() {
        // Opens the picker on the current date; the month is lowered by one because the picker
        // counts months from 0.
        String[] ymd = date.split("-");
        DatePickerDialog dialog = DatePickerDialog.newInstance(this,
                Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dialog.setVersion(DatePickerDialog.Version.VERSION_1);
        dialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /** lySpnTopic: pick the topic. */
    public void onViewClicked(View view) {
        // Built in the same order as topics, so the tapped index "which" picks the matching topic.
        String[] names = new String[topics.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = topics.get(i).getTopic_name();
        }
        new AlertDialog.Builder(getActivity()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectTopic(topics.get(which));
            }
        }).show();
    }

    private void selectTopic(CheckListTopicModel topic) {
        this.topic = topic;
        // Every topic change, including the automatic first one, reloads the report.
        txtTopic.setText(topic.getTopic_name());
        getReport();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based, so 1 is added; zero-padding keeps the value parseable by
        // onViewClicked.
        date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        txtDate.setText(Utils.dateDisplay(getActivity(), date, 1));
        getReport();
    }

    @Override
    public void setupView(List<CheckListTopicModel> topicModels) {
        topics = topicModels;
        // An empty topic list leaves topic null, so getReport never sends a request and no report
        // appears.
        if (!topics.isEmpty()) {
            selectTopic(topics.get(0));
        }
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listAreas) {
        areas = listAreas;
        // Resets the area choice to none without reloading the report; the next change sends the
        // new state.
        areaSelected = new boolean[areas.size()];
        List<String> names = new ArrayList<>();
        for (MultiAreaModel.ListArea area : areas) {
            names.add(area.getArea_name());
        }
        multiArea.setItems(names);
        multiArea.setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                areaSelected = selected;
                getReport();
            }
        }).setAllUncheckedText("All");
    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel model) {
        // The no-data layout shows when the model has no areas, but the report fragment is still
        // replaced, so older results never stay on screen.
        lyNoData.setVisibility(model.getArea().isEmpty() ? View.VISIBLE : View.GONE);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.report_container, CheckListReportFragment.newInstance(model)).commitAllowingStateLoss();
    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel model) {
        // Both report callbacks draw the same view.
        setupCheckListReport(model);
    }

    @Override
    public void showFail() {
        // A failed request shows the no-data layout but leaves the last report fragment in place.
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessful() {
    }

    @Override
    public void showMsg(String msg, ResponseModel.Params params) {
    }

    @Override
    public void setupPcList(List<CheckListPcModel.PcListItem> pcListItems) {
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
