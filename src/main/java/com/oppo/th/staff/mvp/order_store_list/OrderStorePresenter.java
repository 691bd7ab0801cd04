/*
 * Drives the store-order screen: each action checks connectivity first and only shows a toast when
 * offline; otherwise it shows the dialog, calls OrderStoreInteractor, and parses a successful
 * reply with LoganSquare. The list request fills the view only when the reply holds at least one
 * order, and the delete request reports the row position back only when the reply's status is 1. A
 * parse error dismisses the dialog and shows the error toast, while a network failure only
 * dismisses the dialog.
 */
package com.oppo.th.staff.mvp.order_store_list;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.OrderStoreModel;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class OrderStorePresenter implements OrderStoreMvp.OrderStorePresenter {
    private Context context;
    private OrderStoreMvp.OrderView storeView;
    private OrderStoreInteractor orderStoreInteractor;
    private UserHelper userHelper;

    public OrderStorePresenter(OrderStoreMvp.OrderView storeView, Context context) {
        this.storeView = storeView;
        this.context = context;
        orderStoreInteractor = new OrderStoreInteractor(context);
        userHelper = new UserHelper(context);
    }

    @Override
    public void getOrder(String store_id) {
        if (Utils.isConnectInternet(context)) {
            storeView.showDialog();
            orderStoreInteractor.getOrder(store_id, new OrderStoreListener() {
                @Override
                public void LoginSuccess(String res) {
                    try {
                        List<OrderStoreModel> list = LoganSquare.parseList(res, OrderStoreModel.class);
                        storeView.dismissDialog();

                        // An empty array such as "[]" parses to an empty list, which shows the
                        // fail state instead of setting up an empty view.
                        if (!list.isEmpty()) {
                            storeView.setUpView(list);
                            storeView.showSuccess();
                        } else {
                            storeView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        storeView.dismissDialog();
                        storeView.showToastError();
                    }
                }

                @Override
                public void LoginFailed() {
                    // No message is shown on a network failure; the user only sees the dialog
                    // close.
                    storeView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDeleteOrder(String sn,final int  position) {
        if (Utils.isConnectInternet(context)) {
            storeView.showDialog();
            orderStoreInteractor.getDeleteOrder(sn, new OrderStoreListener() {
                @Override
                public void LoginSuccess(String res) {
                    try {
                        OrderStoreModel orderStoreModels = LoganSquare.parse(res, OrderStoreModel.class);
                        // Only a status of exactly 1 counts as deleted; any other value, for
                        // example 0, shows the failure toast and deleteSuccess is not called.
                        if (orderStoreModels.getStatus() == 1) {
                            storeView.deleteSuccess(position);
                        } else {
                            Toast.makeText(context, "Delete Fail !!", Toast.LENGTH_SHORT).show();
                        }
                        // This runs after either branch, so a rejected delete also closes the
                        // dialog.
                        storeView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        storeView.dismissDialog();
                        storeView.showToastError();
                    }
                }

                @Override
                public void LoginFailed() {
                    storeView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
