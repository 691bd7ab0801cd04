/*
 * Loads checklist topics and questions through PcInfoPresenter and shows them with
 * PcActiveQuestionAdapter, which also reports the Next tap. setupQuestions keeps the items it
 * shows. send walks those same items, collects each answer in list order and posts them as one
 * comma-separated string, or stops with a toast if any question has no choice yet. The server's
 * reply comes back through showMsg.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.PcActiveQuestionAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.models.PcInfoModel;
import com.oppo.th.staff.mvp.pc_info.PcInfoMvp;
import com.oppo.th.staff.mvp.pc_info.PcInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The PC's questions: topics and questions answered 100 / 50 / 0. Next sends the answers once
 * every question has one; the server answers with the score.
 */
public class QuestionsFragment extends Fragment implements PcInfoMvp.PcInfoView {

    /**
     * Package-private so the ButterKnife binding can assign them; both stay null until bind runs.
     */
    RecyclerView recyclerQuestions;
    RelativeLayout lyNoData;

    private Context context;
    private PcInfoMvp.PcInfoPresenter presenter;
    private PcActiveQuestionAdapter adapter;
    private List<CheckListTopicModel.DataItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_questions, container, false);
        // Must come before the RecyclerView setup below, which uses the bound field.
        ButterKnife.bind(this, view);
        adapter = new PcActiveQuestionAdapter(context);
        adapter.setClickListener(new PcActiveQuestionAdapter.ClickListener() {
            @Override
            public void ItemClicked(View v) {
                send();
            }
        });
        recyclerQuestions.setLayoutManager(new LinearLayoutManager(context));
        recyclerQuestions.setAdapter(adapter);
        presenter = new PcInfoPresenter(context, this);
        presenter.getQuestions();
        return view;
    }

    private void send() {
        List<String> choices = new ArrayList<>();
        for (CheckListTopicModel.DataItem item : items) {
            // Items of type 0 carry no answer and are skipped, so they neither block sending nor
            // add a value.
            if (item.getType() == 0) continue;
            // Example: types 0, 1, 1 with choices "100" and "50" send "100,50"; if the last choice
            // were empty, the toast shows and nothing is sent.
            if (TextUtils.isEmpty(item.getChoice())) {
                Toast.makeText(context, R.string.bm_answer_all, Toast.LENGTH_SHORT).show();
                return;
            }
            choices.add(item.getChoice());
        }
        // If every item is type 0, this sends an empty string.
        presenter.sendAnswer(TextUtils.join(",", choices));
    }

    @Override
    public void setupQuestions(CheckListTopicModel model) {
        items = model.getData();
        adapter.updateData(items);
        lyNoData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupView(PcInfoModel model) {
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
    public void showMsg(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }
}
