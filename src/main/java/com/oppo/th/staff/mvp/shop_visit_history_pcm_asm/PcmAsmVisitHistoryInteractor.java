/*
 * Sends the visit-history requests for this screen to the backend. Each method builds form
 * parameters, posts them through one shared ApiService and forwards the outcome to the caller's
 * listener. Six of the eight requests attach the signed-in staff id, read fresh from UserHelper on
 * each call, and four of them also attach the group id. Responses go back as raw strings with no
 * parsing, so the caller decides what counts as success. Failures reach the listener without their
 * HTTP status code.
 */
package com.oppo.th.staff.mvp.shop_visit_history_pcm_asm;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PcmAsmVisitHistoryInteractor implements PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryInteractor {

    /**
     * Used only to build UserHelper instances, so staff and group ids reflect whoever is signed in
     * when a request is made rather than when this object was created.
     */
    private Context context;
    /**
     * One ApiService serves every request this interactor makes; it is created once in the
     * constructor and never replaced.
     */
    private ApiService apiService;


    public PcmAsmVisitHistoryInteractor(Context context) {
        this.context = context;
        this.apiService =  new ApiService();
    }

    @Override
    public void getAreaStoreType(final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        String url;
        // The group id is compared as a string. Only the value "33" switches to a separate
        // area/store-type endpoint; every other id, including an unexpected one, falls through to
        // the default endpoint.
        switch (new UserHelper(context).getGroup_id()) {
            case "33":
                url = "http://api.staff-app.example/api/shop-history-pcm-asm-area-storetype-rda";
                break;
            default:
                url = "http://api.staff-app.example/api/shop-history-pcm-asm-area-storetype";
                break;
        }
        // Both branches of the switch post the same staff_id and group_id parameters; only the
        // target URL differs.
        final RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        // The anonymous ApiServiceListener adapts ApiService callbacks to the screen's listener.
        // Every method below uses the same two-way mapping.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped here, so callers cannot tell a server error from a
                // network error.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getProvinceBuilding(String areaId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("area_id", areaId);

        apiService.post("http://api.staff-app.example/api/shop-history-pcm-asm-province-market", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getStoreList(String provinceId, String marketId, String storeTypeId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("group_id",new UserHelper(context).getGroup_id());
        params.put("province_id", provinceId);
        params.put("market_id", marketId);
        params.put("store_type_id", storeTypeId);

        apiService.post("http://api.staff-app.example/api/shop-history-pcm-asm-store-list", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getVisitList(String dateStart, String dateEnd, String storeId, String statusId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        // The date range goes out under the keys "dates" and "datee" for start and end. The server
        // reads these keys, so they must not be renamed.
        params.put("dates", dateStart);
        params.put("datee", dateEnd);
        params.put("store_id", storeId);
        // The status filter is sent under the key sv_status_id.
        params.put("sv_status_id", statusId);

        apiService.post("http://api.staff-app.example/api/shop-visit-history-asm", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void postDelete(int svId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);

        apiService.post("http://api.staff-app.example/api/shop-visit-history-delete", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void postApprove(int svId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);
        // Approve and reject both send the acting staff id along with the visit id.
        params.put("staff_id",new UserHelper(context).getStaffId());

        apiService.post("http://api.staff-app.example/api/shop-visit-history-approve", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void postReject(int svId, String remark, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);
        // The remark is passed through as given; an empty or null remark is not checked here.
        params.put("remark", remark);
        params.put("staff_id",new UserHelper(context).getStaffId());

        apiService.post("http://api.staff-app.example/api/shop-visit-history-reject", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getVisitProgress(String dateStart, String dateEnd, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("dates", dateStart);
        params.put("datee", dateEnd);

        apiService.post("http://api.staff-app.example/api/shop-visit-progress-asm", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

}
