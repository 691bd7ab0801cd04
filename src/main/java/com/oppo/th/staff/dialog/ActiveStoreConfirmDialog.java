/*
 * Shows a confirmation dialog with no title bar and a transparent background, asking whether to
 * activate the store; its title and message text are fixed. ButterKnife binds the title, the
 * message and both buttons when the view is inflated. OK calls the registered listener and then
 * dismisses the dialog, while Cancel only dismisses it. Touches outside the dialog do not close
 * it, so the user must press a button. The caller is told about OK only if setComfirmLisenter was
 * called first.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.staff.R;

public class ActiveStoreConfirmDialog extends DialogFragment {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.edtRemark)
    TextView edtRemark;
    /**
     * Held only on this instance and not put in the arguments bundle, so it is null on any new
     * instance until it is set.
     */
    private ConfirmLisenter confirmLisenter;

    public static ActiveStoreConfirmDialog newInstance() {

        Bundle args = new Bundle();
        ActiveStoreConfirmDialog fragment = new ActiveStoreConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public ActiveStoreConfirmDialog() {
        // Required empty public constructor
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before any content is placed in the window, which is why it is
        // done here, before the view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back can still cancel the dialog; only touches outside its bounds are ignored.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pcm_confirm_approve, null);
        ButterKnife.bind(this, view);
        txtTitle.setText("Confirm Active Store");
        edtRemark.setText("ต้องการ Active Store หรือ ไม่ ?");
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
                clickOk();
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    /**
     * The listener is optional; when none is set, OK just closes the dialog.
     */
    void clickOk() {
        if (confirmLisenter != null) {
            confirmLisenter.clickOK();
        }
        dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter comfirmLisenter) {
        this.confirmLisenter = comfirmLisenter;
    }

    public interface ConfirmLisenter {
        void clickOK();

    }
}
