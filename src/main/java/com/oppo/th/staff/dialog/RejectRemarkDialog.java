/*
 * Asks for the reason of a rejection under a title supplied by the caller, reusing the remark
 * layout of the approval dialog. newInstance stores the title in the arguments. onCreateView fills
 * the title and the fixed message. The paired binding sends both buttons to onClickView, which
 * checks the remark before calling the listener. The listener is a plain field and must be set
 * again after recreation.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

/**
 * Asks for the reason of a rejection. OK passes the remark on only when it is not blank; a blank
 * one keeps the dialog open with a red hint. Cancel only dismisses.
 */
public class RejectRemarkDialog extends DialogFragment {

    /**
     * newInstance stores the title under this key, and onCreateView reads it back.
     */
    private static final String KEY_GET_TITLE = "get_title";

    TextView txtTitle;
    TextView txtContent;
    /**
     * The binding assigns this; onClickView reads it and may turn its hint red.
     */
    EditText edtRemark;

    private ConfirmLisenter confirmLisenter;

    public interface ConfirmLisenter {
        void clickOK(String remark);
    }

    public RejectRemarkDialog() {
    }

    /**
     * A null title leaves the title view empty, because TextView.setText treats null as empty
     * text.
     */
    public static RejectRemarkDialog newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_TITLE, title);
        RejectRemarkDialog fragment = new RejectRemarkDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back still closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // dialog_remark is the same layout ConfirmApproveDialog uses, so both depend on the same
        // view ids.
        View view = inflater.inflate(R.layout.dialog_remark, null);
        ButterKnife.bind(this, view);
        txtTitle.setText(getArguments().getString(KEY_GET_TITLE));
        txtContent.setText(R.string.dialogs_reject_message);
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // getText().toString() never returns null; an empty field gives "".
                String remark = edtRemark.getText().toString();
                // Only the blank check uses trim. For example, "  " trims to "" and is refused,
                // while " late " passes and is sent untrimmed.
                if (remark.trim().length() > 0) {
                    if (confirmLisenter != null) {
                        confirmLisenter.clickOK(remark);
                    }
                    dismiss();
                } else {
                    edtRemark.setHint(R.string.alert_remark);
                    // The red hint colour stays for the rest of the dialog's life, even after
                    // valid text is entered.
                    edtRemark.setHintTextColor(Color.parseColor("#FF0000"));
                }
                // A blank remark reaches this break without dismiss, so the dialog stays open and
                // the listener is not called.
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    /**
     * When this is null, a valid OK only dismisses.
     */
    public void setComfirmLisenter(ConfirmLisenter confirmLisenter) {
        this.confirmLisenter = confirmLisenter;
    }
}
