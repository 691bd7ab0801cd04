/*
 * Shows a blocking notice with fixed text. Touching outside or pressing back does not close it;
 * only OK does, which the view binding routes to onClickView. A back press is reported to the
 * OnKeyListener instead, and OK notifies the ClickLisenter before dismissing. Both listeners are
 * optional and are set through their setters before the dialog is shown.
 */
package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

public class PcFollowLockDialog extends DialogFragment {

    TextView txtContent;


    /**
     * Either listener may be null, and each call site checks for that before invoking it.
     */
    private ClickLisenter clickLisenter;
    private OnKeyListener onKeyListener;

    public interface ClickLisenter {
        void clickOK();
    }

    public interface OnKeyListener {
        void onKey();
    }

    public PcFollowLockDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        d.setCanceledOnTouchOutside(false);
        // Returning true consumes every key, so back never closes the dialog. The back callback
        // runs once per press, on the up event.
        d.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pc_follow_lock, null);
        ButterKnife.bind(this, view);

        // Fixed message shown in place of any argument, because this dialog takes no arguments.
        String lang = "\u0e44\u0e21\u0e48 Follow New PC \u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e19\u0e40\u0e01\u0e34\u0e19\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e01\u0e33\u0e2b\u0e19\u0e14 \u0e42\u0e1b\u0e23\u0e14\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d Admin Training";
        txtContent.setText(lang);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                clickOk();
                break;
        }
    }

    /**
     * The dialog dismisses whether or not a listener was set, and any listener runs first.
     */
    void clickOk() {
        if (clickLisenter != null) {
            clickLisenter.clickOK();
        }
        dismiss();
    }

    public void setLisenter(ClickLisenter clickLisenter) {
        this.clickLisenter = clickLisenter;
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }
}
