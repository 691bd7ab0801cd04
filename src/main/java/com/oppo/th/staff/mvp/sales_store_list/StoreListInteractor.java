/*
 * Fetches the sales store list by posting the staff_id from UserHelper to the sale store list
 * endpoint, and relays the raw reply or the failure to the StoreListListener it is given.
 */
package com.oppo.th.staff.mvp.sales_store_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class StoreListInteractor implements StoreListMvp.StoreListInteractor {

    private Context context;
    private ApiService apiService;

    public StoreListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStoreList(final StoreListListener storeListListener) {

        String url = URLService.getURL_SALE_STORE_LIST();

        RequestParams params = new RequestParams();
        // A new UserHelper supplies the staff id on each call.
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                storeListListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                storeListListener.callFailure();
            }
        });
    }
}
