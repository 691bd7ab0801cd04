/*
 * Sends the shop-visit screen's network requests: it loads the store list and the product list,
 * and uploads a finished visit with its photos. Each method builds form parameters and adds the
 * user's staff id, read through UserHelper. It posts them through the one ApiService made in the
 * constructor. The raw response text goes to the caller's listener, and any failure becomes a bare
 * callFailure that drops the status code.
 */
package com.oppo.th.staff.mvp.shop_visit;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class ShopVisitInteractor implements ShopVisitMvp.ShopVisitInteractor {
    /**
     * One client, reused by every request this object sends.
     */
    private ApiService apiService;
    private Context context;

    public ShopVisitInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getStoreList(final ShopVisitListener.OnServiceShopVisitListener listener) {
        String Url;
        // The endpoint depends on the user's group id string. Groups "5" and "16" map to the same
        // endpoint, and any other group falls back to the URLService store-list URL.
        switch (new UserHelper(context).getGroup_id()) {
            case "5":
                Url = "http://api.visit-service.example/api/visitshop-store-asm";
                break;
            case "9":
                Url = "http://api.visit-service.example/api/visitshop-store-sales";
                break;
            case "14":
                Url = "http://api.visit-service.example/api/visitshop-store-sales-leader";
                break;
            case "16":
                Url = "http://api.visit-service.example/api/visitshop-store-asm";
                break;
            case "33":
                Url = "http://api.visit-service.example/api/visitshop-store-rd-assistant";
                break;
            default:
                Url = URLService.getURL_PC_STORE_LIST();
                break;
        }
        RequestParams params = new RequestParams();
        // UserHelper is built anew for each value. The group id is sent in the body as well as
        // used to choose the URL above.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post(Url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getProductList(final ShopVisitListener.OnServiceShopVisitListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // Only the staff id is sent, and the reply goes to the listener unparsed.
        apiService.post(URLService.getURL_API_PRODUCT_LIST(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void postSaveShopVisit(String imgLeft, String imgMid, String imgRight, String imgTable1, String imgTable2,
                                  String imgTable3, String imgTable4, String imgTable5, String imgTable6,
                                  String storeId, String remark, String shopVisitItem, String keepLocation,
                                  final ShopVisitListener.OnServiceShopVisitListener listener) {
        // Photos are added as files and the other values as text fields of the same request.
        RequestParams params = new RequestParams();
        try {
            // The first five photos are required. Putting a File that cannot be found throws
            // FileNotFoundException, which stops the save in the catch below.
            params.put("img_left", new File(imgLeft));
            params.put("img_right", new File(imgRight));
            params.put("img_mid", new File(imgMid));
            params.put("img_table1", new File(imgTable1));
            params.put("img_table2", new File(imgTable2));

            // Table photos 3 to 6 are optional. A null or empty path is sent as an empty string
            // under the same key, so a request that gets this far always carries all nine image
            // keys.
            if (imgTable3 == null || imgTable3.isEmpty())
                params.put("img_table3", "");
            else
                params.put("img_table3", new File(imgTable3));


            if (imgTable4 == null || imgTable4.isEmpty())
                params.put("img_table4", "");
            else
                params.put("img_table4", new File(imgTable4));


            if (imgTable5 == null || imgTable5.isEmpty())
                params.put("img_table5", "");
            else
                params.put("img_table5", new File(imgTable5));

            if (imgTable6 == null || imgTable6.isEmpty())
                params.put("img_table6", "");
            else
                params.put("img_table6", new File(imgTable6));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing file reports failure and returns before any request is sent, so the
            // listener hears only this one failure.
            listener.callFailure();
            return;
        }
        params.put("store_id", storeId);
        params.put("remark", remark);
        // shopVisitItem and keepLocation are sent unchanged, so their format is whatever the
        // caller built.
        params.put("shopVisitItem", shopVisitItem);
        params.put("keepLocation", keepLocation);
        params.put("staff_id", new UserHelper(context).getStaffId());

        // The save goes to one fixed endpoint whatever the user's group, unlike the store-list
        // lookup.
        apiService.post("http://api.visit-service.example/api/shop-visit-item-ins", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
