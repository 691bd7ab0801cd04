/*
 * Runs the checklist for a chosen PC. onCreateView asks the presenter for the PC list, and
 * setupPcList fills the spinner. Each selection clears the photo and loads that PC's questions,
 * which setupView hands to the adapter. The adapter's click calls send, which requires an answer
 * on every question whose type is not 0. It adds the choices up against 100 per question, shows
 * the score, and sends the answers with the selected PC, the photo path and the topic. The photo
 * comes from the camera through onActivityResult.
 */
package com.oppo.th.staff.fragment.bm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.PcActiveQuestionAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CheckListHistoryReportModel;
import com.oppo.th.staff.models.CheckListPcModel;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.models.ResponseModel;
import com.oppo.th.staff.mvp.check_list_topic.CheckListMvp;
import com.oppo.th.staff.mvp.check_list_topic.CheckListPresenter;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The PC active checklist (topic "0"): the user picks the PC being checked, answers its topics'
 * questions 100 / 50 / 0 and may add a photo. Next checks that every question has an answer,
 * shows the score and sends the answers.
 */
public class PcActiveFragment extends Fragment implements CheckListMvp.CheckListView {

    private static final String TOPIC_ID = "0";
    /**
     * Request code that ties the camera result in onActivityResult back to the photo button.
     */
    private static final int REQUEST_CAMERA = 100;

    private Context context;
    private CheckListPresenter presenter;
    private PcActiveQuestionAdapter adapter;
    private Spinner spnPc;
    private ImageView imgPhoto;
    /**
     * Starts empty and is replaced by the list from setupPcList; spinner positions index it.
     */
    private List<CheckListPcModel.PcListItem> pcs = new ArrayList<>();
    private CheckListTopicModel topic;
    private List<CheckListTopicModel.DataItem> items;
    /** No photo: "", which the upload leaves out. */
    private String pathFile = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_active, container, false);
        spnPc = view.findViewById(R.id.spnPc);
        imgPhoto = view.findViewById(R.id.imgPhoto);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new PcActiveQuestionAdapter(context);
        adapter.setClickListener(new PcActiveQuestionAdapter.ClickListener() {
            @Override
            public void ItemClicked(View v) {
                send();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        spnPc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                forgetPhoto();
                // Spinner positions index pcs directly, because setupPcList builds the rows in the
                // same order.
                presenter.getTopic(TOPIC_ID, pcs.get(position).getStaff_id());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view.findViewById(R.id.btnPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.takePhoto(PcActiveFragment.this, REQUEST_CAMERA);
            }
        });

        presenter = new CheckListPresenter(context, this);
        presenter.getPcActiveList();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            String photo = Utils.cameraPhoto(context, resultCode, data, imgPhoto);
            // Only a non-null path replaces the current one, so a null result keeps any earlier
            // photo.
            if (photo != null) pathFile = photo;
        }
    }

    private void send() {
        Map<String, String> answers = new HashMap<>();
        int score = 0;
        int full = 0;
        for (int i = 0; i < items.size(); i++) {
            CheckListTopicModel.DataItem item = items.get(i);
            // Items of type 0 carry no answer, so they are neither checked nor counted.
            if (item.getType() == 0) continue;
            if (item.getChoice() == null || item.getChoice().isEmpty()) {
                Toast.makeText(context, getString(R.string.bm_answer_all), Toast.LENGTH_SHORT).show();
                return;
            }
            // Answers are keyed by the item's position in the full list, skipped items included,
            // so keys can have gaps such as "1", "2", "4".
            answers.put(String.valueOf(i), item.getChoice());
            // For example, three answers of 100, 50 and 0 give a score of 150 out of a full 300.
            score += Integer.parseInt(item.getChoice());
            full += 100;
        }
        Toast.makeText(context, getString(R.string.bm_score, score, full), Toast.LENGTH_LONG).show();
        // The topic id is sent as a number, and the photo path may be empty.
        presenter.sendAnswer(pcs.get(spnPc.getSelectedItemPosition()).getStaff_id(), pathFile,
                Integer.parseInt(topic.getTopic_id()), topic.getTopic_name(), answers);
        // The photo is cleared after sending, so the next check of the same PC needs a new one.
        forgetPhoto();
    }

    /** Each PC's check carries only the photo taken for it. */
    private void forgetPhoto() {
        pathFile = "";
        imgPhoto.setImageDrawable(null);
    }

    @Override
    public void setupPcList(List<CheckListPcModel.PcListItem> pcListItems) {
        // The new list replaces the old one. Setting a new adapter on the spinner selects row 0,
        // which loads that PC's questions.
        pcs = pcListItems;
        List<String> names = new ArrayList<>();
        for (CheckListPcModel.PcListItem pc : pcs) {
            names.add(pc.getStaff_code() + " " + pc.getStaff_name());
        }
        spnPc.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void setupView(List<CheckListTopicModel> topicModels) {
        // Only the first topic is used; an empty answer leaves no topic and passes null items to
        // the adapter.
        topic = topicModels.isEmpty() ? null : topicModels.get(0);
        items = topic == null ? null : topic.getData();
        adapter.updateData(items);
    }

    @Override
    public void showMsg(String msg, ResponseModel.Params params) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFail() {
        Toast.makeText(context, getString(R.string.alert_fail), Toast.LENGTH_SHORT).show();
    }

    /**
     * Success, reports and areas are not shown on this page.
     */
    @Override
    public void showSuccessful() {
    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel model) {
    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel model) {
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listAreas) {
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
