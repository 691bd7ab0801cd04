/*
 * Posts check-in and check-out requests for the signed-in staff member. Each method first picks an
 * endpoint from the user's group id and builds RequestParams that include a photo file passed
 * through Utils.write_hack with the check_hack flag. It then reports the raw reply, or a failure,
 * to the listener.
 */
package com.oppo.th.staff.mvp.sales_send_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.Permission;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public class SalesSendCheckInInteractor implements SalesSendCheckInMvp.SalesSendCheckInInteractor {

    private Context context;
    private ApiService apiService;
    private UserHelper userHelper;

    public SalesSendCheckInInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
        this.userHelper = new UserHelper(context);
    }

    @Override
    public void sendData(String shop_id, String file_path, String latLng, String dialog_item, String dialog_aqtivity, int check_hack, final SalesSendCheckInListener salesSendCheckInListener) {
        // The group id is tested in a fixed order: membership in the pcm list, then the tms list,
        // then exact matches of "12", "40", "27", "SERVICE" and "DRIVER". An id in neither list
        // that matches none of these ends at the sales check-in URL. Because the list checks come
        // first, an id found in a list wins over any later exact match. "40" uses a literal URL
        // instead of a URLService getter. The chain expects a non-null group id, since equals is
        // called on it.
        String url = Arrays.asList(Permission.permission_group_pcm).contains(userHelper.getGroup_id()) ? URLService.getURL_PCM_SEND_CHECK_IN()
                : Arrays.asList(Permission.permission_group_tms).contains(userHelper.getGroup_id()) ? URLService.getURL_TMS_SEND_CHECK_IN()
                : userHelper.getGroup_id().equals("12") ? URLService.getURL_ADMIN_SEND_CHECK_IN()
                : userHelper.getGroup_id().equals("40") ? "https://api.staff-app.example/mobile/api-driver-sellout-send-check-in"
                : userHelper.getGroup_id().equals("27") ? URLService.getURL_AM_SEND_CHECK_IN()
                : userHelper.getGroup_id().equals("SERVICE") ? URLService.getURL_SERVICE_SEND_CHECK_IN()
                : userHelper.getGroup_id().equals("DRIVER") ? URLService.getURL_DRIVER_SEND_CHECK_IN()
                : URLService.getURL_SALES_SEND_CHECK_IN();

        // check_hack is used twice: it is sent as a plain field, and it is also passed to
        // write_hack, which produces the filepic value from this file.
        File mTouchFile = new File(file_path);
        RequestParams requestParams = new RequestParams();
        requestParams.put("store_id", shop_id);
        requestParams.put("location", latLng);
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("work_plan", dialog_item);
        requestParams.put("group_id", userHelper.getGroup_id());
        requestParams.put("allowance", dialog_aqtivity);
        requestParams.put("check_hack", check_hack);
        try {
            requestParams.put("filepic", Utils.write_hack(mTouchFile, check_hack));
        } catch (FileNotFoundException e) {
            // If the file is missing, the send fails and nothing is posted.
            e.printStackTrace();
            salesSendCheckInListener.SendFailed();
            return;
        }
        // Each post gives the listener one callback: success with the raw body, or failure.
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                salesSendCheckInListener.SendSuccess(json);
            }

            @Override
            public void onFailure(int code) {
                salesSendCheckInListener.SendFailed();
            }
        });
    }

    @Override
    public void checkOut(String work_performance, String location_chkout, String file_path, int check_hack, final SalesSendCheckInListener salesSendCheckInListener) {
        // Uses the same order of group checks as check-in, but with the check-out getters. Some
        // branches read a fresh UserHelper and others the field; both are built from the same
        // context.
        String url = Arrays.asList(Permission.permission_group_pcm).contains(new UserHelper(context).getGroup_id()) ? URLService.getURL_PCM_CHECK_OUT()
                : Arrays.asList(Permission.permission_group_tms).contains(new UserHelper(context).getGroup_id()) ? URLService.getURL_TMS_CHECK_OUT()
                : new UserHelper(context).getGroup_id().equals("12") ? URLService.getURL_ADMIN_CHECK_OUT()
                : userHelper.getGroup_id().equals("40") ? "https://api.staff-app.example/mobile/api-driver-sellout-check-out"
                : new UserHelper(context).getGroup_id().equals("27") ? URLService.getURL_AM_CHECK_OUT()
                : userHelper.getGroup_id().equals("SERVICE") ? URLService.getURL_SERVICE_CHECK_OUT()
                : userHelper.getGroup_id().equals("DRIVER") ? URLService.getURL_DRIVER_CHECK_OUT()
                : URLService.getURL_SALES_CHECK_OUT();
        // Unlike check-in, a missing photo file still posts the request without "filepic".
        File mFile = new File(file_path);
        RequestParams requestParams = new RequestParams();
        // Check-out sends no store, group, work-plan or allowance fields, only the staff id, the
        // performance text, the check-out location, the flag and the photo.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("work_performance", work_performance);
        requestParams.put("location_chkout", location_chkout);
        requestParams.put("check_hack", check_hack);
        try {
            requestParams.put("filepic", Utils.write_hack(mFile, check_hack));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                salesSendCheckInListener.SendSuccess(json);
            }

            @Override
            public void onFailure(int code) {
                // Both methods drop the HTTP code and signal only SendFailed.
                salesSendCheckInListener.SendFailed();
            }
        });
    }

}
