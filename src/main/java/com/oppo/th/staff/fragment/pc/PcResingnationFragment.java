/*
 * Lets the PC view and send a resignation request through PcInfoPresenter. onCreateView asks for
 * the current status. setupView shows its message and enables the reason field and submit button
 * only when the status is "N". Submit trims the reason and sends it only if it is not empty.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.CheckListTopicModel;
import com.oppo.th.staff.models.PcInfoModel;
import com.oppo.th.staff.mvp.pc_info.PcInfoMvp;
import com.oppo.th.staff.mvp.pc_info.PcInfoPresenter;

/**
 * The PC's resignation request: the status line, and a reason to send while no request is open
 * (status "N"). An open request locks the form.
 */
public class PcResingnationFragment extends Fragment implements PcInfoMvp.PcInfoView {

    private Context context;
    private PcInfoMvp.PcInfoPresenter presenter;
    private TextView txtStatus;
    private EditText edtRemark;
    private View btnSubmit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_resingnation, container, false);
        txtStatus = view.findViewById(R.id.txtStatus);
        edtRemark = view.findViewById(R.id.edtRemark);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        // The presenter is assigned below, but a click can only come after onCreateView returns,
        // when it is already set.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = edtRemark.getText().toString().trim();
                // A blank or all-space reason only marks the field with an error; nothing is sent.
                if (remark.isEmpty()) {
                    edtRemark.setError(getString(R.string.resignation_enter_reason));
                } else {
                    presenter.sendResignation(remark);
                }
            }
        });
        presenter = new PcInfoPresenter(context, this);
        presenter.getResignationStatus();
        return view;
    }

    @Override
    public void setupView(PcInfoModel model) {
        txtStatus.setText(model.getMsg());
        // Comparing from the literal side means a null status counts as not "N" and locks the
        // form.
        boolean open = "N".equals(model.getStatus());
        edtRemark.setEnabled(open);
        btnSubmit.setEnabled(open);
    }

    @Override
    public void setupQuestions(CheckListTopicModel model) {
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
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFail() {
        // The status line and form keep whatever state they had before the failed call.
        Toast.makeText(context, "Get Data Error !!", Toast.LENGTH_SHORT).show();
    }
}
