/*
 * Confirms a check-in by showing the store, staff code and staff name, and takes a work plan.
 * newInstance puts all three values into the arguments, so they survive recreation. onCreateView
 * binds the layout and copies the values into the text views. The paired binding sends both
 * buttons to onClickView. OK reads the staff code again from the arguments, not from the screen.
 * The listener is a plain field and must be set again after recreation.
 */
package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.content.Context;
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
 * Confirms a check-in: shows the store and the staff member and takes a work plan. OK hands the
 * plan (as typed, possibly empty) and the staff code to the listener and dismisses; Cancel only
 * dismisses.
 */
public class PcSendConfirmDialog extends DialogFragment {

    /**
     * These are the argument keys written by newInstance and read in onCreateView and onClickView.
     */
    private static final String KEY_GET_STORE_NAME = "get_store_name";
    private static final String KEY_GET_STAFF_CODE = "get_staff_code";
    private static final String KEY_GET_STAFF_NAME = "get_staff_name";

    /**
     * The paired binding assigns these; edtRemark holds the work plan.
     */
    TextView txtStoreName;
    TextView txtStaffCode;
    TextView txtStaffName;
    EditText edtRemark;

    /**
     * When this is null, OK only dismisses.
     */
    private ConfirmLisenter confirmLisenter;

    public interface ConfirmLisenter {
        void clickOK(String message, String staffCode);
    }

    public PcSendConfirmDialog() {
    }

    /**
     * The context is not kept; everything the dialog shows goes into its arguments.
     */
    public static PcSendConfirmDialog newInstance(Context context, String storeName, String staffCode, String staffName) {
        // A null value is stored as null. TextView.setText treats null as empty text.
        Bundle args = new Bundle();
        args.putString(KEY_GET_STORE_NAME, storeName);
        args.putString(KEY_GET_STAFF_CODE, staffCode);
        args.putString(KEY_GET_STAFF_NAME, staffName);
        PcSendConfirmDialog fragment = new PcSendConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature must be requested before the dialog content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back still closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pc_send_confirm, null);
        ButterKnife.bind(this, view);
        // getArguments() is non-null only when the dialog came from newInstance.
        txtStoreName.setText(getArguments().getString(KEY_GET_STORE_NAME));
        txtStaffCode.setText(getArguments().getString(KEY_GET_STAFF_CODE));
        txtStaffName.setText(getArguments().getString(KEY_GET_STAFF_NAME));
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                if (confirmLisenter != null) {
                    // The staff code comes from the arguments, so the listener receives exactly
                    // what newInstance was given. The plan is "" when the field is empty, never
                    // null.
                    confirmLisenter.clickOK(edtRemark.getText().toString(), getArguments().getString(KEY_GET_STAFF_CODE));
                }
                // dismiss runs after the listener, and only for OK or Cancel.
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
