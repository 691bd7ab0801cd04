/*
 * Asks a yes/no question before an approval, using fixed string resources. newInstance supplies an
 * empty arguments bundle. onCreateDialog styles the window, onCreateView fills the texts, and the
 * paired binding sends both buttons to onClickView.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

/**
 * Yes/no prompt before an approval. OK notifies the listener and dismisses; Cancel only
 * dismisses.
 */
public class PcmConfirmApproveDialog extends DialogFragment {

    TextView txtTitle;
    /**
     * Despite its name this is a plain TextView. It shows the question, and the binding looks it
     * up as a TextView.
     */
    TextView edtRemark;

    private ConfirmLisenter confirmLisenter;

    public interface ConfirmLisenter {
        void clickOK();
    }

    public PcmConfirmApproveDialog() {
    }

    /**
     * The arguments carry no values; the dialog reads nothing from them.
     */
    public static PcmConfirmApproveDialog newInstance() {
        Bundle args = new Bundle();
        PcmConfirmApproveDialog fragment = new PcmConfirmApproveDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back still closes the dialog, and the listener is not called.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pcm_confirm_approve, null);
        ButterKnife.bind(this, view);
        txtTitle.setText(R.string.dialogs_approve_title);
        // setText with a resource id replaces whatever text the layout had.
        edtRemark.setText(R.string.dialogs_approve_message);
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                if (confirmLisenter != null) {
                    // With no listener set, OK only dismisses.
                    confirmLisenter.clickOK();
                }
                // The listener runs first, while the dialog is still attached.
                dismiss();
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    /**
     * The listener is not kept across recreation, so it must be set again on a recreated dialog.
     */
    public void setComfirmLisenter(ConfirmLisenter confirmLisenter) {
        this.confirmLisenter = confirmLisenter;
    }
}
