/*
 * Fragment form of the e-learning lesson screen, and it always requests getLearning(1).
 * ButterKnife binds revMenu and revList in onCreateView, then initObj builds the presenter and
 * both adapters with the host activity captured in onCreate. resultLearning stores each reply and
 * fills the adapters. List taps go through clickView to either KnowledgeBaseDetailActivity or the
 * unlock-code dialog; that dialog's outcome arrives as a toast in resultAll. onDestroyView
 * releases the bindings.
 */
package com.oppo.th.staff.system.learning;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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

public class ElearningCourseFragment extends Fragment implements AllLearningMvp.AllLearningView {
    /**
     * Set in onCreate, which runs before onCreateView, so initObj can already use it for the
     * presenter, adapters, dialogs and toasts.
     */
    private Context context;
    /**
     * Null until resultLearning runs; every tap handler reads lessons from it.
     */
    private AllLearningModel allLearningModel;
    private LearningListAdapter learningListAdapter;
    private LearningMenuAdapter learningMenuAdapter;
    private AllLearningPresenter allLearningPresenter;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManager2;
    /**
     * Holds the binding made in onCreateView so onDestroyView can clear the view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.revMenu)
    RecyclerView revMenu;
    @BindView(R.id.revList)
    RecyclerView revList;

    /**
     * An empty public constructor lets the framework recreate the fragment.
     */
    public ElearningCourseFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_elearning_course, container, false);
        // Binding must come before initObj, which attaches layout managers and adapters to revList
        // and revMenu.
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }

    void initView() {

    }

    void initObj() {
        // Runs on every onCreateView, so a recreated view gets a new presenter and new, empty
        // adapters until the next onResume reload.
        allLearningPresenter = new AllLearningPresenter(context, this);
        learningListAdapter = new LearningListAdapter(context);
        learningMenuAdapter = new LearningMenuAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        revList.setLayoutManager(layoutManager);
        revList.setAdapter(learningListAdapter);
        layoutManager2 = new LinearLayoutManager(context);
        revMenu.setLayoutManager(layoutManager2);
        revMenu.setAdapter(learningMenuAdapter);
        // Row taps arrive with the row position, which clickView uses as an index into
        // allLearningModel's list.
        learningListAdapter.setCheckFinish(new LearningListAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int position) {
                clickView(position);
            }
        });
    }

    // Opens the lesson directly unless it needs an unlock code that has not been confirmed yet
    private void clickView(int position) {
        // learningEnable 0 opens the lesson. With learningEnable 1, the lesson opens only when
        // lcId is at least 1 and lcStatus is 1. Every other combination, such as lcId 0 or
        // lcStatus 0, shows the code dialog.
        if (allLearningModel.getLearningList().get(position).getLearningEnable() != 1) {
            KnowledgeBaseDetailActivity.newIntent(context, getLearningAll(position));
        } else if (allLearningModel.getLearningList().get(position).getLcId() >= 1 &&
                allLearningModel.getLearningList().get(position).getLcStatus() == 0) {
            alert_code(position);
        } else if (allLearningModel.getLearningList().get(position).getLcId() >= 1 &&
                allLearningModel.getLearningList().get(position).getLcStatus() == 1) {
            KnowledgeBaseDetailActivity.newIntent(context, getLearningAll(position));
        } else {
            alert_code(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The argument is fixed at 1, and the request repeats on each resume, so returning from a
        // lesson reloads the list.
        allLearningPresenter.getLearning(1);
    }

    private void alert_code(int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Uses the fragment's layout inflater with a null parent, since the dialog provides the
        // container.
        View dialogLayout = this.getLayoutInflater().inflate(R.layout.dialog_code_learning, null);
        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();
        dialog.show();
        final EditText etd = (EditText) dialogLayout.findViewById(R.id.edtCode);
        FancyButton btnSubmit = (FancyButton) dialogLayout.findViewById(R.id.btnSubmit);
        FancyButton btnCancel = (FancyButton) dialogLayout.findViewById(R.id.btnCancel);
        // Prefills the code field with the lesson's codeGen value.
        etd.setText(String.valueOf(allLearningModel.getLearningList().get(position).getCodeGen
                ()));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog as soon as the request is sent; resultAll later reports the
                // outcome as a toast.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears revMenu and revList; the presenter and adapters stay on the fragment until
        // initObj replaces them.
        unbinder.unbind();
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
    public void resultAll(GenCodeModel model) {
        // Status 1 shows the success string; any other status shows the failure string.
        if (model.getStatus() == 1) {
            Toast.makeText(context, getString(R.string.txt_success), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, getString(R.string.alert_fail), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void resultLearning(AllLearningModel model) {
        // Each reply replaces the stored model, so positions from later taps refer to the new
        // list.
        this.allLearningModel = model;
        learningListAdapter.updateData(allLearningModel.getLearningList());
        learningMenuAdapter.updateData(allLearningModel.getLearningMenu());
    }

    /**
     * Builds the string map passed to KnowledgeBaseDetailActivity from every field of the tapped
     * lesson. The lc old id and old date go under old_id and old_date_create, and null fields
     * become the text "null".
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
