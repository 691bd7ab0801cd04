/*
 * Shows a list of learning reports that can be searched and, for most users, narrowed to selected
 * areas. onCreateView binds the views with ButterKnife, then initObj sets up the presenter, the
 * adapter and the search box. If the group id is "9", the area filter is hidden, no options menu
 * is shown and the report is requested straight away with an empty area list. Otherwise the areas
 * are fetched first, and resultArea fills the multi-select spinner and then calls CheckAllArea.
 * CheckAllArea sends the first report request only once, guarded by check_load. Later requests
 * come from the submit button, and the two menu items expand or collapse the filter panel.
 */
package com.oppo.th.staff.system.learning_report;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.system.learning_report.adapter.LearningReportAdapter;
import com.oppo.th.staff.system.learning_report.model.LearningAreaModel;
import com.oppo.th.staff.system.learning_report.model.LearningReportModel;
import com.oppo.th.staff.system.learning_report.presenter.LearningReportMvp;
import com.oppo.th.staff.system.learning_report.presenter.LearningReportPresenter;
import com.oppo.th.staff.utils.UserHelper;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class LearningReportFragment extends Fragment implements LearningReportMvp.AllLearningView {

    @BindView(R.id.multi_area)
    MultiSelectSpinner multiArea;
    @BindView(R.id.lyArea)
    LinearLayout lyArea;
    @BindView(R.id.lyButtom)
    LinearLayout lyButtom;
    @BindView(R.id.lyFilter)
    LinearLayout lyFilter;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.recView)
    RecyclerView recView;
    @BindView(R.id.chkAreaAll)
    CheckBox chkAreaAll;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    Unbinder unbinder;
    @BindView(R.id.edtFind)
    EditText edtFind;
    /**
     * 1 means the filter panel is collapsed and zoom-in is shown; 2 means it is expanded and
     * zoom-out is shown. onCreateOptionsMenu reads this so a rebuilt menu shows the matching item.
     */
    private int menuIndex = 1;
    private Context context;
    private LinearLayoutManager layoutManager;
    List<LearningReportModel> learningReportModels;
    List<LearningAreaModel> learningAreaModels;
    private LearningReportAdapter learningReportAdapter;

    /**
     * Area names are kept in the same order as learningAreaModels, so spinner position i matches
     * learningAreaModels.get(i).
     */
    private ArrayList<String> arrayListArea = new ArrayList<>();
    /**
     * Holds the selected area ids as strings. getReport receives String.valueOf of this list, so
     * ids 3 and 5 are sent as "[3, 5]" and an empty selection is sent as "[]".
     */
    private ArrayList<String> area = new ArrayList<>();

    private LearningReportPresenter learningReportPresenter;
    /**
     * Stays 0 until CheckAllArea makes its first report request and then becomes 1, so later
     * checkbox clicks change the selection without fetching.
     */
    private int check_load = 0;

    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;


    public LearningReportFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is set here, before onCreateView, because initObj passes it to the
        // presenter, the adapter and UserHelper.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_learning_report, container, false);
        // Binding must come before initObj, which uses recView, edtFind and expandableLayout.
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();

        return view;
    }

    void initObj() {
        learningReportPresenter = new LearningReportPresenter(context, this);
        learningReportAdapter = new LearningReportAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recView.setLayoutManager(new GridLayoutManager(context, 1));
        recView.setAdapter(learningReportAdapter);

        edtFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the whole current text to the adapter's filter, so the list
                // narrows as the user types.
                learningReportAdapter.getFilter().filter(s);
            }
        });

        // This group skips area selection entirely.
        if (new UserHelper(context).getGroup_id().equals("9")) {
            setHasOptionsMenu(false);
            expandableLayout.setVisibility(View.GONE);
            // area has not been filled at this point, so the request sends "[]".
            learningReportPresenter.getReport(String.valueOf(area));
        } else {
            setHasOptionsMenu(true);
            // The report request waits for the area list. resultArea triggers it through
            // CheckAllArea.
            learningReportPresenter.getArea();
        }


    }

    void initView() {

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
    public void showFail() {

    }

    @Override
    public void resultArea(List<LearningAreaModel> learningAreaModels) {
        this.learningAreaModels = learningAreaModels;
        Log.d("inside_call_back", String.valueOf(learningAreaModels));

        // The list is cleared so that a repeated result replaces the names instead of appending to
        // them.
        arrayListArea.clear();
        for (LearningAreaModel learningAreaModel : learningAreaModels) {
            arrayListArea.add(learningAreaModel.getAreaName());
        }
        multiListArea();

        CheckAllArea();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void multiListArea() {
        multiArea.setItems(arrayListArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] checked) {
                        area.clear();
                        ArrayList<String> da = new ArrayList<>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i] == true) {
                                da.add(String.valueOf(learningAreaModels.get(i).getId()));
                            }
                        }
                        area = da;
                    }
                })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(true);
    }

    /**
     * The checkbox drives the selection. When it is checked, every area is selected in the spinner
     * and every id goes into area, which needs learningAreaModels already set by resultArea. When
     * it is unchecked, the spinner is cleared and area becomes empty.
     */
    private void CheckAllArea() {
        area.clear();
        ArrayList<String> da = new ArrayList<>();
        if (chkAreaAll.isChecked()) {
            multiArea.setSelectAll(true);
            for (int i = 0; i < learningAreaModels.size(); i++) {
                da.add(String.valueOf(learningAreaModels.get(i).getId()));
            }
        } else {
            multiArea.setSelectAll(false);
        }
        area = da;

        // Only the first call sends a report request. After that, the user must press submit to
        // apply a new selection.
        if (check_load == 0) {
            learningReportPresenter.getReport(String.valueOf(da));
            check_load = 1;
        }
    }

    @Override
    public void resultReport(List<LearningReportModel> learningReportModels) {
        this.learningReportModels = learningReportModels;
        // The adapter replaces its rows with the new list.
        learningReportAdapter.updateData(learningReportModels);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields and the click listeners set in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menus are inflated, and menuIndex decides which of the two items is visible.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        if (menuIndex == 1) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The state is recorded in menuIndex before the items are swapped, so a rebuilt
                // menu keeps showing zoom-out while the panel is expanded.
                menuIndex = 2;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });

        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                menuIndex = 1;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }


    @OnClick({R.id.btnSubmit, R.id.chkAreaAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Sends the ids currently in area. If nothing is selected, this is "[]".
                learningReportPresenter.getReport(String.valueOf(area));
                break;
            case R.id.chkAreaAll:
                CheckAllArea();
                break;
        }
    }
}
