/*
 * Loads the birthday list for a given month when online, showing a loading dialog while the
 * interactor's request runs. The reply is parsed into a PCbirthdayModel. A "COMPLETE" status with
 * a non-empty list counts as success, and anything else as failure. The dialog is hidden after a
 * parsed reply, a parse error and a failed call.
 */
package com.oppo.th.staff.mvp.pc_birthday;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.PCbirthdayModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class PCbirthdayPresenter implements PCbirthdayMvp.BirthdayPresenter{

    private Context context;
    private PCbirthdayMvp.PCbirthdayView pcbirthdayView;
    private PCbirthdayInteractor pcbirthdayInteractor;

    public PCbirthdayPresenter(Context context, PCbirthdayMvp.PCbirthdayView pcbirthdayView)
    {
        this.context = context;
        this.pcbirthdayView = pcbirthdayView;
        pcbirthdayInteractor = new PCbirthdayInteractor(context);
    }

    @Override
    public void getPCList(int month)
    {
        // When offline, only a toast is shown: no dialog opens and the month is never sent.
        if(Utils.isConnectInternet(context))
        {
            pcbirthdayView.showDialogLoading();

            pcbirthdayInteractor.getPCList(month, new PCbirthdayListener.OnServiceBirthdayListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try
                    {
                        PCbirthdayModel model = LoganSquare.parse(response, PCbirthdayModel.class);
                        // Success needs both the exact "COMPLETE" status and at least one entry in
                        // the birthday list. A "COMPLETE" reply with an empty list still ends in
                        // showFail.
                        if(model.getSuccess().equals("COMPLETE"))
                        {
                            if(!model.getListBirthdayPC().isEmpty())
                            {
                                pcbirthdayView.setupView(model);
                                pcbirthdayView.showSuccessful();
                            }
                            else
                            {
                                pcbirthdayView.showFail();
                            }
                        }
                        else
                        {
                            pcbirthdayView.showFail();
                        }
                        // After the status checks, the model is passed to setupView whatever their
                        // outcome, so the view receives it on the failure branches as well.
                        pcbirthdayView.setupView(model);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        // A parse error reports failure through showFail, and the dialog is then
                        // closed by the line after the catch.
                        pcbirthdayView.showFail();
                    }
                    // Placed after the try/catch, so the dialog is hidden both after a parsed
                    // reply and after a parse error.
                    pcbirthdayView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request logs and hides the dialog but does not call showFail.
                    Log.d("DEV", "Failed");
                    pcbirthdayView.hideDialogLoading();
                }
            });
        }
        else
        {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
