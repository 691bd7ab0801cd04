/*
 * Runs the shop check report screen, which has an area multi-select filter, a search box and a
 * list of report rows with up to three result headers. onCreate binds the views and sets up the
 * toolbar, then initObj builds the presenter and adapter and asks the presenter for areas.
 * resultArea fills the spinner and runs CheckAllArea, which on its first call requests the report
 * for all area ids, or for none if the all-areas box is unchecked. After that, reports come only
 * from the submit button. resultReport sets the headers and passes the rows to the adapter, and
 * each edit of the search box filters those rows.
 */
package com.oppo.th.staff.system.shop_check_report;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.system.learning_report.model.LearningAreaModel;
import com.oppo.th.staff.system.shop_check_report.adapter.ShopCheckReportAdapter;
import com.oppo.th.staff.system.shop_check_report.model.ShopCheckReportModel;
import com.oppo.th.staff.system.shop_check_report.presenter.ShopCheckReportMvp;
import com.oppo.th.staff.system.shop_check_report.presenter.ShopCheckReportPresenter;
import com.oppo.th.staff.utils.UserHelper;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShopCheckReportActivity extends AppCompatActivity implements ShopCheckReportMvp.ShopCheckReportView {

    /**
     * Records which zoom item is showing: 1 means zoom-in is visible and the filter is collapsed,
     * 2 means zoom-out is visible and the filter is expanded. onCreateOptionsMenu reads it to
     * restore that state when the menu is rebuilt.
     */
    private int menuIndex = 1;
    /**
     * Starts at 0 and becomes 1 after CheckAllArea makes its automatic report request, so that
     * request happens at most once.
     */
    private int check_load = 0;
    /**
     * Area names in the same order as learningAreaModels, so spinner index i matches
     * learningAreaModels.get(i).
     */
    private ArrayList<String> arrayListArea = new ArrayList<>();
    /**
     * Selected area ids as strings; the submit button sends it through String.valueOf, so ids 3
     * and 7 become "[3, 7]".
     */
    private ArrayList<String> area = new ArrayList<>();
    /**
     * These view fields are not private because ShopCheckReportActivity_ViewBinding assigns them
     * directly.
     */
    CheckBox chkAreaAll;
    MultiSelectSpinner multiArea;
    LinearLayout lyArea;
    FancyButton btnSubmit;
    LinearLayout lyButtom;
    LinearLayout lyFilter;
    ExpandableRelativeLayout expandableLayout;
    EditText edtFind;
    RecyclerView recView;
    TextView tvA;
    TextView tvB;
    TextView tvC;
    private MenuItem menuZoomIn, menuZoomOut;
    private ShopCheckReportAdapter shopCheckReportAdapter;
    private ShopCheckReportPresenter shopCheckReportPresenter;
    private LinearLayoutManager layoutManager;
    ShopCheckReportModel shopCheckReportModel;
    List<LearningAreaModel> learningAreaModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_check_report);
        // Must come before initObj, because initObj uses recView and edtFind, which stay null
        // until they are bound.
        ButterKnife.bind(this);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
    }

    private void initObj() {
        shopCheckReportPresenter = new ShopCheckReportPresenter(this, this);
        shopCheckReportAdapter = new ShopCheckReportAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        // A grid with a span of 1 lays the rows out as a single column.
        recView.setLayoutManager(new GridLayoutManager(this, 1));
        recView.setAdapter(shopCheckReportAdapter);

        // The reply arrives in resultArea, which also starts the first report request through
        // CheckAllArea.
        shopCheckReportPresenter.getArea();

        edtFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Refilters the adapter's rows with the full current text after every change; an
                // empty box passes an empty filter string.
                shopCheckReportAdapter.getFilter().filter(editable);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, not only home, so no item selection falls through to the
        // superclass.
        return true;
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
    public void resultArea(List<LearningAreaModel> rsModel) {
        // Kept because the spinner listener and CheckAllArea turn selected positions into ids by
        // indexing this list.
        learningAreaModels = rsModel;
        Log.d("inside_call_back", String.valueOf(rsModel));
        arrayListArea.clear();
        for (LearningAreaModel model : rsModel) {
            arrayListArea.add(model.getAreaName());
        }
        multiListArea();
        CheckAllArea();
    }

    @Override
    public void resultReport(ShopCheckReportModel rsModel) {
        shopCheckReportModel = rsModel;
        // A count of 1, 2 or 3 shows that many headers in A, B, C order. Any other count leaves
        // the headers as they were, but the rows are still passed on below.
        switch (rsModel.getResultCount()) {
            case 1:
                tvA.setVisibility(View.VISIBLE);
                tvA.setText(String.valueOf(rsModel.getResultNameA()));
                break;
            case 2:
                tvA.setVisibility(View.VISIBLE);
                tvB.setVisibility(View.VISIBLE);
                tvA.setText(String.valueOf(rsModel.getResultNameA()));
                tvB.setText(String.valueOf(rsModel.getResultNameB()));
                break;
            case 3:
                tvA.setVisibility(View.VISIBLE);
                tvB.setVisibility(View.VISIBLE);
                tvC.setVisibility(View.VISIBLE);
                tvA.setText(String.valueOf(rsModel.getResultNameA()));
                tvB.setText(String.valueOf(rsModel.getResultNameB()));
                tvC.setText(String.valueOf(rsModel.getResultNameC()));
                break;
        }
        // The count goes with the rows, presumably so the adapter can fill as many result columns
        // as the headers show.
        shopCheckReportAdapter.updateData(rsModel.getResultList(), rsModel.getResultCount());
    }

    @Override
    public void showFail() {
    }

    private void multiListArea() {
        multiArea.setItems(arrayListArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        area.clear();
                        ArrayList<String> selectArea = new ArrayList<>();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                selectArea.add(String.valueOf(learningAreaModels.get(i).getId()));
                            }
                        }
                        area = selectArea;
                    }
                })
                .setTitle("Select Area");
        // Starts with every area selected in the spinner, to match a checked all-areas box.
        multiArea.setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(true);
    }

    /**
     * Runs after areas load and each time the all-areas box is clicked. It makes area equal to
     * every id when the box is checked, and empty otherwise, and keeps the spinner's selection in
     * step.
     */
    private void CheckAllArea() {
        area.clear();
        ArrayList<String> allArea = new ArrayList<>();
        if (chkAreaAll.isChecked()) {
            multiArea.setSelectAll(true);
            for (int i = 0; i < learningAreaModels.size(); i++) {
                allArea.add(String.valueOf(learningAreaModels.get(i).getId()));
            }
        } else {
            multiArea.setSelectAll(false);
        }
        area = allArea;

        // The report is requested automatically only on the first call
        if (check_load == 0) {
            // The request uses allArea, so an unchecked box on the first call sends "[]".
            shopCheckReportPresenter.getReport(String.valueOf(allArea));
            check_load = 1;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String gId = new UserHelper(this).getGroup_id();
        // Users whose group id is "9" get no zoom items, so the filter stays in whatever layout
        // state it starts in.
        if (!gId.equals("9")) {
            getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
            getMenuInflater().inflate(R.menu.menu_zoom_out, menu);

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
                    menuIndex = 2;
                    // The zoom items expand or collapse the filter panel, and swap which item is
                    // visible so only the opposite action is offered.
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
        return true;
    }

    /**
     * Wired to clicks on chkAreaAll and btnSubmit by ShopCheckReportActivity_ViewBinding. Submit
     * sends the current area list, whether it came from the spinner or from the all-areas box.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chkAreaAll:
                CheckAllArea();
                break;
            case R.id.btnSubmit:
                shopCheckReportPresenter.getReport(String.valueOf(area));
                break;
        }
    }
}
