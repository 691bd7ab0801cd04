/*
 * Posts each PC history query through ApiService and hands the raw response text, or a failure, to
 * the caller's listener. Every public method builds its form with params, which puts staff_id and
 * group_id on each call and adds area_id, building_id and store_id only when they are not null.
 * The method then adds its own extra fields, such as date, market_type_id or market_name, and
 * posts the form with post. The public methods differ only in their URL and those extra fields,
 * and they keep no state between calls.
 */
package com.oppo.th.staff.mvp.pcm_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

/**
 * Every request names the signed-in manager (staff_id, group_id); the server answers for the PCs
 * in their charge.
 */
public class PcmHistortyInteractor implements PcmHistoryMvp.PcmHistoryInteractor {

    /**
     * Used only to build a fresh UserHelper each time params runs.
     */
    private Context context;
    /**
     * Shared by all requests made through this interactor.
     */
    private ApiService apiService;

    public PcmHistortyInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * A null id leaves its key out of the form entirely instead of sending it empty. For example,
     * params("5", null, null) yields staff_id, group_id and area_id=5, with no building_id or
     * store_id keys.
     */
    private RequestParams params(String areaId, String buildingId, String storeId) {
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id", userHelper.getStaffId());
        params.put("group_id", userHelper.getGroup_id());
        if (areaId != null) params.put("area_id", areaId);
        if (buildingId != null) params.put("building_id", buildingId);
        if (storeId != null) params.put("store_id", storeId);
        return params;
    }

    /**
     * ApiService's two callbacks map one-to-one onto callSuccess and callFailure. The failure's
     * status code is dropped, so listeners learn only that the call failed.
     */
    private void post(String url, RequestParams params, final PcmHistoryListener.OnServicePcmListener listener) {
        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
    public void getArea(PcmHistoryListener.OnServicePcmListener listener) {
        // The area list takes no filters, so all three ids are null and only the user's two ids
        // are sent.
        post(URLService.getURL_All_PC_AREA(), params(null, null, null), listener);
    }

    @Override
    public void getBuildingType(PcmHistoryListener.OnServicePcmListener listener) {
        post(URLService.getURL_BUILDING_TYPE(), params(null, null, null), listener);
    }

    @Override
    public void getBuilding(String area_id, String building_type_id, PcmHistoryListener.OnServicePcmListener listener) {
        // building_type_id is put without a null check, unlike the three ids that params filters.
        RequestParams params = params(area_id, null, null);
        params.put("building_type_id", building_type_id);
        post(URLService.getURL_BUILDING(), params, listener);
    }

    @Override
    public void getStore(String area_id, String building_id, PcmHistoryListener.OnServicePcmListener listener) {
        post(URLService.getURL_STORE_LIST(), params(area_id, building_id, null), listener);
    }

    @Override
    public void getAllPcCheckIn(String area_id, String building_id, String date, PcmHistoryListener.OnServicePcmListener listener) {
        // This check-in query has no store filter; date is added after the shared fields.
        RequestParams params = params(area_id, building_id, null);
        params.put("date", date);
        post(URLService.getURL_All_PC_CHECK_IN(), params, listener);
    }

    @Override
    public void getAreaListPc(String area_id, String building_id, String store_id, String date, PcmHistoryListener.OnServicePcmListener listener) {
        // Uses all three optional ids plus date.
        RequestParams params = params(area_id, building_id, store_id);
        params.put("date", date);
        post(URLService.getURL_AREA_LIST_PC(), params, listener);
    }

    @Override
    public void getAllPcMarketType(String area_id, String building_id, String store_id, String market_type_id, String date, PcmHistoryListener.OnServicePcmListener listener) {
        // Sends the same fields as getPcCurrent and differs from it only in the URL.
        RequestParams params = params(area_id, building_id, store_id);
        params.put("market_type_id", market_type_id);
        params.put("date", date);
        post(URLService.getURL_All_MARKET_TYPE(), params, listener);
    }

    @Override
    public void getAllPcMarketName(String area_id, String building_id, String store_id, String market_name, PcmHistoryListener.OnServicePcmListener listener) {
        // The market-name query carries market_name and no date.
        RequestParams params = params(area_id, building_id, store_id);
        params.put("market_name", market_name);
        post(URLService.getURL_All_MARKET_NAME(), params, listener);
    }

    @Override
    public void getServicePcm(String area_id, String building_id, String store_id, String date, PcmHistoryListener.OnServicePcmListener listener) {
        // Sends the same fields as getAreaListPc to the PCM list URL.
        RequestParams params = params(area_id, building_id, store_id);
        params.put("date", date);
        post(URLService.getURL_PCM_LIST_PC(), params, listener);
    }

    @Override
    public void getPcCurrent(String area_id, String building_id, String store_id, String market_type_id, String date, PcmHistoryListener.OnServicePcmListener listener) {
        RequestParams params = params(area_id, building_id, store_id);
        params.put("market_type_id", market_type_id);
        params.put("date", date);
        post(URLService.getURL_All_PC_ACTION_CURRENT(), params, listener);
    }
}
