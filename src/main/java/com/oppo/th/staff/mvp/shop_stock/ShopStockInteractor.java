/*
 * Asks the sale inventory-by-store endpoint for the current staff member's stock, posting only
 * staff_id, and relays the raw reply or the failure to the ShopStockListener.
 */
package com.oppo.th.staff.mvp.shop_stock;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class ShopStockInteractor implements ShopStockMvp.ShopStockInteractor {

    private Context context;
    private ApiService apiService;

    public ShopStockInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStock(final ShopStockListener listener) {
        RequestParams params = new RequestParams();
        // The only parameter is the staff id taken from UserHelper.
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(URLService.getURL_SALE_INV_BY_STORE(), params, new ApiService.ApiServiceListener() {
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
