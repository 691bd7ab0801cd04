/*
 * Loads the stores for the sales competitor form, and saves one store's competitor figures, both
 * tagged with the user's staff id. Unlike the other interactors here, both addresses are written
 * inline instead of being taken from URLService. A shared post helper turns ApiService callbacks
 * into SalesCompetitorListener calls.
 */
package com.oppo.th.staff.mvp.sales_competitor;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class SalesCompetitorInteractor implements SalesCompetitorMvp.SalesCompetitorInteractor {

    private Context context;
    private ApiService apiService;

    public SalesCompetitorInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStoreList(SalesCompetitorListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        post("http://backend.staffapp.example/mobile/api-sales-competitor-store", params, listener);
    }

    @Override
    public void postCompetitor(String storeId, String unitB, String pcB, String unitH, String pcH, String unitS, String pcS,
                               String unitO, String pcO, String unitR, String pcR, SalesCompetitorListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_id", storeId);
        // Five competitors are sent, each as a unit field and a pc field, in the same order as the
        // parameters: B, H, S, O, then R. The strings go out as given; nothing here checks that
        // they are numbers.
        params.put("competitor_b_unit", unitB);
        params.put("competitor_b_pc", pcB);
        params.put("competitor_h_unit", unitH);
        params.put("competitor_h_pc", pcH);
        params.put("competitor_s_unit", unitS);
        params.put("competitor_s_pc", pcS);
        params.put("competitor_o_unit", unitO);
        params.put("competitor_o_pc", pcO);
        params.put("competitor_r_unit", unitR);
        params.put("competitor_r_pc", pcR);
        post("http://backend.staffapp.example/mobile/api-sales-competitor-save", params, listener);
    }

    /**
     * The failure status code is dropped; the listener only learns that the call failed.
     */
    private void post(String url, RequestParams params, final SalesCompetitorListener listener) {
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
}
