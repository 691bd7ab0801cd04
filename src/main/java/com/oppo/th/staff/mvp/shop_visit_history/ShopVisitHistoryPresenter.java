/*
 * Presenter for the shop visit history screen: it turns view requests into calls on
 * ShopVisitHistoryInteractor and passes the parsed replies back to the view. Each method first
 * checks connectivity with Utils.isConnectInternet. It then hands the interactor an anonymous
 * OnServiceShopVisitHistoryListener, whose callSuccess receives the raw response body as a String
 * and whose callFailure handles a failed call. Bodies are parsed with LoganSquare into model
 * classes and routed to a matching view method. Requests that open the view's loading dialog close
 * it from their callbacks, so each showDialogLoading must stay paired with a hideDialogLoading on
 * every callback path. Province, district and building lookups each take the id of the level
 * above.
 */
package com.oppo.th.staff.mvp.shop_visit_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.GetStoreResultModel;
import com.oppo.th.staff.models.MultiBuildingModel;
import com.oppo.th.staff.models.MultiDistrictModel;
import com.oppo.th.staff.models.MultiProvinceModel;
import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.ShopVisitHistoryProductModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class ShopVisitHistoryPresenter implements ShopVisitHistoryMvp.ShopVisitHistoryPresenter {

    /**
     * Used for the connectivity checks, for every Toast, and to build the interactor.
     */
    private Context context;
    /**
     * Receives the parsed models and the loading, fail and success signals. Callbacks call it
     * directly, with no check that it is still present.
     */
    private ShopVisitHistoryMvp.ShopVisitHistoryView shopVisitHistoryView;
    /**
     * Performs the actual requests and reports back only through the listener passed to each call.
     */
    private ShopVisitHistoryInteractor shopVisitHistoryInteractor;

    /**
     * Builds the interactor at once with the same context, so every method can be called right
     * after construction.
     */
    public ShopVisitHistoryPresenter(Context context, ShopVisitHistoryMvp.ShopVisitHistoryView shopVisitHistoryView){
        this.context = context;
        this.shopVisitHistoryView = shopVisitHistoryView;
        shopVisitHistoryInteractor = new ShopVisitHistoryInteractor(context);
    }


    /**
     * Requests the organisation area list without opening the loading dialog. Only a reply whose
     * status is "COMPLETE" reaches listStoreOrgAreaList.
     */
    @Override
    public void getStoreOrgArea() {
        // Connectivity is checked once, before the request. When offline, no call is made and a
        // short Toast asks for a connection.
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryInteractor.getStoreOrgArea(new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV", responseBody);
                    try {
                        StoreOrgAreaModel storeOrgAreaModel = LoganSquare.parse(responseBody, StoreOrgAreaModel.class);


                        // Any status other than "COMPLETE" leaves the view unchanged and shows no
                        // fail message.
                        if(storeOrgAreaModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.listStoreOrgAreaList(storeOrgAreaModel);

                        }



                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the six filter values to the interactor unchanged. The reply is parsed into the same
     * StoreOrgAreaModel type as the area list, but it goes to listStoreList instead.
     */
    @Override
    public void getStoreList(String orgAreaCode, String provinceId, String districtId, String buildingId, String name, String code) {
        if (Utils.isConnectInternet(context)) {
            // The dialog opens before the request is sent. Both callbacks below close it on every
            // path.
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.getStoreList(orgAreaCode, provinceId, districtId, buildingId, name, code,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV_getStoreLis", responseBody);
                    try {
                        StoreOrgAreaModel storeOrgAreaModel = LoganSquare.parse(responseBody, StoreOrgAreaModel.class);


                        if(storeOrgAreaModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.listStoreList(storeOrgAreaModel);

                        }



                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Placed after the try/catch, so the dialog closes whether parsing succeeded,
                    // threw an IOException, or returned a status other than COMPLETE.
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("DEV","Failed");
                    shopVisitHistoryView.hideDialogLoading();

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The store id, date range and limit are passed through as strings. No parsing or formatting
     * of the dates happens here.
     */
    @Override
    public void getVisitList(String storeId,String visitDateFrom,String visitDateTo,String limit) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.getVisitList(storeId, visitDateFrom,visitDateTo,limit,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEVVisitList", responseBody);
                    try {
                        ShopVisitHistoryModel shopVisitHistoryModel = LoganSquare.parse(responseBody, ShopVisitHistoryModel.class);

                        // showFail does not end the callback. listVisitList below still receives
                        // the model, so with an empty getResultStore() the view gets both the fail
                        // signal and the empty result.
                        if(shopVisitHistoryModel.getResultStore().isEmpty()){
                            shopVisitHistoryView.showFail();
                        }
                        shopVisitHistoryView.listVisitList(shopVisitHistoryModel);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse error yields showFail and no call to listVisitList. The dialog
                        // is then closed after the catch.
                        shopVisitHistoryView.showFail();
                    }
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("DEV","Failed");
                    shopVisitHistoryView.hideDialogLoading();

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the details of one visit by its numeric id into a ShopVisitHistoryProductModel, with
     * the loading dialog open during the request.
     */
    @Override
    public void getVisitView(int visitId) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.getVisitView(visitId ,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV",responseBody);
                    try {
                        ShopVisitHistoryProductModel shopVisitHistoryProductModel = LoganSquare.parse(responseBody, ShopVisitHistoryProductModel.class);

                        // An empty status string triggers showFail, but setupVisitView below still
                        // runs with the same model.
                        if(shopVisitHistoryProductModel.getSuccess().isEmpty()){
                            shopVisitHistoryView.showFail();
                        }
                        shopVisitHistoryView.setupVisitView(shopVisitHistoryProductModel);

                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("DEV","Failed");
                    shopVisitHistoryView.hideDialogLoading();

                }
            });
        }
    }

    /**
     * Searches stores by user id, store code, name and an ordering value, with the loading dialog
     * open while the request runs.
     */
    @Override
    public void postGetStore(int userId, String storeCode, String storeName, String orderBy) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postGetStore(userId, storeCode,storeName,orderBy,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    try {
                        // The parsed GetStoreResultModel is passed on without a status check here.
                        // Only a parse error or a failed call leads to showFail.
                        GetStoreResultModel testModel = LoganSquare.parse(responseBody,GetStoreResultModel.class);
                        shopVisitHistoryView.resultGetStore(testModel);

                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // The fail signal is sent before the dialog closes, on the same path as a
                    // parse error.
                    shopVisitHistoryView.showFail();
                    shopVisitHistoryView.hideDialogLoading();

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends the visit id and a reason. No loading dialog is opened and both callbacks are empty,
     * so this presenter gives the view no signal on either outcome.
     */
    @Override
    public void postRejectTMK(int visitId, String reason) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryInteractor.postRejectTMK(visitId,reason ,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {

                }

                @Override
                public void callFailure() {

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes a visit by id. The response body is only logged, never parsed, so any reply the
     * interactor reports as success shows the "Delete Success" Toast.
     */
    @Override
    public void postDelete(int visitId) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postDelete(visitId ,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV getMobileRoms", responseBody);
                    // A long Toast is used for the outcome here, not a view method, so the view is
                    // not told of the deletion directly.
                    Toast.makeText(context,"Delete Success",Toast.LENGTH_LONG).show();
                    shopVisitHistoryView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwards the visit id together with approverBy. On success the view gets showSuccessful
     * first, then the dialog closes.
     */
    @Override
    public void postApprove(int visitId, int approverBy) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postApprove(visitId,approverBy ,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    shopVisitHistoryView.showSuccessful();
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same shape as postDelete, but it shows a "Reject Success" Toast. Unlike postRejectTMK, it
     * opens and closes the loading dialog.
     */
    @Override
    public void postReject(int visitId, String reason) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postReject(visitId,reason ,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV",responseBody);
                    Toast.makeText(context,"Reject Success",Toast.LENGTH_LONG).show();
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the provinces of a country without opening the loading dialog. With status "COMPLETE"
     * only getList_province() from the model goes to listProvince.
     */
    @Override
    public void getProvince(String countryId) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryInteractor.getProvince(countryId,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV",responseBody);

                    try {
                        MultiProvinceModel multiProvinceModel = LoganSquare.parse(responseBody, MultiProvinceModel.class);
                        // Any other status string ends in showFail, the same outcome as a parse
                        // error below.
                        if(multiProvinceModel.getSuccess().equals("COMPLETE")){
                            shopVisitHistoryView.listProvince(multiProvinceModel.getList_province());
                        }else{
                            shopVisitHistoryView.showFail();
                        }



                    } catch (IOException e) {
                        // A province parse error is printed and reported with showFail. No dialog
                        // needs closing.
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                }

                @Override
                public void callFailure() {

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same pattern one level down: a province id goes in, and on "COMPLETE"
     * getList_district() goes to listDistrict.
     */
    @Override
    public void getDistrict(String provinceId) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryInteractor.getDistrict(provinceId,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV",responseBody);

                    try {
                        MultiDistrictModel multiDistrictModel = LoganSquare.parse(responseBody, MultiDistrictModel.class);
                        // A status other than "COMPLETE" and a parse error both end in showFail,
                        // and no dialog is involved.
                        if(multiDistrictModel.getSuccess().equals("COMPLETE")){
                            shopVisitHistoryView.listDistrict(multiDistrictModel.getList_district());
                        }else{
                            shopVisitHistoryView.showFail();
                        }



                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                }

                @Override
                public void callFailure() {

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes a district id and, on "COMPLETE", passes the list from getBuilding() to listBuilding.
     * No loading dialog is opened for this lookup.
     */
    @Override
    public void getBuilding(String districtId) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryInteractor.getBuilding(districtId,new ShopVisitHistoryListener.OnServiceShopVisitHistoryListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV",responseBody);

                    try {
                        MultiBuildingModel multiBuildingModel = LoganSquare.parse(responseBody, MultiBuildingModel.class);
                        // Any other status, as with a parse error in the catch below, results in
                        // showFail.
                        if(multiBuildingModel.getSuccess().equals("COMPLETE")){
                            shopVisitHistoryView.listBuilding(multiBuildingModel.getBuilding());
                        }else{
                            shopVisitHistoryView.showFail();
                        }



                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                }

                @Override
                public void callFailure() {

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
