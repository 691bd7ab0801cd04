/*
 * Drives the serial-scan screen. Each public method first checks connectivity; when the device is
 * offline, it shows a toast and neither opens the loading dialog nor makes a request. When online,
 * it opens the dialog, asks the interactor to send the request, and parses the JSON reply with
 * LoganSquare into a model for the view. The dialog is closed after a reply has been handled and
 * on a network failure. A network failure gives the view no signal beyond the dialog closing.
 */
package com.oppo.th.staff.mvp.timing_create_iot;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.dialog.SendingDialog;
import com.oppo.th.staff.models.ImeiDetailModel;
import com.oppo.th.staff.models.IotCreateModel;
import com.oppo.th.staff.models.TimingIotDiscountModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class ScanSerialPresenter implements ScanSerialMvp.ScanSerialPresenter {
    private Context context;
    private ScanSerialMvp.ScanSerialView scanSerialView;
    private ScanSerialMvp.ScanSerialInteractor scanSerialInteractor;
    private SendingDialog sendingDialog;

    /**
     * The presenter builds its own interactor from the same context, so the view only has to
     * supply itself.
     */
    public ScanSerialPresenter(Context context, ScanSerialMvp.ScanSerialView view) {
        this.context = context;
        scanSerialView = view;
        scanSerialInteractor = new ScanSerialInteractor(context);
    }

    @Override
    public void getSerialDetail(String serial_sn){
        // This check runs before the dialog is shown, so the offline path never leaves a dialog
        // open.
        if (Utils.isConnectInternet(context)) {
            scanSerialView.showDialogLoading();
            scanSerialInteractor.getSerialDetail(serial_sn, new ScanSerialListener.OnServiceListener() {
                @Override
                public void callSuccess(String success) {
                    try {
                            ImeiDetailModel model = LoganSquare.parse(success, ImeiDetailModel.class);
                            // Only a success value of exactly "COMPLETE" counts as found. Any
                            // other value reaches the view as serialNotFound(415).
                            if(model.getSuccess().equals("COMPLETE")){
                                Log.d("inside_call","1");
                                scanSerialView.serialDetail(model);
                            } else {
                                Log.d("inside_call","2");
                                scanSerialView.serialNotFound(415);
                            }

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse failure also reports 415, so the view cannot tell an unreadable
                        // reply from a serial that was not found.
                        scanSerialView.serialNotFound(415);
                    }
                    // Placed after the try/catch, so the dialog closes after the view has received
                    // either the detail or the not-found result.
                    scanSerialView.hideDialogLoading();
                }

                @Override
                public void callFailure(int status) {
                    // The status code is dropped; the view only sees the dialog close.
                    scanSerialView.hideDialogLoading();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDiscountDetail(String imei){
        if (Utils.isConnectInternet(context)) {
            scanSerialView.showDialogLoading();
            scanSerialInteractor.getDiscountDetail(imei,new ScanSerialListener.OnServiceListener() {
                @Override
                public void callSuccess(String success) {
                    try {
                        TimingIotDiscountModel discountModel = LoganSquare.parse(success, TimingIotDiscountModel.class);
                        // The discount model is passed on as parsed, without a check on its
                        // content, unlike the serial lookup.
                        scanSerialView.serialDiscount(discountModel);
                    } catch (IOException e) {
                        // On a parse failure the view gets no discount callback, and only the
                        // dialog close that follows.
                        e.printStackTrace();
                    }
                    scanSerialView.hideDialogLoading();
                }

                @Override
                public void callFailure(int status) {
                    scanSerialView.hideDialogLoading();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendTiming(HashMap<String,String> data){
        if (Utils.isConnectInternet(context)) {
            scanSerialView.showDialogLoading();
            scanSerialInteractor.sendTiming(data,new ScanSerialListener.OnServiceListener() {
                @Override
                public void callSuccess(String success) {
                    try {
                        // The create result is passed to resultCreate whatever its content;
                        // reading a success or failure from the model is left to the view.
                        IotCreateModel model = LoganSquare.parse(success, IotCreateModel.class);
                        scanSerialView.resultCreate(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    scanSerialView.hideDialogLoading();
                }

                @Override
                public void callFailure(int status) {
                    scanSerialView.hideDialogLoading();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
