/*
 * Asks to confirm a forgotten check-out, using fixed string resources and no arguments. onCreate
 * marks the dialog non-cancelable, onCreateDialog styles the window, and onCreateView binds the
 * views. The paired binding sends both buttons to onClickView, which reports the choice and then
 * dismisses. The listener is set with setLisenter and is not kept across recreation.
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
 * Asks the user to confirm a forgotten check-out. OK and Cancel each tell the listener and
 * dismiss. The caller keeps a "dialog open" flag that only these two reset, so the dialog is not
 * cancelable any other way.
 */
public class ForgetCheckOutDilog extends DialogFragment {

    /**
     * The paired binding assigns these during ButterKnife.bind.
     */
    TextView txtTitle;
    TextView txtContent;

    /**
     * When this is null, either button only dismisses.
     */
    private ForgetLisenter forgetLisenter;

    public interface ForgetLisenter {
        void clickOK();

        void clickCancel();
    }

    public ForgetCheckOutDilog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set in onCreate so DialogFragment applies it to the dialog it creates. It blocks
        // both Back and outside touches, so onCreateDialog needs no setCanceledOnTouchOutside.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_action, null);
        ButterKnife.bind(this, view);
        txtTitle.setText(R.string.dialogs_forget_title);
        txtContent.setText(R.string.dialogs_forget_message);
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                if (forgetLisenter != null) {
                    // The callback runs before dismiss, so the caller can reset its state while
                    // the dialog is still attached.
                    forgetLisenter.clickOK();
                }
                dismiss();
                break;
            case R.id.btCancel:
                if (forgetLisenter != null) {
                    // Cancel also reports to the listener. Without this call the caller would
                    // never learn that the dialog closed.
                    forgetLisenter.clickCancel();
                }
                dismiss();
                break;
        }
    }

    public void setLisenter(ForgetLisenter forgetLisenter) {
        this.forgetLisenter = forgetLisenter;
    }
}
