/*
 * Shows one e-learning group. The map passed through newIntent supplies the title and an id, and
 * each onResume asks AllLearningPresenter for that id's lessons. The presenter calls back into
 * resultLearning, which stores the AllLearningModel and fills the list and menu adapters. A tap on
 * a list row goes through clickView. It either opens KnowledgeBaseDetailActivity with the lesson
 * flattened into a string map, or shows a code dialog whose submit asks the presenter to unlock
 * it; the unlock reply arrives in resultAll as a toast.
 */
package com.oppo.th.staff.system.learning;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.knowledge_base.KnowledgeBaseDetailActivity;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.system.learning.adapter.LearningListAdapter;
import com.oppo.th.staff.system.learning.adapter.LearningMenuAdapter;
import com.oppo.th.staff.system.learning.model.AllLearningModel;
import com.oppo.th.staff.system.learning.model.GenCodeModel;
import com.oppo.th.staff.system.learning.presenter.AllLearningMvp;
import com.oppo.th.staff.system.learning.presenter.AllLearningPresenter;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class ELearningViewActivity extends AppCompatActivity implements AllLearningMvp
        .AllLearningView {
    private LearningListAdapter learningListAdapter;
    private LearningMenuAdapter learningMenuAdapter;
    private AllLearningPresenter allLearningPresenter;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManager2;
    /**
     * Intent extra key under which newIntent stores the Parceler-wrapped map and initObj reads it
     * back.
     */
    private static final String KEYw_GET_PARAMS_LEARNING = "get_learning_id";
    /**
     * revMenu and revList are assigned by ELearningViewActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate.
     */
    RecyclerView revMenu;
    RecyclerView revList;
    private HashMap<String, String> params;
    /**
     * Null until the first resultLearning arrives; clickView, alert_code and getLearningAll all
     * read lessons from it.
     */
    private AllLearningModel allLearningModel;

    /**
     * The map needs "learning_name" for the title and "id" as an integer string, because this
     * activity reads both back.
     */
    public static void newIntent(Context context, HashMap<String, String> course) {
        Intent intent = new Intent(context, ELearningViewActivity.class);
        intent.putExtra(KEYw_GET_PARAMS_LEARNING, Parcels.wrap(course));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_learning_sub_group);
        // Binding must happen before initObj, which attaches layout managers and adapters to
        // revList and revMenu.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, not only home, so no item reaches the superclass handling.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    void initView() {

    }

    void initObj() {
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra
                (KEYw_GET_PARAMS_LEARNING));
        // Because of String.valueOf, a missing learning_name shows the title "null" instead of
        // failing.
        setTitle(String.valueOf(params.get("learning_name")));
        allLearningPresenter = new AllLearningPresenter(this, this);
        learningListAdapter = new LearningListAdapter(this);
        learningMenuAdapter = new LearningMenuAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        revList.setLayoutManager(layoutManager);
        revList.setAdapter(learningListAdapter);
        layoutManager2 = new LinearLayoutManager(this);
        revMenu.setLayoutManager(layoutManager2);
        revMenu.setAdapter(learningMenuAdapter);
        // The list adapter reports taps with the row position, which clickView uses as an index
        // into the stored lesson list.
        learningListAdapter.setCheckFinish(new LearningListAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int position) {
                clickView(position);
            }
        });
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
    public void showFail() {

    }

    @Override
    public void resultAll(GenCodeModel model) {
        // Only status 1 counts as success; any other value, including 0, shows the failure toast.
        if (model.getStatus() == 1) {
            Toast.makeText(this, getString(R.string.txt_success), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.alert_fail), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void resultLearning(AllLearningModel model) {
        // Replaces the stored model as a whole, so positions from later taps index into the new
        // list.
        this.allLearningModel = model;
        learningListAdapter.updateData(allLearningModel.getLearningList());
        learningMenuAdapter.updateData(allLearningModel.getLearningMenu());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including each return from KnowledgeBaseDetailActivity, so the
        // lesson list is reloaded. A non-numeric "id" throws NumberFormatException here.
        allLearningPresenter.getLearning(Integer.parseInt(params.get("id")));
    }

    // Opens the lesson directly unless it needs an unlock code that has not been confirmed yet
    private void clickView(int position) {
        // Worked cases: learningEnable 0 opens the lesson at once. With learningEnable 1, lcId 5
        // and lcStatus 1 also opens it, while lcId 5 and lcStatus 0 shows the code dialog. lcId 0,
        // or any other lcStatus such as 2, also ends in the code dialog.
        if (allLearningModel.getLearningList().get(position).getLearningEnable() != 1) {
            KnowledgeBaseDetailActivity.newIntent(this, getLearningAll(position));
        } else if (allLearningModel.getLearningList().get(position).getLcId() >= 1 &&
                allLearningModel.getLearningList().get(position).getLcStatus() == 0) {
            alert_code(position);
        } else if (allLearningModel.getLearningList().get(position).getLcId() >= 1 &&
                allLearningModel.getLearningList().get(position).getLcStatus() == 1) {
            KnowledgeBaseDetailActivity.newIntent(this, getLearningAll(position));
        } else {
            alert_code(position);
        }
    }

    private void alert_code(int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // attaches the layout.
        View dialogLayout = this.getLayoutInflater().inflate(R.layout.dialog_code_learning, null);
        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();
        dialog.show();
        final EditText etd = (EditText) dialogLayout.findViewById(R.id.edtCode);
        FancyButton btnSubmit = (FancyButton) dialogLayout.findViewById(R.id.btnSubmit);
        FancyButton btnCancel = (FancyButton) dialogLayout.findViewById(R.id.btnCancel);
        // The field is prefilled with the lesson's codeGen value, so the user can submit it as
        // shown or type another.
        etd.setText(String.valueOf(allLearningModel.getLearningList().get(position).getCodeGen
                ()));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the typed text and the lesson id to unLock and closes the dialog at once;
                // the outcome appears later through resultAll.
                allLearningPresenter.unLock(String.valueOf(etd.getText()), allLearningModel
                        .getLearningList().get(position).getId());
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Copies every lesson field into strings under the keys passed to KnowledgeBaseDetailActivity.
     * getLcOldId and getLcOldDateCreate go under old_id and old_date_create, and a null field
     * becomes the text "null".
     */
    private HashMap<String, String> getLearningAll(int position) {
        HashMap<String, String> mapViewGroup = new HashMap<>();
        mapViewGroup.put("id", String.valueOf(allLearningModel.getLearningList().get(position)
                .getId()));
        mapViewGroup.put("title", String.valueOf(allLearningModel.getLearningList().get(position)
                .getTitle()));
        mapViewGroup.put("detail", String.valueOf(allLearningModel.getLearningList().get(position)
                .getDetail()));
        mapViewGroup.put("created_at", String.valueOf(allLearningModel.getLearningList().get
                (position).getCreatedAt()));
        mapViewGroup.put("updated_at", String.valueOf(allLearningModel.getLearningList().get
                (position).getUpdatedAt()));
        mapViewGroup.put("learning_second_enable", String.valueOf(allLearningModel
                .getLearningList().get(position).getLearningSecondEnable()));
        mapViewGroup.put("learning_enable", String.valueOf(allLearningModel.getLearningList()
                .get(position).getLearningEnable()));
        mapViewGroup.put("learning_group", String.valueOf(allLearningModel.getLearningList()
                .get(position).getLearningGroup()));
        mapViewGroup.put("lc_id", String.valueOf(allLearningModel.getLearningList().get(position)
                .getLcId()));
        mapViewGroup.put("code_gen", String.valueOf(allLearningModel.getLearningList().get
                (position).getCodeGen()));
        mapViewGroup.put("lc_status", String.valueOf(allLearningModel.getLearningList().get
                (position).getLcStatus()));
        mapViewGroup.put("order_by", String.valueOf(allLearningModel.getLearningList().get
                (position).getOrderBy()));
        mapViewGroup.put("old_id", String.valueOf(allLearningModel.getLearningList().get
                (position).getLcOldId()));
        mapViewGroup.put("old_date_create", String.valueOf(allLearningModel.getLearningList()
                .get(position).getLcOldDateCreate()));
        return mapViewGroup;
    }

}
