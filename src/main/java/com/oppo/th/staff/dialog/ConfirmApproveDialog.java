/*
 * Shows the late time in the shared remark layout and collects an optional remark before an
 * approval. newInstance stores the late time in the arguments, which survive recreation.
 * onCreateDialog styles the window, and onCreateView inflates the layout, binds it and fills the
 * texts. The paired binding sends both buttons to onClickView. The listener is an ordinary field
 * and is not put into the arguments, so a recreated dialog has no listener until
 * setComfirmLisenter runs again.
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
 * Confirms approving a check-in, showing how late it was. OK hands the remark, as typed (it may be
 * empty), to the listener and dismisses; Cancel only dismisses.
 */
public class ConfirmApproveDialog extends DialogFragment {

    /**
     * newInstance stores the late time under this key, and onCreateView reads it back.
     */
    private static final String KEY_GET_LATE_TIME = "get_late_time";

    /**
     * These are assigned by the paired view binding during ButterKnife.bind in onCreateView. They
     * are package-private so that binding can write them.
     */
    TextView txtTitle;
    TextView txtContent;
    EditText edtRemark;

    private ConfirmLisenter confirmLisenter;

    public interface ConfirmLisenter {
        void clickOK(String remark);
    }

    public ConfirmApproveDialog() {
    }

    public static ConfirmApproveDialog newInstance(String lateTime) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_LATE_TIME, lateTime);
        ConfirmApproveDialog fragment = new ConfirmApproveDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature has to be requested before any content is set. The content is set
        // only after onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back still closes the dialog, and in that case the listener is not called.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_remark, null);
        ButterKnife.bind(this, view);
        txtTitle.setText(R.string.dialogs_approve_title);
        // getArguments() is non-null only when the dialog was built through newInstance. A null
        // late time is formatted as the text "null".
        txtContent.setText(getString(R.string.dialogs_late_time, getArguments().getString(KEY_GET_LATE_TIME)));
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                if (confirmLisenter != null) {
                    // The remark is never null; an empty field is passed as "".
                    confirmLisenter.clickOK(edtRemark.getText().toString());
                }
                // The listener runs before dismiss, while the dialog is still attached.
                dismiss();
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
