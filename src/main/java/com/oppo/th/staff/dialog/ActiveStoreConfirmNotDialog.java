/*
 * Shows a confirmation dialog for activating the store that also collects a remark, pre-filled
 * with the message passed to newInstance. That message is held in a static field: newInstance sets
 * it and onCreateView reads it, so it is shared by all instances and always reflects the latest
 * newInstance call. On OK, a remark that is not blank is passed to the listener and the dialog
 * closes. Otherwise the field gets a red hint and the dialog stays open. The reject checkbox in
 * the layout is hidden.
 */
package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.staff.R;

public class ActiveStoreConfirmNotDialog extends DialogFragment {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.edtRemark)
    EditText edtRemark;
    @BindView(R.id.chkRejectCheck)
    CheckBox chkRejectCheck;
    /**
     * Static, so creating a second dialog before the first one's view is built changes the text
     * the first one shows.
     */
    private static String remark;
    private ConfirmLisenter confirmLisenter;

    public static ActiveStoreConfirmNotDialog newInstance(String msg) {

        Bundle args = new Bundle();
        remark = msg;
        ActiveStoreConfirmNotDialog fragment = new ActiveStoreConfirmNotDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pcm_confirm_reject, null);
        ButterKnife.bind(this, view);
        edtRemark.setText(remark);
        // Moves the cursor to the end of the pre-filled text, so typing adds to it.
        edtRemark.setSelection(edtRemark.getText().length());
        txtTitle.setText("Confirm Active Store");
        // This dialog only confirms activation, so the reject option in the layout is hidden.
        chkRejectCheck.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.btOk, R.id.btCancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                if (checkInputData(edtRemark.getText().toString())) {
                    // The remark is passed without trimming, so leading and trailing spaces reach
                    // the listener.
                    clickOk(edtRemark.getText().toString());
                } else {
                    // The hint appears only while the field holds no text, and the dialog stays
                    // open so the user can enter a remark.
                    edtRemark.setHint("Please enter your remark !!");
                    edtRemark.setHintTextColor(Color.parseColor("#FF0000"));
                }
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    void clickOk(String remark) {
        if (confirmLisenter != null) {
            confirmLisenter.clickOK(remark);
        }
        dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter comfirmLisenter) {
        this.confirmLisenter = comfirmLisenter;
    }

    /**
     * Returns true only if something is left after trim: "   " gives false and " a " gives true.
     */
    public boolean checkInputData(String remark) {
        boolean result = false;
        if (remark.trim().length() > 0) {
            result = true;
        }
        return result;
    }

    public interface ConfirmLisenter {
        void clickOK(String remark);

    }
}
