/*
 * Checks connectivity, asks ShopCheckReportInteractor for data, parses the JSON reply with Gson
 * and passes the result to the view. Without a connection, each request only shows a toast and
 * makes no call. getReport wraps its call in the view's loading dialog, while getArea shows no
 * dialog. Failures in both methods end with the same toast text.
 */
package com.oppo.th.staff.system.shop_check_report.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oppo.th.staff.system.MainListener;
import com.oppo.th.staff.system.learning_report.model.LearningAreaModel;
import com.oppo.th.staff.system.shop_check_report.model.ShopCheckReportModel;
import com.oppo.th.staff.utils.Utils;

import java.lang.reflect.Type;
import java.util.List;

public class ShopCheckReportPresenter implements ShopCheckReportMvp.ShopCheckReportPresenter {
    private ShopCheckReportMvp.ShopCheckReportView shopCheckReportView;
    /**
     * Despite its name, this field holds the ShopCheckReportInteractor created in the constructor.
     */
    private ShopCheckReportInteractor allLearningInteractor;
    private Context context;

    public ShopCheckReportPresenter(Context context, ShopCheckReportMvp.ShopCheckReportView shopCheckReportView) {
        this.context = context;
        this.shopCheckReportView = shopCheckReportView;
        allLearningInteractor = new ShopCheckReportInteractor(context);
    }

    @Override
    public void getArea() {
        if (Utils.isConnectInternet(context)) {
            allLearningInteractor.getArea(new MainListener.OnServiceMainListener() {
                @Override
                public void callSuccess(String result) {
                    // The anonymous TypeToken subclass keeps the generic List<LearningAreaModel>
                    // type, which a plain class literal would lose, so Gson builds each element as
                    // a LearningAreaModel.
                    Type areaResultType = new TypeToken<List<LearningAreaModel>>() {
                    }.getType();
                    List<LearningAreaModel> areaModels = new Gson().fromJson(result, areaResultType);
                    shopCheckReportView.resultArea(areaModels);
                }

                @Override
                public void callFailure() {
                    // getArea shows no loading dialog, so the toast is the only sign of failure.
                    Toast.makeText(context, "Unable to load the report. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getReport(String areaId) {
        if (Utils.isConnectInternet(context)) {
            // The dialog is shown before the request so it covers the whole wait, and both
            // callbacks below hide it.
            shopCheckReportView.showDialogLoading();
            allLearningInteractor.getReport(areaId,new MainListener.OnServiceMainListener() {
                @Override
                public void callSuccess(String result) {
                    // The whole reply is parsed as one ShopCheckReportModel, and the view receives
                    // it before the dialog closes.
                    ShopCheckReportModel model = new Gson().fromJson(result, ShopCheckReportModel.class);
                    shopCheckReportView.resultReport(model);
                    shopCheckReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // The dialog is hidden first, so the toast appears without the loading
                    // overlay.
                    shopCheckReportView.hideDialogLoading();
                    Toast.makeText(context, "Unable to load the report. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
