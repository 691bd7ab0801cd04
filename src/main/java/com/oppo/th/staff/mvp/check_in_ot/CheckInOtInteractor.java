/*
 * Sends the overtime check-in requests for the signed-in staff member. Each method builds a
 * RequestParams form, posts it through one shared ApiService and passes the outcome to the
 * caller's OnServiceListener. On success the raw response body is handed back unparsed, so parsing
 * is left to the caller; on failure callFailure is called with no details. Three of the four
 * methods read the staff id from UserHelper on each call, while sendUpdateData takes it as an
 * argument. No method waits for the reply, so each one returns before its listener fires.
 */
package com.oppo.th.staff.mvp.check_in_ot;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class CheckInOtInteractor implements CheckInOtMvp.CheckInOtInteractor {

    /**
     * Used only to build a UserHelper, which supplies the staff id; the interactor holds it for
     * its whole lifetime.
     */
    private Context context;
    /**
     * One client instance serves every request this interactor sends.
     */
    private ApiService apiService;

    public CheckInOtInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getCheckStatus(final CheckInOtListener.OnServiceListener listener) {
        String url = URLService.getURL_OT_CHECK_IN_STATUS();
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                // The HTTP status code is dropped here, so a caller cannot tell one kind of
                // failure from another.
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendData(String chk_in, String chk_out, String file, String file2, String text,
                         final CheckInOtListener.OnServiceListener listener) {
        String url = URLService.getURL_OT_SEND_CHECK_IN();
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        params.put("check_in", chk_in);
        params.put("check_out", chk_out);
        params.put("work_performance", text);
        // Both photo paths must be non-null, because new File throws NullPointerException on a
        // null path. If the first file does not exist, the FileNotFoundException skips the second
        // put, so the form goes out with neither picture.
        try {
            params.put("filepic", new File(file));
            params.put("filepic_chkout", new File(file2));
        } catch (FileNotFoundException e) {
            // The error is only logged, and the request below is still sent with whatever parts
            // were added.
            e.printStackTrace();
        }

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getOtDetail(String id, final CheckInOtListener.OnServiceListener listener) {
        String url = "http://api.staff.example/mobile/api-get-ot-detail";
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        // The id picks which overtime record to load, and staff_id goes along with it.
        params.put("id", id);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendUpdateData(String staff_id, String chk_id, String chk_out, String chk_in, String file,
                               String file2, String work_performance, final CheckInOtListener.OnServiceListener listener) {
        String url = "http://api.staff.example/mobile/api-ot-send-update";
        RequestParams params = new RequestParams();
        // Unlike the other three methods, this one takes the staff id from the caller rather than
        // from UserHelper, so it need not be the signed-in user's id.
        params.put("staff_id", staff_id);
        params.put("chk_id", chk_id);
        params.put("check_in", chk_out);
        params.put("check_out", chk_in);
        params.put("work_performance", work_performance);
        try {
            // Each photo is optional here: a null or empty path leaves that part out of the form.
            // A non-empty path that points to no file throws, and any put after it is skipped.
            if (file != null && !file.isEmpty())
                params.put("filepic", new File(file));
            if (file2 != null && !file2.isEmpty())
                params.put("filepic_chkout", new File(file2));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });

    }
}
