/*
 * Loads the stock list through ShopStockInteractor and passes its items to the view. After a
 * connectivity check it shows the loader. The callback parses the reply into ShopStockModel, calls
 * setupView with its data on COMPLETE and toasts otherwise.
 */
package com.oppo.th.staff.mvp.shop_stock;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.ShopStockModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class ShopStockPresenter implements ShopStockMvp.ShopStockPresenter {

    private Context context;
    private ShopStockMvp.ShopStockView view;
    private ShopStockMvp.ShopStockInteractor interactor;

    public ShopStockPresenter(Context context, ShopStockMvp.ShopStockView view) {
        this.context = context;
        this.view = view;
        interactor = new ShopStockInteractor(context);
    }

    @Override
    public void getStock() {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.getStock(new ShopStockListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // Parsing runs before the loader is hidden, and the hide at the end runs on
                    // both the parsed path and the error path.
                    try {
                        ShopStockModel model = LoganSquare.parse(response, ShopStockModel.class);
                        // setupView is only called on COMPLETE, so a failed reply leaves whatever
                        // the view shows untouched.
                        if (model.getSuccess().equals("COMPLETE")) {
                            view.setupView(model.getData());
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    view.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only hides the loader; no toast is shown.
                    view.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
