/*
 * Runs the scan screen's requests. Every method but sendDiscount checks for an internet connection
 * first, shows a loading or sending dialog, calls the interactor, parses the JSON reply with
 * LoganSquare and updates the view according to whether the reply's success field equals COMPLETE.
 * The timing submission is a chain: after a COMPLETE reply, sendTiming may start the discount
 * upload and, when a calculation result is present, the trade-in upload, which then takes over the
 * shared sendingDialog and closes it. When offline, a method only shows a toast.
 */
package com.oppo.th.staff.mvp.timing_create;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.dialog.SendingDialog;
import com.oppo.th.staff.models.CalculateMobileResult;
import com.oppo.th.staff.models.ImeiDetailModel;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class ScanImeiPresenter implements ScanImeiMvp.ScanImeiPresenter {
    private Context context;
    private ScanImeiMvp.ScanImeiView scanImeiView;
    private ScanImeiMvp.ScanImeiInteractor scanImeiInteractor;
    /**
     * One progress dialog shared by sendTiming and sendToCalculateMobile; it stays open across the
     * hand-off between them.
     */
    private SendingDialog sendingDialog;

    public ScanImeiPresenter(Context context, ScanImeiMvp.ScanImeiView scanImeiView) {
        this.context = context;
        this.scanImeiView = scanImeiView;
        this.scanImeiInteractor = new ScanImeiInteractor(context);
        this.sendingDialog = new SendingDialog(context);
    }

    @Override
    public void getCheckInStatus() {
        // When offline, the loading dialog is never shown, so there is nothing to hide later.
        if (Utils.isConnectInternet(context)) {
            scanImeiView.showDialogLoading();
            scanImeiInteractor.getCheckInStatus(new ScanImeiListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV", responseString);
                    try {
                        PcCheckInModel data = LoganSquare.parse(responseString, PcCheckInModel.class);
                        // Only a COMPLETE reply enables the buttons, passing the check-in, leave
                        // and action values; any other value shows a toast instead.
                        if (data.getSuccess().equals("COMPLETE")) {
                            HashMap<String, String> result = new HashMap<>();
                            result.put("status_check_in", data.getStatus_check_in());
                            result.put("status_leave", data.getStatus_leave());
                            result.put("action_id", data.getAction_id());
                            scanImeiView.buttonEnable(result);
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                        // The agreement text is set whenever the reply parses, whatever its
                        // success value.
                        scanImeiView.setAgreement(data.getTrade_in_agreement());
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // Also reached after a parse error, because the catch does not return.
                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only hides the loading dialog; the view gets no message.
                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getImeiDetail(String imei) {

        if (Utils.isConnectInternet(context)) {
            scanImeiView.showDialogLoading();
            scanImeiInteractor.getImeiDetail(imei, new ScanImeiListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV", responseString);
                    try {
                        ImeiDetailModel imeiDetailModel = LoganSquare.parse(responseString, ImeiDetailModel.class);
                        // A reply that is not COMPLETE and a reply that fails to parse both show
                        // not found; a failed request shows nothing but still closes the dialog.
                        if (imeiDetailModel.getSuccess().equals("COMPLETE")) {
                            scanImeiView.imeiDetail(imeiDetailModel);
                        } else {
                            scanImeiView.imeiNotFound();
                        }
                    } catch (IOException e) {
                        scanImeiView.imeiNotFound();
                        e.printStackTrace();
                    }
                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    scanImeiView.hideDialogLoading();

                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendDiscount(final  String imei, final String publicId, final  String phone ,final  String firstName, final  String lastName, final  String imgPublic, final  String imgStaff) {
        // The result of the discount upload is not reported to the view
        scanImeiInteractor.sendDiscount(imei, publicId, phone, firstName, lastName, imgPublic, imgStaff, new ScanImeiListener.OnServiceListener(){

            @Override
            public void callSuccess(String responseString) {

            }

            @Override
            public void callFailure() {

            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }
        });
    }



    @Override
    public void sendTiming(final HashMap<String, String> params, final CalculateMobileResult calculateMobileResult, final String pathPhotoFrontPhone, final
    String pathPhotoBackPhone, final String pathPhotoPublicCard, final String pathCustomerSignature, final String edtCusPublicId, final String edtImeiOthe, final int timing_type, final String img_public, final String img_staff, final String public_id, final String first_name, final String last_name) {

        if (Utils.isConnectInternet(context)) {
            // The sending dialog is used here, not the loading dialog, because onProgress below
            // draws the upload percentage on it.
            sendingDialog.show();
            scanImeiInteractor.sendTiming(params, new ScanImeiListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV", responseString);
                    try {
                        final ImeiDetailModel imeiDetailModel = LoganSquare.parse(responseString, ImeiDetailModel.class);
                        if (imeiDetailModel.getSuccess().equals("COMPLETE")) {
                            Log.d("inside_presenter", String.valueOf(timing_type));
                            // Type 1 also sends the discount data, with the imei and phone_number
                            // taken from the same map. Its result is not awaited, so it runs
                            // alongside the trade-in upload below.
                            if(timing_type == 1)
                            {
                                sendDiscount(params.get("imei"),public_id,params.get("phone_number"), first_name,last_name,img_public,img_staff);
                            }

                            // The sending dialog stays open while the trade-in data is uploaded
                            if(calculateMobileResult != null)
                            {
                                sendToCalculateMobile(params, calculateMobileResult, pathPhotoFrontPhone, pathPhotoBackPhone, pathPhotoPublicCard,pathCustomerSignature,edtCusPublicId,edtImeiOthe);

                            }else {
                                scanImeiView.showSuccessful(imeiDetailModel.getMsg());
                                sendingDialog.dismiss();
                            }

                        } else {
                            // This is the only failure that passes the reply's Issue to the view;
                            // the other failures pass null.
                            scanImeiView.showFail(imeiDetailModel.getMsg(), imeiDetailModel.getIssue());
                            sendingDialog.dismiss();
                        }
                    } catch (IOException e) {
                        // The same fixed error text is used for an unreadable reply and for a
                        // failed request.
                        scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                        sendingDialog.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                    sendingDialog.dismiss();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    // Multiplying before dividing keeps the integer percentage: 512 of 2048 bytes
                    // gives 51200 / 2048 = 25, whereas dividing first would give 0 for any partial
                    // upload.
                    long progress = (bytesWritten * 100) / totalSize;
                    sendingDialog.setProgressCount((int) progress);
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendTimingIssue(ImeiDetailModel.Issue issueDate) {
        if (Utils.isConnectInternet(context)) {
            // Uses the loading dialog, since this request carries no files and reports no
            // progress.
            scanImeiView.showDialogLoading();
            scanImeiInteractor.sendTimingIssue(issueDate, new ScanImeiListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV", responseString);
                    try {
                        final ImeiDetailModel imeiDetailModel = LoganSquare.parse(responseString, ImeiDetailModel.class);
                        if (imeiDetailModel.getSuccess().equals("COMPLETE")) {
                            scanImeiView.showSuccessful(imeiDetailModel.getMsg());
                        } else {
                            scanImeiView.showFail(imeiDetailModel.getMsg(), null);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                    }
                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendToCalculateMobile(HashMap<String, String> params, CalculateMobileResult calculateMobileResult, String pathPhotoFrontPhone, String pathPhotoBackPhone, String pathPhotoPublicCard, String pathCustomerSignature, String edtCusPublicId, String edtImeiOthe) {

        if (Utils.isConnectInternet(context)) {
            // No dialog is shown here; it relies on the sending dialog that sendTiming left open,
            // and each outcome below closes it.
            scanImeiInteractor.sendToCalculateMobile(params, calculateMobileResult, pathPhotoFrontPhone, pathPhotoBackPhone, pathPhotoPublicCard, pathCustomerSignature, edtCusPublicId, edtImeiOthe, new ScanImeiListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV", responseString);
                    try {
                        final ImeiDetailModel imeiDetailModel = LoganSquare.parse(responseString, ImeiDetailModel.class);
                        if (imeiDetailModel.getSuccess().equals("COMPLETE")) {
                            // On COMPLETE, the success message is shown and the dialog is closed
                            // after the branch.
                            scanImeiView.showSuccessful(imeiDetailModel.getMsg());
                        } else {
                            scanImeiView.showFail(imeiDetailModel.getMsg(), null);
                            sendingDialog.dismiss();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                    }
                    sendingDialog.dismiss();
                }

                @Override
                public void callFailure() {
                    scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                    sendingDialog.dismiss();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                }
            });
        } else {
            // When offline, the dialog left open by sendTiming is closed before the toast.
            sendingDialog.dismiss();
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }


}
