/*
 * An untitled, transparent message dialog that announces a version. newInstance stores the version
 * string, and onCreateView binds the shared message layout and formats the text. Two listeners set
 * by the host receive OK and back-key events. Neither listener is kept in the arguments, so after
 * a recreation both are null: OK just dismisses and back does nothing.
 */
package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

/**
 * Tells the user that a newer app version exists. Outside taps and the back key cannot close it:
 * OK notifies the listener (the caller opens the store) and dismisses, and the back key goes to
 * the OnKeyListener instead.
 */
public class VersionUpdateDialog extends DialogFragment {

    private static final String KEY_GET_VERSION = "get_version";

    TextView txtTitle;
    TextView txtContent;

    private CheckLisenter checkLisenter;
    private OnKeyListener onKeyListener;

    public interface CheckLisenter {
        void clickOK();
    }

    public interface OnKeyListener {
        void onKey();
    }

    public VersionUpdateDialog() {
    }

    public static VersionUpdateDialog newInstance(String versionApi) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_VERSION, versionApi);
        VersionUpdateDialog fragment = new VersionUpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable is not used; blocking outside taps here and keys in the listener below is
        // what keeps the dialog on screen.
        d.setCanceledOnTouchOutside(false);
        // Every key is consumed, so back never closes the dialog. The listener hears the back key
        // once per press, on its release.
        d.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // With no listener set, back is still swallowed, so the dialog stays until OK.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && onKeyListener != null) {
                    onKeyListener.onKey();
                }
                return true;
            }
        });
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding fills txtTitle and txtContent, which are null before this call.
        View view = inflater.inflate(R.layout.dialog_message, null);
        ButterKnife.bind(this, view);
        txtTitle.setText(R.string.dialogs_version_title);
        // The version string is substituted into the message resource.
        txtContent.setText(getString(R.string.dialogs_version_message, getArguments().getString(KEY_GET_VERSION)));
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // The host's action runs first, then the dialog closes.
                if (checkLisenter != null) {
                    checkLisenter.clickOK();
                }
                dismiss();
                break;
        }
    }

    /**
     * Sets the OK listener; null makes OK a plain dismiss.
     */
    public void setCheckImeiLisenter(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    /**
     * The dialog's key listener reads this field at each key event, so it can be set before or
     * after the dialog is created.
     */
    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }
}
