/*
 * Builds the requests for the pre-sale pick lists and for saving an order, and posts each one
 * through a shared helper that relays the raw answer or the failure. The distributor and save
 * requests carry the signed-in user's staff_id. The order type request sends an empty form, and
 * the shipping address request sends only the distributor id.
 */
package com.oppo.th.staff.mvp.pre_sale;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class PreSaleInteractor implements PreSaleMvp.PreSaleInteractor {

    private Context context;
    private ApiService apiService;

    public PreSaleInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getDistributor(PreSaleListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        post(URLService.getURL_API_DISTRIBUTORS_LIST(), params, listener);
    }

    @Override
    public void getOrderType(PreSaleListener listener) {
        // The order type list needs no parameters, so an empty form is posted.
        post(URLService.getURL_API_ORDER_TYPE_LIST(), new RequestParams(), listener);
    }

    @Override
    public void getShipingAddress(String distributorId, PreSaleListener listener) {
        RequestParams params = new RequestParams();
        params.put("distributor_id", distributorId);
        post(URLService.getURL_API_SHIPPING_ADDRESS_LIST(), params, listener);
    }

    @Override
    public void savePreSale(HashMap<String, String> fields, PreSaleListener listener) {
        RequestParams params = new RequestParams();
        // Every form field is copied as given. staff_id is put after the loop, so a staff_id
        // inside fields is replaced: fields {distributor_id=12, staff_id=7} go out with
        // distributor_id=12 and the signed-in user's staff_id in place of 7.
        for (Map.Entry<String, String> field : fields.entrySet()) {
            params.put(field.getKey(), field.getValue());
        }
        params.put("staff_id", new UserHelper(context).getStaffId());
        post(URLService.getURL_API_SAVE_PRE_SALES_ORDER(), params, listener);
    }

    /**
     * The failure's status code is dropped before reaching the listener.
     */
    private void post(String url, RequestParams params, final PreSaleListener listener) {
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
