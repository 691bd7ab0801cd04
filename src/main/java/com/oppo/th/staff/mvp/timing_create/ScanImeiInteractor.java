/*
 * Turns each screen request into a form POST through one shared ApiServiceSend and hands the
 * outcome back on the caller's OnServiceListener. Each method fills a RequestParams from its
 * arguments, the stored user's staff id or a model object, attaches local image files where
 * needed, and posts to a URL from URLService or a fixed address. A response body goes to
 * callSuccess unparsed, and any failure goes to callFailure with its status code dropped. Only
 * sendDiscount and sendTiming pass upload progress on; the other four calls leave onProgress
 * empty.
 */
package com.oppo.th.staff.mvp.timing_create;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.models.CalculateMobileResult;
import com.oppo.th.staff.models.ImeiDetailModel;
import com.oppo.th.staff.mvp.timing_create.ScanImeiListener.OnServiceListener;
import com.oppo.th.staff.service.ApiServiceSend;
import com.oppo.th.staff.service.ApiServiceSend.ApiServiceListener;
import com.oppo.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class ScanImeiInteractor implements ScanImeiMvp.ScanImeiInteractor {
    /**
     * Used only to build the UserHelper instances that read the stored staff and group ids.
     */
    private Context context;
    /**
     * One sender shared by every request this interactor makes.
     */
    private ApiServiceSend apiService;

    public ScanImeiInteractor(Context context) {
        this.context = context;
        apiService = new ApiServiceSend();
    }


    @Override
    public void getCheckInStatus(final OnServiceListener onServiceListener) {
        String URL = URLService.getURL_TIMING_STATUS_CHECK_IN();
        RequestParams params = new RequestParams();
        // Check-in status is asked for the stored user's staff id and group id, each read through
        // a fresh UserHelper.
        params.put("staff_id", (new UserHelper(context)).getStaffId());
        params.put("group_id", (new UserHelper(context)).getGroup_id());
        apiService.post(URL, params, new ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
            }

            @Override
            public void onSuccess(String responseString) {
                // The raw body is passed on as is; parsing and the COMPLETE check are left to the
                // presenter.
                onServiceListener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    @Override
    public void getImeiDetail(String imei, final OnServiceListener onServiceListener) {
        String URL = URLService.getURL_IMEI_DETAIL();
        RequestParams params = new RequestParams();
        // The scanned code goes out as imei_sn here, while every other request in this class names
        // it imei.
        params.put("imei_sn", imei);
        apiService.post(URL, params, new ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
            }

            @Override
            public void onSuccess(String responseString) {
                onServiceListener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    @Override
    public void sendDiscount(final  String imei, final String publicId, final  String phone ,final  String firstName, final  String lastName, final  String imgPublic, final  String imgStaff, final OnServiceListener onServiceListener) {

        String URL = "https://api.staff-portal.example/api/timing-discount-ins";
        RequestParams params = new RequestParams();
        // staff_id comes from the stored user; every other field is the caller's value as given,
        // with no checks.
        params.put("staff_id", (new UserHelper(context)).getStaffId());
        params.put("imei", imei);
        params.put("public_id", publicId);
        params.put("phone", phone);
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        // Both files share one try: a missing img_staff file also skips img_public. Either way the
        // exception is logged, the caller is told of the failure and nothing is posted.
        try {
            params.put("img_staff", new File(imgStaff));
            params.put("img_public", new File(imgPublic));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            onServiceListener.callFailure();
            return;
        }
        apiService.post(URL, params, new ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // Byte counts are forwarded so the caller can follow the two image uploads.
                onServiceListener.onProgress(bytesWritten, totalSize);
            }

            @Override
            public void onSuccess(String responseString) {
                onServiceListener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }


    /**
     * Only this fixed set of keys is copied from params (the "photo" path as a file part, when there
     * is one); any other key in the map is not sent, and a key missing from the map gives null from
     * get(). staff_id always comes from the stored user, even if params holds one.
     */
    @Override
    public void sendTiming(final HashMap<String, String> params, final OnServiceListener onServiceListener) {
        String URL = URLService.getURL_TIMING_CREATE();
        RequestParams request_param = new RequestParams();
        request_param.put("staff_id", (new UserHelper(context)).getStaffId());
        request_param.put("store_id", params.get("store_id"));
        request_param.put("imei", params.get("imei"));
        request_param.put("product", params.get("product"));
        request_param.put("model", params.get("model"));
        request_param.put("customer_name", params.get("customer_name"));
        request_param.put("phone_number", params.get("phone_number"));
        request_param.put("email", params.get("email"));
        request_param.put("address", params.get("address"));
        request_param.put("note", params.get("note"));
        request_param.put("pre_order_status", params.get("pre_order_status"));
        request_param.put("warrant_no", params.get("warrant_no"));
        // With no photo key, no photo part is added. A path whose file does not exist is only
        // logged, and the request is still posted without a photo, unlike sendDiscount and
        // sendToCalculateMobile, which stop.
        if (params.get("photo") != null) {
            try {
                request_param.put("photo", new File(params.get("photo")));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        apiService.post(URL, request_param, new ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // The presenter turns these byte counts into a percentage for its sending dialog.
                onServiceListener.onProgress(bytesWritten, totalSize);
            }

            @Override
            public void onSuccess(String responseString) {
                onServiceListener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();

            }
        });
    }

    @Override
    public void sendTimingIssue(ImeiDetailModel.Issue issueDate, final OnServiceListener onServiceListener) {
        String URL = URLService.getURL_TIMING_ISSUE();
        RequestParams params = new RequestParams();
        // Every field, staff_id included, is taken from the Issue object, not from the stored
        // user.
        params.put("issue_type", issueDate.getIssueType());
        params.put("staff_id", issueDate.getStaffId());
        params.put("imei", issueDate.getImei());
        params.put("store", issueDate.getStore());
        params.put("timing_date", issueDate.getTimingDate());
        apiService.post(URL, params, new ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(String responseString) {
                onServiceListener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();
            }
        });
    }

    @Override
    public void sendToCalculateMobile(HashMap<String, String> params, CalculateMobileResult
            calculateMobileResult, String pathPhotoFrontPhone, String pathPhotoBackPhone,
                                      String pathPhotoPublicCard, String pathCustomerSignature, String edtCusPublicId, String edtImeiOthe, final OnServiceListener onServiceListener) {

        String URL = "https://api.staff-portal.example/api/mobile-calculate-mobile-ins";
        RequestParams request_param = new RequestParams();
        // Grading values come from calculateMobileResult, imei and store_id from the same map used
        // for the timing request, and the customer's id and the second imei from separate
        // arguments; staff_id again comes from the stored user.
        request_param.put("model_id", calculateMobileResult.getModel_id());
        request_param.put("rom_id", calculateMobileResult.getRom_id());
        request_param.put("imei", params.get("imei"));
        request_param.put("imei_old", edtImeiOthe);
        request_param.put("store_id", params.get("store_id"));
        request_param.put("turnon_id", calculateMobileResult.getTurnon_id());
        request_param.put("logout_id", calculateMobileResult.getLogout_id());
        request_param.put("condition_id", calculateMobileResult.getCond_id());
        request_param.put("grade", calculateMobileResult.getGrade());
        request_param.put("scratch_number", calculateMobileResult.getScratch_number());
        request_param.put("scratch_size", calculateMobileResult.getScratch_size());
        request_param.put("buy_id", calculateMobileResult.getBuy_id());
        request_param.put("public_id", edtCusPublicId);
        request_param.put("value", calculateMobileResult.getValue());
        request_param.put("oppo_support", calculateMobileResult.getOppoSupport());
        request_param.put("po_support", calculateMobileResult.getPurchaseSupport());
        request_param.put("total", calculateMobileResult.getTotal());
        request_param.put("accessory_id", calculateMobileResult.getAccessory());
        request_param.put("problem_id", calculateMobileResult.getProblem());
        request_param.put("staff_id", (new UserHelper(context)).getStaffId());
        // The four files are added in order inside one try, so the first missing file stops the
        // later ones from being added. The caller is then told of the failure and nothing is posted.
        try {
            request_param.put("img_front", new File(pathPhotoFrontPhone));
            request_param.put("img_back", new File(pathPhotoBackPhone));
            request_param.put("img_public_id", new File(pathPhotoPublicCard));
            request_param.put("img_signature", new File(pathCustomerSignature));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            onServiceListener.callFailure();
            return;
        }
        // Unlike sendTiming, upload progress for these four images is not passed on.
        apiService.post(URL, request_param, new ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(String responseString) {
                onServiceListener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int statusCode) {
                onServiceListener.callFailure();

            }
        });
    }


}
