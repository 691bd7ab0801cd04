/*
 * Turns each training call into a form POST. Every request starts from params(), which holds the
 * signed-in staff id, and then adds the call's own fields. It goes through post(), which hands the
 * answer text to the listener or reports a failure without its status code. The interactor keeps
 * no state between calls beyond the context and one ApiService, and each listener receives only
 * its own request's answer.
 */
package com.oppo.th.staff.mvp.pc_training;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import java.util.Map;

public class PcTrainingInteractor implements PcTrainingMvp.PcTrainingInteractor {

    private Context context;
    private ApiService apiService;

    public PcTrainingInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Asks a new UserHelper on every call, so each request carries the staff id it gives at that
     * moment.
     */
    private RequestParams params() {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        return params;
    }

    private void post(String url, RequestParams params, final PcTrainingListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code goes no further; listeners only learn that the request failed.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getHistoryNewPc(String date, PcTrainingListener listener) {
        RequestParams params = params();
        params.put("date", date);
        post(URLService.getURL_PC_TRAINING_HISTORY(), params, listener);
    }

    /** type "prefix" or "marital_status". */
    @Override
    public void getFormData(String type, PcTrainingListener listener) {
        RequestParams params = params();
        params.put("type", type);
        post(URLService.getURL_PC_TRAINING_FORM_DATA(), params, listener);
    }

    @Override
    public void getSsoProvince(PcTrainingListener listener) {
        post(URLService.getURL_PC_TRAINING_SSO_PROVINCE(), params(), listener);
    }

    @Override
    public void getSsoHospital(String provinceId, PcTrainingListener listener) {
        RequestParams params = params();
        params.put("province_id", provinceId);
        post(URLService.getURL_PC_TRAINING_SSO_HOSPITAL(), params, listener);
    }

    @Override
    public void getAreaList(PcTrainingListener listener) {
        post(URLService.getURL_PC_TRAINING_AREA_LIST(), params(), listener);
    }

    @Override
    public void getProvinceList(String areaId, PcTrainingListener listener) {
        RequestParams params = params();
        params.put("area_id", areaId);
        post(URLService.getURL_PC_TRAINING_PROVINCE_LIST(), params, listener);
    }

    @Override
    public void saveStaff(Map<String, String> form, PcTrainingListener listener) {
        RequestParams params = params();
        // Form entries are copied after staff_id, one field per key; an empty form posts staff_id
        // alone.
        for (Map.Entry<String, String> field : form.entrySet()) {
            params.put(field.getKey(), field.getValue());
        }
        post(URLService.getURL_PC_TRAINING_SAVE_STAFF(), params, listener);
    }
}
