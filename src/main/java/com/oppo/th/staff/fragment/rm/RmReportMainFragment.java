/*
 * Loads a monthly sell-out report into a ListView and sets the title and the by-area button.
 * onCreateView wires the views, the adapter and the presenter, then calls the overridable load.
 * ReportVivoFragment overrides load to change the title, hide the button and ask for another
 * report. Results come back through setupView.
 */
package com.oppo.th.staff.fragment.rm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.rm.SelloutByAreaActivity;
import com.oppo.th.staff.adapter.ListViewReportSellOutByAreaAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.RmReportSelloutModel;
import com.oppo.th.staff.mvp.rm_report.RmReportMvp;
import com.oppo.th.staff.mvp.rm_report.RmReportPresenter;

import java.util.List;

/**
 * The RM's sell-out report of the month by model, with the way to the report by area.
 */
public class RmReportMainFragment extends Fragment implements RmReportMvp.RmReportView {

    /**
     * Protected so that subclasses' load can use the presenter, the title and the button.
     */
    protected RmReportPresenter presenter;
    protected TextView txtTitle;
    protected View btnSelloutByArea;
    private ListViewReportSellOutByAreaAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rm_report, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        btnSelloutByArea = view.findViewById(R.id.btnSelloutByArea);
        adapter = new ListViewReportSellOutByAreaAdapter(getActivity());
        ((ListView) view.findViewById(R.id.listviewReport)).setAdapter(adapter);
        presenter = new RmReportPresenter(getActivity(), this);
        // Opens the by-area report screen. Subclasses may hide the button in load.
        btnSelloutByArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelloutByAreaActivity.newIntent(getActivity());
            }
        });
        // Runs last so the presenter and views exist before a subclass's load touches them.
        load();
        return view;
    }

    /**
     * The default load. A subclass replaces it whole, title and request included.
     */
    protected void load() {
        txtTitle.setText("Sellout By Model");
        presenter.getSelloutByModel();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(getActivity());
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<RmReportSelloutModel> models) {
        // Each result replaces the list's contents.
        adapter.updateData(models);
    }
}
