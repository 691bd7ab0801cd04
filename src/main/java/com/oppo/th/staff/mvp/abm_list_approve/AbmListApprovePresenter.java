/*
 * Loads approval lists for the view: each public list method picks a URL and fixed filters, and
 * getCheckIn sends them through AbmListApproveInteractor, parses the answer with LoganSquare into
 * AsmSalesCheckInModel and pushes the counts and rows to the view. getArea loads the area choices
 * into MultiAreaModel the same way, but without a loading dialog. With no connection, each call
 * only shows a toast and the view is not told.
 */
package com.oppo.th.staff.mvp.abm_list_approve;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.models.AsmSalesCheckInModel;
import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class AbmListApprovePresenter implements AbmListApproveMvp.AbmListApprovePresenter {

    private Context context;
    private AbmListApproveMvp.AbmListApproveView view;
    private AbmListApproveMvp.AbmListApproveInteractor interactor;

    public AbmListApprovePresenter(Context context, AbmListApproveMvp.AbmListApproveView view) {
        this.context = context;
        this.view = view;
        interactor = new AbmListApproveInteractor(context);
    }

    @Override
    public void getAllHistory(String date, String groupList) {
        // Same as getHistoryByStatus(date, groupList, "").
        getCheckIn(URLService.getURL_ALL_HISTORY(), date, groupList, "", "");
    }

    @Override
    public void getCheckInWaiting(String date, String groupList) {
        // Differs from getHistoryByStatus(date, groupList, "W") only in using its own URL.
        getCheckIn(URLService.getURL_ALL_HISTORY_WAITING(), date, groupList, "", "W");
    }

    @Override
    public void getAbmListApproveByPosition(String date, String groupList) {
        getCheckIn(URLService.getURL_VIEW_CHECK_IN(), date, groupList, "", "");
    }

    @Override
    public void getLeaveHistoryByPosition(String date, String groupList) {
        getCheckIn(URLService.getURL_VIEW_LEAVE(), date, groupList, "", "");
    }

    @Override
    public void getHistoryByStatus(String date, String groupList, String status) {
        getCheckIn(URLService.getURL_ALL_HISTORY(), date, groupList, "", status);
    }

    @Override
    public void getBoardPcCheckIn(String date, String areaId, String status) {
        // The board lists filter by area, not by group, so groupList is sent empty.
        getCheckIn(URLService.getURL_BOARD_PC_ACTION_CURRENT_AREA(), date, "", areaId, status);
    }

    @Override
    public void getBoardPcLeave(String date, String areaId, String status) {
        getCheckIn(URLService.getURL_BOARD_PC_LEAVE_ACTION(), date, "", areaId, status);
    }

    /**
     * Shared path for every list: one loading dialog per request, hidden again after both success
     * and failure.
     */
    private void getCheckIn(String url, String date, String groupList, String areaId, String status) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.getCheckIn(url, date, groupList, areaId, status, new AbmListApproveListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel model = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        // Only a success text of "COMPLETE" counts; any other value shows failure
                        // and leaves the list and counts as they were.
                        if (model.getSuccess().equals("COMPLETE")) {
                            view.showTotal(model.getCount_all(), model.getCount_wait(), model.getCount_approve(),
                                    model.getCount_reject(), model.getCount_leave());
                            // The list is handed over before the empty check, so an empty answer
                            // still clears the old rows and then reports failure.
                            view.setupView(model.getCheck_in());
                            if (model.getCheck_in().isEmpty()) {
                                view.showFail();
                            } else {
                                view.showSuccessful();
                            }
                        } else {
                            view.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showFail();
                    }
                    // Reached after every branch, a parse error included, so the dialog closes
                    // once the answer is handled.
                    view.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request leaves the current list and counts on screen and only shows
                    // the failure.
                    view.hideDialogLoading();
                    view.showFail();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getArea() {
        // No loading dialog here; on failure or an answer other than "COMPLETE", the area list is
        // simply not updated.
        if (Utils.isConnectInternet(context)) {
            interactor.getArea(new AbmListApproveListener() {
                @Override
                public void callSuccess(String response) {
                    try {
                        MultiAreaModel model = LoganSquare.parse(response, MultiAreaModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            view.listArea(model.getList_area());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
