/*
 * Fetches a store list and a shop-visit history through the interactor and hands the parsed
 * results to the view. Each public call first passes online(), which either shows a toast and
 * stops or shows the loading dialog. The interactor's callback then hides that dialog before
 * anything else, parses the JSON reply with LoganSquare and tells the view to list, succeed or
 * fail. The presenter, the interactor and the connectivity check all use the same context.
 */
package com.oppo.th.staff.mvp.shop_visit_history_sales;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class SalesVisitHistoryPresenter implements SalesVisitHistoryMvp.SalesVisitHistoryPresenter {

    private Context context;
    private SalesVisitHistoryMvp.SalesVisitHistoryView view;
    private SalesVisitHistoryMvp.SalesVisitHistoryInteractor interactor;

    public SalesVisitHistoryPresenter(Context context, SalesVisitHistoryMvp.SalesVisitHistoryView view) {
        this.context = context;
        this.view = view;
        interactor = new SalesVisitHistoryInteractor(context);
    }

    @Override
    public void getStore() {
        if (online()) {
            interactor.getStore(new SalesVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    view.hideDialogLoading();
                    try {
                        StoreOrgAreaModel model = LoganSquare.parse(response, StoreOrgAreaModel.class);
                        // Comparing from the constant's side sends a missing success value to
                        // showFail instead of throwing.
                        if ("COMPLETE".equals(model.getSuccess())) {
                            view.listStore(model);
                        } else {
                            view.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                }
            });
        }
    }

    @Override
    public void getVisitList(String dateStart, String dateEnd, String storeIds, String statusIds) {
        if (online()) {
            interactor.getVisitList(dateStart, dateEnd, storeIds, statusIds, new SalesVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    view.hideDialogLoading();
                    try {
                        ShopVisitHistoryModel model = LoganSquare.parse(response, ShopVisitHistoryModel.class);
                        // The list reaches the view before the emptiness check, so an empty result
                        // is still listed and then followed by showFail.
                        view.listVisit(model);
                        if (model.getResultStore().isEmpty()) {
                            view.showFail();
                        } else {
                            view.showSuccessful();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                }
            });
        }
    }

    /**
     * This is the gate for every request. Offline, it returns false with a toast and leaves the
     * dialog closed, so callers send nothing. Online, it shows the loading dialog, which each
     * callback must hide.
     */
    private boolean online() {
        if (!Utils.isConnectInternet(context)) {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return false;
        }
        view.showDialogLoading();
        return true;
    }
}
