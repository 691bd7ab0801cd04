package com.oppo.th.staff.fragment.bm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.PcActiveQuestionAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.mvp.pc_active.PcActiveMvp;
import com.oppo.th.staff.mvp.pc_active.PcActivePresenter;

import java.util.List;

/**
 * The PC active checklist: topics and questions answered 100 / 50 / 0. Next checks that every
 * question has an answer and shows the score.
 */
public class PcActiveFragment extends Fragment implements PcActiveMvp.PcActiveView {

    private Context context;
    private PcActiveQuestionAdapter adapter;
    private List<CheckListTopicModel.DataItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_active, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new PcActiveQuestionAdapter(context);
        adapter.setClickListener(new PcActiveQuestionAdapter.ClickListener() {
            @Override
            public void ItemClicked(View v) {
                showScore();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        new PcActivePresenter(this, context).getQuestion();
        return view;
    }

    private void showScore() {
        int score = 0;
        int full = 0;
        for (CheckListTopicModel.DataItem item : items) {
            if (item.getType() == 0) continue;
            if (item.getChoice() == null || item.getChoice().isEmpty()) {
                Toast.makeText(context, getString(R.string.bm_answer_all), Toast.LENGTH_SHORT).show();
                return;
            }
            score += Integer.parseInt(item.getChoice());
            full += 100;
        }
        Toast.makeText(context, getString(R.string.bm_score, score, full), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setupView(CheckListTopicModel checkListModel) {
        items = checkListModel.getData();
        adapter.updateData(items);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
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
