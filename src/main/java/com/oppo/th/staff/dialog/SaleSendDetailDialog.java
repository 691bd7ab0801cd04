/*
 * Builds an untitled, transparent dialog fragment from one send result. newInstance copies the
 * message and total into the arguments. onCreateView binds the shared message layout and writes
 * text built from those arguments, and onClickView handles the OK click that the binding routes to
 * it. The two view fields are package-private so the binding can fill them.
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
import com.oppo.th.staff.models.SalesSendResultModel;

/**
 * Shows the server's reply to a batch of scanned IMEIs: its message and how many IMEIs it kept.
 * OK dismisses.
 */
public class SaleSendDetailDialog extends DialogFragment {

    private static final String KEY_GET_MSG = "get_msg";
    private static final String KEY_GET_TOTAL = "get_total";

    /**
     * Null until ButterKnife.bind runs in onCreateView, and cleared again when the binding is
     * unbound.
     */
    TextView txtTitle;
    TextView txtContent;

    public SaleSendDetailDialog() {
    }

    /**
     * The model's fields go into the arguments as strings, so they survive a recreation.
     */
    public static SaleSendDetailDialog newInstance(SalesSendResultModel salesSendResultModel) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_MSG, salesSendResultModel.getMsg());
        args.putString(KEY_GET_TOTAL, salesSendResultModel.getTotal());
        SaleSendDetailDialog fragment = new SaleSendDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before any content is added to the window, so it sits here and
        // not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the dialog window supplies the layout params; binding must
        // come before any setText, since the text views are null until then.
        View view = inflater.inflate(R.layout.dialog_message, null);
        ButterKnife.bind(this, view);
        txtTitle.setText(R.string.dialogs_sale_send_title);
        String msg = getArguments().getString(KEY_GET_MSG);
        // Bundle.getString with a default also returns "0" when the stored total is null.
        String total = getString(R.string.dialogs_sale_send_total, getArguments().getString(KEY_GET_TOTAL, "0"));
        // An empty or null message leaves only the total line; otherwise the message comes first
        // and the total follows on the next line.
        txtContent.setText(msg == null || msg.isEmpty() ? total : msg + "\n" + total);
        return view;
    }

    /**
     * Only btOk is handled; any other id does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                dismiss();
                break;
        }
    }
}
