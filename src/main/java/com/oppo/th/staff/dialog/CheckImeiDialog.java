/*
 * Shows a message with a fixed title, built around the given IMEI text, and reports the OK tap.
 * newInstance stores the IMEI in the arguments bundle, which onCreateView reads after ButterKnife
 * has filled the two text fields. onClickView, wired to OK by the generated binding, calls the
 * listener and then dismisses.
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
 * Says that the scanned or typed code is not a valid IMEI. The caller resumes the scanner on OK,
 * so OK is the only way out: the dialog is not cancelable.
 */
public class CheckImeiDialog extends DialogFragment {

    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String KEY_GET_IMEI = "get_imei";

    TextView txtTitle;
    TextView txtContent;

    private CheckImeiLisenter checkImeiLisenter;

    public interface CheckImeiLisenter {
        void clickOK();
    }

    public CheckImeiDialog() {
    }

    /**
     * The value goes into the arguments rather than a field so that it survives the fragment being
     * recreated.
     */
    public static CheckImeiDialog newInstance(String imei) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_IMEI, imei);
        CheckImeiDialog fragment = new CheckImeiDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and touches outside no longer close the dialog, so OK is the only exit.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog's content is set, which is why
        // this happens here and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window lets the layout's own background and shape show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, null);
        ButterKnife.bind(this, view);
        txtTitle.setText(R.string.dialogs_check_imei_title);
        // The IMEI fills the placeholder in the message string.
        txtContent.setText(getString(R.string.dialogs_check_imei_message, getArguments().getString(KEY_GET_IMEI)));
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // The listener is a plain field, so a recreated dialog has none, and OK then only
                // dismisses.
                if (checkImeiLisenter != null) {
                    checkImeiLisenter.clickOK();
                }
                dismiss();
                break;
        }
    }

    public void setCheckImeiLisenter(CheckImeiLisenter checkImeiLisenter) {
        this.checkImeiLisenter = checkImeiLisenter;
    }
}
