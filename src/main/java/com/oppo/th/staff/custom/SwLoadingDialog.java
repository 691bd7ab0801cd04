package com.oppo.th.staff.custom;

import android.content.Context;
import android.graphics.Color;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The one loading dialog of the app. Presenters show it before a request and dismiss it when the
 * answer (or the failure) arrives. Showing a new one first closes the one still open.
 */
public class SwLoadingDialog {

    private static SweetAlertDialog dialog;

    public static void ShowLoadingDialog(Context context) {
        show(context, "Loading...");
    }

    /**
     * Same dialog with a "sending" title, used while a photo or form is uploaded.
     */
    public static void ShowSandingDialog(Context context) {
        show(context, "Sending...");
    }

    /**
     * Harmless when nothing is shown or the dialog's window is already gone.
     */
    public static void DismissLoadingDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }

    private static void show(Context context, String title) {
        DismissLoadingDialog();
        dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#008577"));
        dialog.setTitleText(title);
        dialog.setCancelable(false);
        dialog.show();
    }
}
