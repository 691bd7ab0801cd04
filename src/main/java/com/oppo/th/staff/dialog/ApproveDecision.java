/*
 * Drives the approve-or-reject flow from a prompt to one POST request. ask offers the choice.
 * approve and reject each open a dialog whose OK callback calls send, with status Y and an empty
 * remark for approval, or status N and the typed remark for rejection. send checks connectivity,
 * shows a loading dialog, posts the form and closes the loading dialog on either outcome. answered
 * runs only when the reply parses and its success field is COMPLETE; every other outcome shows a
 * failure toast.
 */
package com.oppo.th.staff.dialog;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

/**
 * The approver's answer to one waiting entry (a service leave, a driver or service check-in, an OT
 * entry): approve after ConfirmActionDialog, or reject with the reason RejectRemarkDialog asks for.
 * The answer goes to url with the approver's staff_id, chk_id, status Y or N and remark; answered
 * runs once the backend took it.
 */
public final class ApproveDecision {

    /**
     * Holds only static methods and is never instantiated.
     */
    private ApproveDecision() {
    }

    /** For a list row: a choice of Approve or Reject, titled with the entry, and of Open where open is given. */
    public static void ask(final FragmentActivity activity, String title, final String url, final String chkId,
                           final Runnable open, final Runnable answered) {
        // The choice dialog is not kept; each button opens the next dialog through the activity's
        // fragment manager.
        AlertDialog.Builder choice = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(R.string.pcm_approve, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here the confirm message is a fixed literal, while direct callers of
                        // approve pass their own.
                        approve(activity, "ต้องการอนุมัติรายการนี้หรือ ไม่ ?", url, chkId, answered);
                    }
                })
                .setNegativeButton(R.string.pcm_reject, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reject(activity, activity.getString(R.string.pcm_reject), url, chkId, answered);
                    }
                });
        // Without open, only Approve and Reject are offered.
        if (open != null) {
            choice.setNeutralButton(R.string.approve_open, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    open.run();
                }
            });
        }
        choice.show();
    }

    public static void approve(final FragmentActivity activity, String message, final String url, final String chkId,
                               final Runnable answered) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(activity.getString(R.string.system_notification),
                message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Approval has no remark, but the empty string is still sent in the request.
                send(activity, url, chkId, "Y", "", answered);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    public static void reject(final FragmentActivity activity, String title, final String url, final String chkId,
                              final Runnable answered) {
        RejectRemarkDialog dialog = RejectRemarkDialog.newInstance(title);
        dialog.setComfirmLisenter(new RejectRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark) {
                // The remark is passed on as RejectRemarkDialog gives it; no check is made here.
                send(activity, url, chkId, "N", remark, answered);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    private static void send(final FragmentActivity activity, String url, String chkId, String status, String remark,
                             final Runnable answered) {
        // When offline, nothing is sent and no loading dialog is shown, so there is nothing to
        // dismiss.
        if (!Utils.isConnectInternet(activity)) {
            Toast.makeText(activity, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        SwLoadingDialog.ShowLoadingDialog(activity);
        RequestParams requestParams = new RequestParams();
        // The staff_id sent is the signed-in user's, read from UserHelper, not the owner of the
        // entry.
        requestParams.put("staff_id", new UserHelper(activity).getStaffId());
        requestParams.put("chk_id", chkId);
        requestParams.put("status", status);
        requestParams.put("remark", remark);
        new ApiService().post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                // Dismissed before parsing so that the loading dialog closes even when parsing
                // throws.
                SwLoadingDialog.DismissLoadingDialog();
                try {
                    // "COMPLETE".equals also gives false for a null success field, which then
                    // falls through to the failure toast.
                    if ("COMPLETE".equals(LoganSquare.parse(response, PcCheckInModel.class).getSuccess())) {
                        Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                        answered.run();
                        // Returns so that the failure toast below is skipped.
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Toast.makeText(activity, "Process Failed!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode) {
                // Any HTTP failure ends here without running answered.
                SwLoadingDialog.DismissLoadingDialog();
                Toast.makeText(activity, "Process Failed!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
