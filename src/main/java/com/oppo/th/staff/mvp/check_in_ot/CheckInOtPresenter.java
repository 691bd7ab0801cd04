/*
 * Drives the overtime check-in screen. Each public method first checks connectivity, shows the
 * loading dialog and asks the interactor to make a request. In the listener it parses the JSON
 * reply with LoganSquare and then tells the view what happened. A reply counts as good only when
 * its success field equals COMPLETE; any other value, or a parse error, shows a toast. The dialog
 * is hidden after a reply, a parse error or a transport failure. With no connection a toast
 * appears and nothing is sent.
 */
package com.oppo.th.staff.mvp.check_in_ot;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.OtDetailModel;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class CheckInOtPresenter implements CheckInOtMvp.CheckInOtPresenter {

    /**
     * Toasts are shown on this context, and the interactor built from it reads the staff id.
     */
    private Context context;
    private CheckInOtMvp.CheckInOtView checkInOtView;
    private CheckInOtMvp.CheckInOtInteractor checkInOtInteractor;

    public CheckInOtPresenter(Context context , CheckInOtMvp.CheckInOtView checkInOtView) {
        this.context = context;
        this.checkInOtView = checkInOtView;
        // The presenter creates its own interactor, so a different interactor can only be used by
        // changing this constructor.
        checkInOtInteractor = new CheckInOtInteractor(context);
    }

    @Override
    public void getCheckStatus() {
        if (Utils.isConnectInternet(context)) {
            checkInOtView.showDialogLoading();
            checkInOtInteractor.getCheckStatus(new CheckInOtListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    PcCheckInModel model;
                    try {
                        // The reply must carry a success value, because equals is called on it
                        // directly and only parse errors are caught below.
                        model = LoganSquare.parse(response, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // The status fields are copied under fixed keys that the view reads in
                            // checkButtonEnable. For example, new_leave is filled from
                            // getStatus_leave_new, so renaming a key means changing both sides.
                            HashMap<String,String> params = new HashMap<>();
                            params.put("status_check_in" , model.getStatus_check_in());
                            params.put("status_check_out" , model.getStatus_check_out());
                            params.put("status_leave" , model.getStatus_leave());
                            params.put("new_check_in" , model.getNew_check_in());
                            params.put("new_leave" , model.getStatus_leave_new());
                            params.put("remark" , model.getRemark());
                            params.put("shift_time" , model.getShift_time());
                            //Set View
                            checkInOtView.hideDialogLoading();
                            checkInOtView.checkButtonEnable(params);
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // This runs on every outcome of the try, including after the COMPLETE branch
                    // has already hidden the dialog, so hideDialogLoading must tolerate being
                    // called twice.
                    checkInOtView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog and shows no toast, unlike a
                    // parse error or a reply other than COMPLETE.
                    checkInOtView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendData(String chk_in, String chk_out, String file,String file2, String text) {
        if (Utils.isConnectInternet(context)) {
            checkInOtView.showDialogLoading();
            // Both photo paths go straight to the interactor, which needs them to be non-null.
            checkInOtInteractor.sendData(chk_in, chk_out,file,file2,text, new CheckInOtListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    PcCheckInModel model;
                    try {
                        model = LoganSquare.parse(response, PcCheckInModel.class);
                        // On COMPLETE the view gets checkOutComplete, the same callback that
                        // sendUpdateData uses after its update.
                        if (model.getSuccess().equals("COMPLETE")) {
                            checkInOtView.checkOutComplete();
                        } else {
                            Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                        }
                        checkInOtView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse error shows the same toast as a reply other than COMPLETE, so
                        // the user sees no difference between the two.
                        Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                    }
                    checkInOtView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkInOtView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOtDetail(String id) {
        if (Utils.isConnectInternet(context)) {
            checkInOtView.showDialogLoading();
            checkInOtInteractor.getOtDetail(id, new CheckInOtListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    OtDetailModel model;
                    try {
                        // Detail replies are parsed into OtDetailModel rather than PcCheckInModel,
                        // and the whole parsed model is handed to the view.
                        model = LoganSquare.parse(response, OtDetailModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            //Set View
                            checkInOtView.dataOtDetail(model);
                        } else {
                            Toast.makeText(context, "Load Data Error !!", Toast.LENGTH_SHORT).show();
                        }
                        checkInOtView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Load Data Error !!", Toast.LENGTH_SHORT).show();
                    }
                    checkInOtView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkInOtView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendUpdateData(String staff_id, String chk_id, String chk_out, String chk_in, String file, String file2, String work_performance) {

        if (Utils.isConnectInternet(context)) {
            checkInOtView.showDialogLoading();
            // Arguments are forwarded in the order received; in this signature chk_out comes
            // before chk_in.
            checkInOtInteractor.sendUpdateData(staff_id,chk_id,chk_out,
                    chk_in,file,file2,work_performance, new CheckInOtListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    PcCheckInModel model;
                    try {
                        model = LoganSquare.parse(response, PcCheckInModel.class);
                        // On COMPLETE the view gets the same checkOutComplete callback as
                        // sendData, so the screen cannot tell a new submission from an update.
                        if (model.getSuccess().equals("COMPLETE")) {
                            checkInOtView.checkOutComplete();
                        } else {
                            Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                        }
                        checkInOtView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                    }
                    checkInOtView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkInOtView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }
}
