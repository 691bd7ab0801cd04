/*
 * Sends every request behind the shop-visit history screens. These cover the area and store
 * filters, the province, district and building lookups, visit lists and details, and the
 * get-store, approve, reject and delete actions on a visit. Each method packs its arguments into
 * RequestParams and posts them to its own fixed endpoint through one ApiService. The raw reply or
 * a bare failure is passed to the listener, and nothing is parsed here. Some calls add the user's
 * staff id, group id or staff code from UserHelper, while others send only their arguments, so the
 * caller must supply every id those need.
 */
package com.oppo.th.staff.mvp.shop_visit_history;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

public class ShopVisitHistoryInteractor implements ShopVisitHistoryMvp.ShopVisitHistoryInteractor {
    private Context context;
    /**
     * One HTTP client, reused by all calls from this object.
     */
    private ApiService apiService;

    public ShopVisitHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStoreOrgArea(final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        // Area and organisation options are requested with both the staff id and the group id.
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post("http://api.visit-service.example/api/shop-history-board-area-org-list", params, new ApiService.ApiServiceListener() {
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
    public void getStoreList(String areaId, String org, String grade, String province, String district,
                             String building,
                             final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        // The six filters are sent as given, together with the staff id, under the server's key
        // names; for example areaId goes as "areaid".
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("areaid", areaId);
        params.put("org", org);
        params.put("grade", grade);
        params.put("province", province);
        params.put("district", district);
        params.put("building", building);
        apiService.post("http://api.visit-service.example/api/shop-history-board-store-list", params, new ApiService.ApiServiceListener() {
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
    public void getVisitList(String dateStart, String dateEnd, String storeId, String svStatusId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        // The date range goes under the keys "dates" and "datee". This request sends no staff or
        // group id, only the range, store and status passed in.
        RequestParams params = new RequestParams();
        params.put("dates", dateStart);
        params.put("datee", dateEnd);
        params.put("sv_status_id", svStatusId);
        params.put("store_id", storeId);
        apiService.post("http://api.visit-service.example/api/shop-history-visit-list-board", params, new ApiService.ApiServiceListener() {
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
    public void getVisitView(int svId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        // Only the visit id is sent.
        params.put("sv_id", svId);
        apiService.post("http://api.visit-service.example/api/shop-visit-history-product-list", params, new ApiService.ApiServiceListener() {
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
    public void postGetStore(int svId, String storeId, String storeType, String pathImage, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);
        params.put("store_id", storeId);
        params.put("store_type", storeType);
        params.put("path_image", pathImage);
        // created_by takes the staff code, not the staff id used by most other calls. created_date
        // is stamped with the device's time through Utils.getDateTimeNow when the request is
        // built.
        params.put("created_by", new UserHelper(context).getStaffCode());
        params.put("created_date", Utils.getDateTimeNow());

        // String.valueOf turns a null path into the text "null" for the log.
        Log.d("inside_call", String.valueOf(pathImage));
        // This call and postRejectTMK post to a different host from the other requests.
        apiService.post("http://marketing.visit-service.example/api/save-get-store-api", params, new ApiService.ApiServiceListener() {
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
    public void postRejectTMK(int svId, String remark, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);
        params.put("remark", remark);
        // The user is named by staff code here, as in postGetStore, whereas postReject sends the
        // staff id and group id.
        params.put("staff_code", new UserHelper(context).getStaffCode());

        apiService.post("http://marketing.visit-service.example/api/update-get-store-reject-api", params, new ApiService.ApiServiceListener() {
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
    public void postDelete(int svId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        // Delete sends only the visit id, with no user id attached.
        params.put("sv_id", svId);
        apiService.post("http://api.visit-service.example/api/shop-visit-history-delete", params, new ApiService.ApiServiceListener() {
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
    public void postApprove(int svId, int getStore, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);
        // get_store carries the caller's int unchanged. Approve and reject both attach the user's
        // staff and group ids.
        params.put("get_store", getStore);
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post("http://api.visit-service.example/api/shop-visit-history-approve", params, new ApiService.ApiServiceListener() {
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
    public void postReject(int svId, String remark, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", svId);
        params.put("remark", remark);
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post("http://api.visit-service.example/api/shop-visit-history-reject", params, new ApiService.ApiServiceListener() {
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
    public void getProvince(String areaId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        // The three lookups below each send one parent id, named by its key: area to provinces,
        // province to districts, district to buildings.
        params.put("area_id", areaId);
        apiService.post("http://api.visit-service.example/api/shop-history-board-province", params, new ApiService.ApiServiceListener() {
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
    public void getDistrict(String provinceId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("province_id", provinceId);
        apiService.post("http://api.visit-service.example/api/shop-history-board-district", params, new ApiService.ApiServiceListener() {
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
    public void getBuilding(String districtId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("district_id", districtId);
        apiService.post("http://api.visit-service.example/api/shop-history-board-building", params, new ApiService.ApiServiceListener() {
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
