/*
 * Runs the shop-visit screen. It checks connectivity, asks ShopVisitInteractor for data, parses
 * the JSON reply and hands models or a success or fail state to the view. Store lists are parsed
 * with LoganSquare into SalesStoreVisitListModel. Products are built by hand with org.json so that
 * each colour starts with its own count. Saving a visit shows a loading dialog first and hides it
 * on success, on a parse error and on failure.
 */
package com.oppo.th.staff.mvp.shop_visit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.SalesStoreVisitListModel;
import com.oppo.th.staff.models.ShopVisitItemModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopVisitPresenter implements ShopVisitMvp.ShopVisitPresenter {
    private Context context;
    private ShopVisitMvp.ShopVisitView shopVisitView;
    /**
     * Built in the constructor, so each presenter owns its own interactor and, through it, its own
     * HTTP client.
     */
    private ShopVisitMvp.ShopVisitInteractor shopVisitInteractor;

    public ShopVisitPresenter(Context context, ShopVisitMvp.ShopVisitView shopVisitView) {
        this.context = context;
        this.shopVisitView = shopVisitView;
        this.shopVisitInteractor = new ShopVisitInteractor(context);
    }

    @Override
    public void getStoreList() {

        // Without a connection no request is made and only a short toast is shown.
        if (Utils.isConnectInternet(context)) {

            shopVisitInteractor.getStoreList(new ShopVisitListener.OnServiceShopVisitListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        // The reply must be a JSON array of store models. An empty array is
                        // reported with showFail, not shown as an empty list.
                        List salesStoreVisitLists = LoganSquare.parseList(result, SalesStoreVisitListModel.class);
                        if (!salesStoreVisitLists.isEmpty()) {
                            // setupView runs before showSuccessful, so the list is already in
                            // place when success is signalled.
                            shopVisitView.setupView(salesStoreVisitLists);
                            shopVisitView.showSuccessful();
                        } else {
                            shopVisitView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitView.showFail();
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

    /**
     * The answer is a JSON array of products, each with its colours; every colour count starts
     * at "0".
     */
    @Override
    public void getProductList() {
        if (Utils.isConnectInternet(context)) {
            shopVisitInteractor.getProductList(new ShopVisitListener.OnServiceShopVisitListener() {
                @Override
                public void callSuccess(String result) {
                    try {
                        // For each product, its colours array becomes three parallel lists, where
                        // index c in each describes the same colour. For example, colours [{red,
                        // id 1}, {blue, id 2}] give names [red, blue], ids [1, 2] and counts ["0",
                        // "0"].
                        JSONArray array = new JSONArray(result);
                        List<ShopVisitItemModel> products = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject product = array.getJSONObject(i);
                            JSONArray colors = product.getJSONArray("colors");
                            ArrayList<String> names = new ArrayList<>();
                            ArrayList<String> ids = new ArrayList<>();
                            ArrayList<String> counts = new ArrayList<>();
                            for (int c = 0; c < colors.length(); c++) {
                                names.add(colors.getJSONObject(c).getString("color_name"));
                                ids.add(colors.getJSONObject(c).getString("color_id"));
                                counts.add("0");
                            }
                            // Only category_id, product_id, product_code and product_name are read
                            // from the product; the other constructor slots get empty strings and
                            // zeros. Any missing key throws JSONException, which drops the whole
                            // list and calls showFail.
                            products.add(new ShopVisitItemModel(product.getInt("category_id"), product.getInt("product_id"),
                                    product.getString("product_code"), product.getString("product_name"), "", 0, 0, "", 0,
                                    names, ids, counts));
                        }
                        shopVisitView.setupProduct(products);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        shopVisitView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                }
            });
        }
    }

    @Override
    public void postSaveShopVisit(String imgLeft, String imgMid, String imgRight, String imgTable1, String imgTable2, String imgTable3, String imgTable4, String imgTable5, String imgTable6, String storeId, String remark, String shopVisitItem, String keepLocation) {
        if (Utils.isConnectInternet(context)) {
            // The dialog opens before the request starts, and each of the three branches in the
            // listener below hides it again.
            shopVisitView.showDialogLoading();
            shopVisitInteractor.postSaveShopVisit(imgLeft, imgMid, imgRight, imgTable1, imgTable2, imgTable3, imgTable4, imgTable5, imgTable6, storeId, remark, shopVisitItem, keepLocation, new ShopVisitListener.OnServiceShopVisitListener() {
                @Override
                public void callSuccess(String result) {

                    try {
                        // The save reply is parsed as a store list and shown the same way as in
                        // getStoreList.
                        List salesStoreVisitLists = LoganSquare.parseList(result, SalesStoreVisitListModel.class);
                        if (!salesStoreVisitLists.isEmpty()) {
                            shopVisitView.setupView(salesStoreVisitLists);
                            shopVisitView.showSuccessful();
                        } else {
                            shopVisitView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitView.showFail();
                        shopVisitView.hideDialogLoading();
                        // Returning here skips the success toast after a parse error, once the
                        // dialog has been hidden.
                        return;
                    }

                    Log.d("DEV", result);
                    Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();
                    shopVisitView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    // Failure only closes the dialog; the view gets no fail state.
                    shopVisitView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
