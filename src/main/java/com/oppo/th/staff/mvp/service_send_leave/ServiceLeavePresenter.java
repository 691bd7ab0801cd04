/*
 * Talks to the leave endpoints directly through ApiService, with no interactor. checkStatus
 * fetches today's leave status and hands the whole reply map to checkButtonEnable. sendData posts
 * a leave with its optional certificate photo. Both methods check connectivity first, show the
 * dialog just before posting and dismiss it in every callback.
 */
package com.oppo.th.staff.mvp.service_send_leave;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.models.PcCheckInModel;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for today's leave status and sends a leave with its optional certificate photo.
 */
public class ServiceLeavePresenter implements ServiceLeaveMvp.ServiceLeavePresenter {

    private Context context;
    private ServiceLeaveMvp.ServiceLeaveView view;
    private ApiService apiService;

    public ServiceLeavePresenter(Context context, ServiceLeaveMvp.ServiceLeaveView view) {
        this.context = context;
        this.view = view;
        this.apiService = new ApiService();
    }

    @Override
    public void checkStatus() {
        // Offline, the toast is shown and nothing else happens; the dialog is never opened.
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        view.showDialog();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(URLService.getURL_SERVICE_LEAVE_STATUS(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                view.dismissDialog();
                try {
                    // The reply is read as a flat map of string values, so every key, including
                    // success, arrives as text, and the view gets the whole map.
                    Map<String, String> status = LoganSquare.parseMap(response, String.class);
                    if ("COMPLETE".equals(status.get("success"))) {
                        // The map is copied into a HashMap because the view's method takes that
                        // type.
                        view.checkButtonEnable(new HashMap<>(status));
                    } else {
                        // A reply whose success is not COMPLETE, or one that can't be parsed,
                        // gives only a toast, and checkButtonEnable is not called.
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode) {
                // A failed request only closes the dialog; no message is shown.
                view.dismissDialog();
            }
        });
    }

    @Override
    public void sendData(String actionId, String remark, String imagePath, String dateTimeFrom, String dateTimeTo, String dateSwitch) {
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("action_id", actionId);
        params.put("remark", remark);
        params.put("from", dateTimeFrom);
        params.put("to", dateTimeTo);
        params.put("date_switch", dateSwitch);
        // A null or empty path sends the leave without a photo. The file is attached before the
        // dialog opens, so when the file can't be found the method returns after showImageError
        // with no dialog left open.
        if (imagePath != null && !imagePath.isEmpty()) {
            try {
                params.put("filepic", new File(imagePath));
            } catch (FileNotFoundException e) {
                view.showImageError();
                return;
            }
        }
        view.showDialog();
        apiService.post(URLService.getURL_SERVICE_SEND_LEAVE(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                view.dismissDialog();
                try {
                    // The reply is read with PcCheckInModel, and only its success field is used:
                    // COMPLETE calls sendComplete, and anything else, including a reply that can't
                    // be parsed, calls showToastError.
                    PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                    if ("COMPLETE".equals(model.getSuccess())) {
                        view.sendComplete();
                    } else {
                        view.showToastError();
                    }
                } catch (IOException e) {
                    view.showToastError();
                }
            }

            @Override
            public void onFailure(int statusCode) {
                view.dismissDialog();
                view.showToastError();
            }
        });
    }
}
