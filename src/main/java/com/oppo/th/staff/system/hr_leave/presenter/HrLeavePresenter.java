/*
 * Turns leave screen requests into HTTP calls through ApiService and returns each outcome to the
 * HrLeaveView given to the constructor. Each public method first checks connectivity, and when
 * offline it only shows a toast. When online it shows the loading dialog, builds RequestParams
 * that start with the signed-in staff id from UserHelper, and sends them. On success the listener
 * parses the JSON with Gson where a result is needed, passes it to the view, then hides the
 * dialog; on failure it calls showFail before hiding it. The context, view and ApiService are set
 * once here and shared by every call.
 */
package com.oppo.th.staff.system.hr_leave.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.system.hr_leave.model.HrLeaveHistoryModel;
import com.oppo.th.staff.system.hr_leave.model.LeaveTypeModel;
import com.oppo.th.staff.system.hr_leave.model.StatusModel;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.List;

public class HrLeavePresenter implements HrLeaveMvp.HrLeavePresenter {
    private HrLeaveMvp.HrLeaveView hrLeaveView;
    private ApiService apiService;
    private Context context;

    public HrLeavePresenter(Context context, HrLeaveMvp.HrLeaveView response) {
        this.context = context;
        this.hrLeaveView = response;
        // One ApiService per presenter, reused by all four requests.
        this.apiService = new ApiService();
    }

    @Override
    public void getLeaveType() {
        // When offline, no loading dialog appears and no view callback runs, so the view only gets
        // the toast.
        if (Utils.isConnectInternet(context)) {
            hrLeaveView.showDialogLoading();
            RequestParams requestParams = new RequestParams();
            // staff_id is read from the stored user at request time, not from any argument.
            requestParams.put("staff_id", new UserHelper(context).getStaffId());
            apiService.get("https://api.staffapp.example/api/hr/get-leave-type", requestParams,
                    new ApiService.ApiServiceListener() {
                        @Override
                        public void onSuccess(String response) {
                            // The anonymous TypeToken subclass keeps the generic
                            // List<LeaveTypeModel> type so Gson builds LeaveTypeModel elements.
                            Type listType = new TypeToken<List<LeaveTypeModel>>() {
                            }.getType();
                            List<LeaveTypeModel> hrModels = new Gson().fromJson(response,
                                    listType);
                            // The view receives the list while the loading dialog is still shown;
                            // hideDialogLoading runs only after resultLeaveType returns.
                            hrLeaveView.resultLeaveType(hrModels);
                            hrLeaveView.hideDialogLoading();
                        }


                        @Override
                        public void onFailure(int error) {
                            // The int error code is not passed on; the view only learns that the
                            // call failed.
                            hrLeaveView.showFail();
                            hrLeaveView.hideDialogLoading();
                        }
                    });
        } else
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT)
                    .show();
    }

    @Override
    public void postAction(int id, int action) {
        if (Utils.isConnectInternet(context)) {
            hrLeaveView.showDialogLoading();
            RequestParams requestParams = new RequestParams();
            requestParams.put("staff_id", new UserHelper(context).getStaffId());
            requestParams.put("id", id);
            requestParams.put("action", action);
            // Sent through apiService.get; the response body is ignored, and any successful reply
            // leads to showSuccess.
            apiService.get("https://api.staffapp.example/api/hr/post-action-type", requestParams,
                    new ApiService.ApiServiceListener() {
                        @Override
                        public void onSuccess(String response) {
                            hrLeaveView.showSuccess();
                            hrLeaveView.hideDialogLoading();
                        }

                        @Override
                        public void onFailure(int error) {
                            hrLeaveView.showFail();
                            hrLeaveView.hideDialogLoading();
                        }
                    });
        } else
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT)
                    .show();
    }

    @Override
    public void getLeaveHistory(String data) {
        if (Utils.isConnectInternet(context)) {
            hrLeaveView.showDialogLoading();
            RequestParams requestParams = new RequestParams();
            requestParams.put("staff_id", new UserHelper(context).getStaffId());
            requestParams.put("date", data);
            apiService.get("https://api.staffapp.example/api/hr/get-leave-history", requestParams,
                    new ApiService.ApiServiceListener() {
                        @Override
                        public void onSuccess(String response) {
                            Type listType = new TypeToken<List<HrLeaveHistoryModel>>() {
                            }.getType();
                            List<HrLeaveHistoryModel> hrModels = new Gson().fromJson(response
                                    , listType);
                            hrLeaveView.resultLeaveHistory(hrModels);
                            hrLeaveView.hideDialogLoading();
                        }

                        @Override
                        public void onFailure(int error) {
                            hrLeaveView.showFail();
                            hrLeaveView.hideDialogLoading();
                        }
                    });
        } else
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT)
                    .show();
    }

    @Override
    public void postLeave(int staffId, String dates, String datee, String times, String timee,
                          String remark, String fileName) {
        if (Utils.isConnectInternet(context)) {
            hrLeaveView.showDialogLoading();
            RequestParams requestParams = new RequestParams();
            requestParams.put("staff_id", new UserHelper(context).getStaffId());
            // The staffId argument fills leave_type as text; for example, staffId 3 is sent as
            // leave_type "3".
            requestParams.put("leave_type", String.valueOf(staffId));
            requestParams.put("dates", dates);
            requestParams.put("datee", datee);
            requestParams.put("times", times);
            requestParams.put("timee", timee);
            requestParams.put("remark", remark);
            // A null fileName sends the form without a files part.
            if (fileName != null)
                try {
                    requestParams.put("files", new File(fileName));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            // Unlike the other three calls, this one goes through apiService.post.
            apiService.post("https://api.staffapp.example/api/hr/post-leave", requestParams, new ApiService
                    .ApiServiceListener() {
                @Override
                public void onSuccess(String response) {
                    // The reply is parsed as a single StatusModel and handed to resultLeave
                    // instead of showSuccess, so the view decides what the status means.
                    StatusModel model = new Gson().fromJson(response, StatusModel.class);
                    hrLeaveView.resultLeave(model);
                    hrLeaveView.hideDialogLoading();
                }

                @Override
                public void onFailure(int error) {
                    hrLeaveView.showFail();
                    hrLeaveView.hideDialogLoading();
                }
            });
        } else
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT)
                    .show();
    }
}
