/*
 * Loads the sales store list and feeds it to the view. After a connectivity check it shows the
 * loader and asks StoreListInteractor for the list. In the callback it parses the JSON array into
 * SalesStoreListModel items. The loader is hidden on every path that started a request.
 */
package com.oppo.th.staff.mvp.sales_store_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Loads the user's stores for the PC, sales and timing store pages. The reply is a JSON array of
 * stores; an empty array shows the view's no-data state.
 */
public class StoreListPresenter implements StoreListMvp.StoreListPresenter {

    private Context context;
    private StoreListMvp.StoreListView storeListView;
    private StoreListMvp.StoreListInteractor storeListInteractor;

    public StoreListPresenter(Context context, StoreListMvp.StoreListView storeListView) {
        this.context = context;
        this.storeListView = storeListView;
        storeListInteractor = new StoreListInteractor(context);
    }

    @Override
    public void getStoreList() {

        // Offline, only a toast is shown; neither the loader nor any view result call runs.
        if (Utils.isConnectInternet(context)) {

            storeListView.showDialogLoading();

            storeListInteractor.getStoreList(new StoreListListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV", response);

                    try {
                        List<SalesStoreListModel> list = LoganSquare.parseList(response, SalesStoreListModel.class);

                        // setupView runs before the empty check, so an empty array still reaches
                        // the view before showFail is called.
                        storeListView.setupView(list);
                        if (!list.isEmpty()) {
                            storeListView.showSuccessful();
                        } else {
                            storeListView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        storeListView.showFail();
                    }
                    // Hiding the loader comes last here, after the result call, and it runs on
                    // both the parse success path and the parse error path.
                    storeListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    storeListView.hideDialogLoading();
                    storeListView.showFail();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
