/*
 * Builds the check-list report screen from a topic, an area and a month. At view creation it asks
 * the presenter for the areas and the topics. Each reply fills a spinner and a list of ids in the
 * same order. Any spinner selection or month pick calls load, which stays silent until both id
 * lists exist. The report comes back through setupCheckListReport or setupPcActiveReport and is
 * shown in a child fragment; the other view callbacks do nothing here.
 */
package com.oppo.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.fragment.board.CheckListReportFragment;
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
import java.util.List;

/**
 * The check-list report of one topic and month, for every area or one: per-area counts of the
 * answers scored 2, 1 and 0, shown by CheckListReportFragment below the filters.
 */
public class CheckListHistoryFragment extends Fragment implements CheckListMvp.CheckListView, DatePickerDialog.OnDateSetListener {

    private Context context;
    private CheckListPresenter presenter;
    private Spinner spnTopic;
    private Spinner spnArea;
    private TextView txtDate;
    private View lyNoData;
    /**
     * Month as year-month text; monthTitle cuts the year from characters 0-3 and the month from
     * character 5 on, so it needs that shape.
     */
    private String month = Utils.dateNow();
    /**
     * Topic ids in spinner order, so a selected position maps straight to its id.
     */
    private List<String> topicIds = new ArrayList<>();
    /** "0" first: every area. */
    private List<String> areaIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_list_history, container, false);
        spnTopic = view.findViewById(R.id.spnTopic);
        spnArea = view.findViewById(R.id.spnArea);
        txtDate = view.findViewById(R.id.txtDate);
        lyNoData = view.findViewById(R.id.lyNoData);
        presenter = new CheckListPresenter(context, this);

        // One listener serves both spinners; setting an adapter makes an Android spinner report
        // its first item, and that report drives the first load.
        AdapterView.OnItemSelectedListener reload = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                load();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spnTopic.setOnItemSelectedListener(reload);
        spnArea.setOnItemSelectedListener(reload);
        txtDate.setText(monthTitle());
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] ym = month.split("-");
                DatePickerDialog dpd = DatePickerDialog.newInstance(CheckListHistoryFragment.this,
                        Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 1);
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });

        presenter.getListArea();
        presenter.getTopicSpinner();
        return view;
    }

    private String monthTitle() {
        // With month text ending "-07", substring(5) gives "07" for the short month name and
        // substring(0, 4) gives the year.
        return Utils.monthNameMin(context, month.substring(5)) + " " + month.substring(0, 4);
    }

    /** Asks once both lists are in. */
    private void load() {
        // A selection can arrive while only one list is filled, for example topics before areas;
        // without this check the get calls would throw on an empty list.
        if (topicIds.isEmpty() || areaIds.isEmpty()) return;
        presenter.getCheckListHistoryReport(topicIds.get(spnTopic.getSelectedItemPosition()),
                areaIds.get(spnArea.getSelectedItemPosition()), month);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The day is dropped; monthOfYear 8 gives month "09".
        month = year + "-" + String.format("%02d", monthOfYear + 1);
        txtDate.setText(monthTitle());
        load();
    }

    @Override
    public void setupView(List<CheckListTopicModel> topicModels) {
        List<String> names = new ArrayList<>();
        // Clearing first means a repeated reply replaces the ids instead of appending to them.
        topicIds.clear();
        for (CheckListTopicModel topic : topicModels) {
            topicIds.add(topic.getTopic_id());
            names.add(topic.getTopic_name());
        }
        spnTopic.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listAreas) {
        List<String> names = new ArrayList<>();
        areaIds.clear();
        // Position 0 is the label entry for id "0", so every real area sits one position past its
        // index in listAreas.
        areaIds.add("0");
        names.add("ทุกพื้นที่");
        for (MultiAreaModel.ListArea area : listAreas) {
            areaIds.add(area.getArea_id());
            names.add(area.getArea_name());
        }
        spnArea.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
    }

    private void showReport(CheckListHistoryReportModel model) {
        // An empty or missing area list shows the no-data layer, but the report fragment is still
        // replaced.
        lyNoData.setVisibility(model.getArea() == null || model.getArea().isEmpty() ? View.VISIBLE : View.GONE);
        // commitAllowingStateLoss lets a reply that arrives after the state is saved replace the
        // report without an exception.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameReport, CheckListReportFragment.newInstance(model)).commitAllowingStateLoss();
    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel model) {
        showReport(model);
    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel model) {
        // Both report kinds use the same display.
        showReport(model);
    }

    @Override
    public void showFail() {
        // The last report fragment stays in place under the no-data layer.
        lyNoData.setVisibility(View.VISIBLE);
    }

    /**
     * The remaining callbacks do nothing here.
     */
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
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }
}
