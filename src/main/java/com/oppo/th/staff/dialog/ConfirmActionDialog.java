/*
 * Shows a title and message taken from its arguments and reports OK to a listener. newInstance
 * stores both strings in the arguments bundle, and onCreateView reads them after ButterKnife has
 * filled the text fields. The generated binding routes OK and Cancel to onClickView, which hands
 * OK on to clickOk.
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
 * The shared yes/no prompt: a title and a message. OK notifies the listener and then dismisses;
 * Cancel only dismisses.
 */
public class ConfirmActionDialog extends DialogFragment {

    /**
     * Keys shared by newInstance and onCreateView; the bundle survives the fragment being
     * recreated.
     */
    private static final String KEY_GET_TITLE = "get_title";
    private static final String KEY_GET_MESSAGE = "get_message";

    TextView txtTitle;
    TextView txtContent;

    private ConfirmLisenter confirmLisenter;

    public interface ConfirmLisenter {
        void clickOK();
    }

    public ConfirmActionDialog() {
        // Required empty public constructor
    }

    public static ConfirmActionDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_TITLE, title);
        args.putString(KEY_GET_MESSAGE, message);
        ConfirmActionDialog fragment = new ConfirmActionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only touches outside are blocked; the back key still closes the dialog without calling
        // the listener.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_action, null);
        ButterKnife.bind(this, view);
        txtTitle.setText(getArguments().getString(KEY_GET_TITLE));
        txtContent.setText(getArguments().getString(KEY_GET_MESSAGE));
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                clickOk();
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    /**
     * The listener is a plain field. A dialog rebuilt by the system has none, so OK then only
     * dismisses.
     */
    void clickOk() {
        if (confirmLisenter != null) {
            // The listener runs before dismiss, so it may open another dialog or start a request
            // while this one is still showing.
            confirmLisenter.clickOK();
        }
        dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter comfirmLisenter) {
        this.confirmLisenter = comfirmLisenter;
    }
}
