package com.oppo.th.staff.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.oppo.th.staff.R;

/**
 * Upload progress shown by the presenters that send files or batches: a horizontal bar from 0 to
 * 100 that the user cannot dismiss. Not a DialogFragment; the presenter that creates it shows and
 * dismisses it. The context must be an activity.
 */
public class SendingDialog {

    private final ProgressDialog progressDialog;

    public SendingDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(context.getString(R.string.dialogs_sending));
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Starts again from 0 each time it is shown.
     */
    public void show() {
        progressDialog.setProgress(0);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismiss() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * percent runs from 0 to 100.
     */
    public void setProgress(int percent) {
        progressDialog.setProgress(percent);
    }

    /**
     * The same as setProgress; the callers that report a byte count pass it as a percentage.
     */
    public void setProgressCount(int percent) {
        setProgress(percent);
    }
}
