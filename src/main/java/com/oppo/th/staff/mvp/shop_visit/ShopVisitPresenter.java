package com.oppo.th.staff.mvp.shop_visit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.SalesStoreVisitListModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class ShopVisitPresenter implements ShopVisitMvp.ShopVisitPresenter {
    private Context context;
    private ShopVisitMvp.ShopVisitView shopVisitView;
    private ShopVisitMvp.ShopVisitInteractor shopVisitInteractor;

    public ShopVisitPresenter(Context context, ShopVisitMvp.ShopVisitView shopVisitView) {
        this.context = context;
        this.shopVisitView = shopVisitView;
        this.shopVisitInteractor = new ShopVisitInteractor(context);
    }

    @Override
    public void getStoreList() {

        if (Utils.isConnectInternet(context)) {

            shopVisitInteractor.getStoreList(new ShopVisitListener.OnServiceShopVisitListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        List salesStoreVisitLists = LoganSquare.parseList(result, SalesStoreVisitListModel.class);
                        if (!salesStoreVisitLists.isEmpty()) {
                            shopVisitView.setupView(salesStoreVisitLists);
                            shopVisitView.showSuccessful();
                        } else {
                            shopVisitView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void callFailure() {

                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postSaveShopVisit(String imgLeft, String imgMid, String imgRight, String imgTable1, String imgTable2, String imgTable3, String imgTable4, String imgTable5, String imgTable6, String storeId, String remark, String shopVisitItem, String keepLocation) {
        if (Utils.isConnectInternet(context)) {
            shopVisitView.showDialogLoading();
            shopVisitInteractor.postSaveShopVisit(imgLeft, imgMid, imgRight, imgTable1, imgTable2, imgTable3, imgTable4, imgTable5, imgTable6, storeId, remark, shopVisitItem, keepLocation, new ShopVisitListener.OnServiceShopVisitListener() {
                @Override
                public void callSuccess(String result) {

                    try {
                        List salesStoreVisitLists = LoganSquare.parseList(result, SalesStoreVisitListModel.class);
                        if (!salesStoreVisitLists.isEmpty()) {
                            shopVisitView.setupView(salesStoreVisitLists);
                            shopVisitView.showSuccessful();
                        } else {
                            shopVisitView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Log.d("DEV", result);
                    Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();
                    shopVisitView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    shopVisitView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
