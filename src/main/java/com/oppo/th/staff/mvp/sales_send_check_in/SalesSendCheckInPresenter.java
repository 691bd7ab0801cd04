/*
 * Runs the check-in and check-out flows for the view. Each flow checks connectivity, shows a
 * dialog and delegates to SalesSendCheckInInteractor. It then parses the reply with LoganSquare,
 * into SalesCheckInModel for check-in and PcCheckInModel for check-out, and branches on the
 * success string before hiding the dialog again.
 */
package com.oppo.th.staff.mvp.sales_send_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.models.SalesCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class SalesSendCheckInPresenter implements SalesSendCheckInMvp.SalesSendCheckInPresenter {

    private SalesSendCheckInMvp.SalesSendCheckInView salesSendCheckInView;
    private Context context;
    private SalesSendCheckInInteractor salesSendCheckInInteractor;

    public SalesSendCheckInPresenter(SalesSendCheckInMvp.SalesSendCheckInView salesSendCheckInView, Context context) {
        this.salesSendCheckInView = salesSendCheckInView;
        this.context = context;
        this.salesSendCheckInInteractor = new SalesSendCheckInInteractor(context);
    }

    @Override
    public void sendData(String shop_id, String file_path, String latLng, String dialog_item, String dialog_aqtivity, int check_hack) {
        // When offline, no dialog opens and the interactor is not called.
        if (Utils.isConnectInternet(context)) {
            salesSendCheckInView.showDialog();
            salesSendCheckInInteractor.sendData(shop_id, file_path, latLng, dialog_item, dialog_aqtivity, check_hack, new SalesSendCheckInListener() {
                @Override
                public void SendSuccess(String json) {
                    // The raw reply goes to the view before parsing, so it is shown even when
                    // parsing fails.
                    salesSendCheckInView.showPostData(json);
                    try {
                        // Dismissing first means every outcome below runs with the dialog already
                        // closed.
                        salesSendCheckInView.dismissDialog();
                        final SalesCheckInModel salesCheckInModel = LoganSquare.parse(json, SalesCheckInModel.class);
                        // The success string picks the outcome. "COMPLETE" shows the result and a
                        // success toast, "FAIL_1" shows a fixed toast message with no result, and
                        // any other value, such as "FAIL_2", goes to showToastError.
                        switch (salesCheckInModel.getSuccess()) {
                            case "COMPLETE":
                                salesSendCheckInView.showResult(salesCheckInModel);
                                Toast.makeText(context, "Check in Successful", Toast.LENGTH_SHORT).show();
                                break;
                            case "FAIL_1":
                                Toast.makeText(context, "คุณได้ทำการเช็คอินไปแล้ว", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                salesSendCheckInView.showToastError();
                                break;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        salesSendCheckInView.dismissDialog();
                    }
                }

                @Override
                public void SendFailed() {
                    salesSendCheckInView.dismissDialog();
                    // A network failure shows a toast here, unlike check-out, where a failure only
                    // closes the dialog.
                    Toast.makeText(context, "Send Data Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkOut(String work_performance, String location_chkout, String file_path, int check_hack) {
        if (Utils.isConnectInternet(context)) {
            salesSendCheckInView.showDialog();
            salesSendCheckInInteractor.checkOut(work_performance, location_chkout, file_path, check_hack, new SalesSendCheckInListener() {
                @Override
                public void SendSuccess(String json) {
                    Log.d("DEV", json);
                    try {
                        PcCheckInModel pcCheckInModel = LoganSquare.parse(json, PcCheckInModel.class);
                        // Only "COMPLETE" calls checkOutCompleted; any other value only shows an
                        // error toast.
                        if (pcCheckInModel.getSuccess().equals("COMPLETE")) {
                            salesSendCheckInView.checkOutCompleted();
                        } else {
                            Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                        }
                        salesSendCheckInView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // This dismissal also runs after a parse error, which otherwise has no visible
                    // effect for the user.
                    salesSendCheckInView.dismissDialog();
                }

                @Override
                public void SendFailed() {
                    salesSendCheckInView.dismissDialog();

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
