/*
 * Builds and shows an error-type SweetAlertDialog in one call. No reference is kept, so each call
 * opens its own dialog.
 */
package com.oppo.th.staff.custom;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Error message box with an OK button.
 */
public class SwAlertDialog {

    public static void SwError(Context context, String title, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }
}
