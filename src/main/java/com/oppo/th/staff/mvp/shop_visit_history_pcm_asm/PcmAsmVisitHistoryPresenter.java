/*
 * Connects the visit-history view to its interactor. Each action first checks connectivity and
 * shows a toast instead of calling out when offline. Otherwise it starts a request and, in the
 * callback, parses the raw JSON with LoganSquare into the matching model and hands it to the view.
 * List requests pass a model on only when its success field equals "COMPLETE", or they pass it
 * always and use emptiness to choose between showSuccessful and showFail. Approve, reject and
 * delete show a toast on any successful HTTP response without reading the body. The loading dialog
 * is shown by the visit-list and write actions and hidden in most callbacks.
 */
package com.oppo.th.staff.mvp.shop_visit_history_pcm_asm;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.AsmPcmProvinceMarketModel;
import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;
import com.oppo.th.staff.models.VisitShopProgressModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class PcmAsmVisitHistoryPresenter implements PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryPresenter {

    private Context context;
    private PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryView shopVisitHistoryView;
    /**
     * This field is typed as the concrete interactor class, and the constructor creates that class
     * directly, so no other interactor implementation can be injected.
     */
    private PcmAsmVisitHistoryInteractor shopVisitHistoryInteractor;

    public PcmAsmVisitHistoryPresenter(Context context, PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryView shopVisitHistoryView){
        this.context = context;
        this.shopVisitHistoryView = shopVisitHistoryView;
        this.shopVisitHistoryInteractor = new PcmAsmVisitHistoryInteractor(context);
    }

    @Override
    public void getAreaStoreType() {
        // When offline, only a toast is shown, and no view method or loading-dialog change
        // happens.
        if(Utils.isConnectInternet(context)){
            shopVisitHistoryInteractor.getAreaStoreType(new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        StoreOrgAreaModel model = LoganSquare.parse(response,StoreOrgAreaModel.class);
                        // Only a model whose success field is exactly "COMPLETE" reaches the view.
                        // Any other value leaves the view untouched and does not hide the loading
                        // dialog.
                        if (model.getSuccess().equals("COMPLETE")){
                            shopVisitHistoryView.listAreaStoreTypeList(model);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.hideDialogLoading();
                        Toast.makeText(context, "Unable to load area list.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getProvinceBuilding(String areaId) {
        if(Utils.isConnectInternet(context)){
            shopVisitHistoryInteractor.getProvinceBuilding(areaId, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        AsmPcmProvinceMarketModel model = LoganSquare.parse(response,AsmPcmProvinceMarketModel.class);
                        // As with the area list, a successful parse is passed on only when success
                        // equals "COMPLETE".
                        if (model.getSuccess().equals("COMPLETE")){
                            shopVisitHistoryView.listProvinceBuilding(model);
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
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStoreList(String provinceId, String marketId, String storeTypeId) {
        if(Utils.isConnectInternet(context)){
            shopVisitHistoryInteractor.getStoreList(provinceId, marketId, storeTypeId, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV_getStoreLis",response);
                    try {
                        StoreOrgAreaModel model = LoganSquare.parse(response,StoreOrgAreaModel.class);
                        // The store list uses the same model class as the area/store-type list,
                        // and "COMPLETE" still gates delivery.
                        if (model.getSuccess().equals("COMPLETE")){
                            shopVisitHistoryView.listStoreList(model);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Placed after the try/catch, so the dialog is hidden whether parsing
                    // succeeded, failed or returned a non-COMPLETE status.
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("DEV","Failed");
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVisitList(String dateStart, String dateEnd, String storeId, String statusId) {
        if(Utils.isConnectInternet(context)){
            // The dialog is shown before the request is sent. Both the success and failure
            // callbacks below hide it, so it cannot stay open after the request finishes.
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.getVisitList(dateStart, dateEnd, storeId, statusId, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        ShopVisitHistoryModel model = LoganSquare.parse(response, ShopVisitHistoryModel.class);
                        // Emptiness of getResultStore decides the state: a non-empty list triggers
                        // showSuccessful, and an empty one triggers showFail.
                        if(!model.getResultStore().isEmpty()){
                            shopVisitHistoryView.showSuccessful();
                        }else{
                            shopVisitHistoryView.showFail();
                        }
                        // The model goes to the view even when its list is empty, so the view can
                        // clear out earlier results.
                        shopVisitHistoryView.listVisitList(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a parse error, showFail is called but listVisitList is not, so the
                        // view keeps whatever list it showed before.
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
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postDelete(int svId) {
        if(Utils.isConnectInternet(context)){
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postDelete(svId, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV getMobileRoms",response);
                    // The toast reports success for any HTTP success; the response body is logged
                    // but not checked.
                    Toast.makeText(context,"Delete Success",Toast.LENGTH_LONG).show();
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postApprove(int svId) {
        if(Utils.isConnectInternet(context)){
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postApprove(svId, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    // As with delete, approval is reported from the HTTP outcome alone; the view
                    // list is not refreshed here.
                    Toast.makeText(context, "Approve Success", Toast.LENGTH_LONG).show();
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postReject(int svId, String remark) {
        if(Utils.isConnectInternet(context)){
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postReject(svId, remark, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    // Reject follows the same pattern, with a success toast and hidden dialog,
                    // without reading the response.
                    Toast.makeText(context, "Reject Success", Toast.LENGTH_LONG).show();
                    shopVisitHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVisitProgress(String dateStart, String dateEnd) {
        if(Utils.isConnectInternet(context)){
            // Unlike getVisitList, this request shows no loading dialog, and neither callback
            // hides one.
            shopVisitHistoryInteractor.getVisitProgress(dateStart, dateEnd, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        VisitShopProgressModel model = LoganSquare.parse(response,VisitShopProgressModel.class);
                        // Emptiness of getShopVisitProgress picks showSuccessful or showFail, and
                        // the model is passed on in either case.
                        if(!model.getShopVisitProgress().isEmpty()){
                            shopVisitHistoryView.showSuccessful();
                        }else{
                            shopVisitHistoryView.showFail();
                        }
                        shopVisitHistoryView.listVisitProgress(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    // A failed progress request is only logged; the view receives no fail state or
                    // toast.
                    Log.d("DEV","Failed");
                }
            });
        }else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
