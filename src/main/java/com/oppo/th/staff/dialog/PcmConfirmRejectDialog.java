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

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

/**
 * Asks for the reason of a rejection and, for a check-in, whether the staff member must check in
 * again. OK passes the remark and "Y"/"N" from the checkbox only when the remark is not blank; a
 * blank one keeps the dialog open with a red hint. Cancel only dismisses.
 */
public class PcmConfirmRejectDialog extends DialogFragment {

    private static final String KEY_GET_REMARK = "get_remark";
    private static final String KEY_GET_NEW_CHECK_IN = "get_new_check_in";
    private static final String KEY_GET_TYPE = "get_type";

    TextView txtTitle;
    EditText edtRemark;
    CheckBox chkRejectCheck;

    private ConfirmLisenter confirmLisenter;

    public interface ConfirmLisenter {
        void clickOK(String remark, String yn);
    }

    public PcmConfirmRejectDialog() {
    }

    /**
     * remark prefills the field. newCheckIn "Y" starts the checkbox ticked. The checkbox is shown
     * only for type "CHECK_IN"; for other types OK always reports "N".
     */
    public static PcmConfirmRejectDialog newInstance(String remark, String newCheckIn, String type) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_REMARK, remark);
        args.putString(KEY_GET_NEW_CHECK_IN, newCheckIn);
        args.putString(KEY_GET_TYPE, type);
        PcmConfirmRejectDialog fragment = new PcmConfirmRejectDialog();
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
        txtTitle.setText(R.string.dialogs_reject_title);
        edtRemark.setText(getArguments().getString(KEY_GET_REMARK));
        // Puts the cursor after the prefilled remark.
        edtRemark.setSelection(edtRemark.getText().length());
        if ("CHECK_IN".equals(getArguments().getString(KEY_GET_TYPE))) {
            chkRejectCheck.setChecked("Y".equals(getArguments().getString(KEY_GET_NEW_CHECK_IN)));
        } else {
            chkRejectCheck.setChecked(false);
            chkRejectCheck.setVisibility(View.GONE);
        }
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                String remark = edtRemark.getText().toString();
                if (remark.trim().length() > 0) {
                    if (confirmLisenter != null) {
                        confirmLisenter.clickOK(remark, chkRejectCheck.isChecked() ? "Y" : "N");
                    }
                    dismiss();
                } else {
                    edtRemark.setHint(R.string.alert_remark);
                    edtRemark.setHintTextColor(Color.parseColor("#FF0000"));
                }
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    public void setComfirmLisenter(ConfirmLisenter confirmLisenter) {
        this.confirmLisenter = confirmLisenter;
    }
}
