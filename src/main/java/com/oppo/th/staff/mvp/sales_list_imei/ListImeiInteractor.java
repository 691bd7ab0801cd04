/*
 * Posts a batch of scanned IMEI records to the sale-send URL, already serialized as a JSON string
 * in the "data" field. It holds the presenter so it can show the progress dialog before the post
 * and dismiss it after either result.
 */
package com.oppo.th.staff.mvp.sales_list_imei;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;

public class ListImeiInteractor implements ListImeiMvp.ListImeiInteracter {

    private Context context;
    private ApiService apiService;
    private ListImeiMvp.ListImeiPresenter listBarcodePresenter;

    public ListImeiInteractor(Context context, ListImeiMvp.ListImeiPresenter listBarcodePresenter) {
        this.context = context;
        this.apiService = new ApiService();
        this.listBarcodePresenter = listBarcodePresenter;
    }

    @Override
    public void sentToServer(String data, final SentToServerListener sentToServerListener) {
        listBarcodePresenter.showProgress();
        String url = URLService.getURL_SALE_SENT_SERVER();
        RequestParams requestParams = new RequestParams();
        requestParams.put("data",data);
        Log.d("DEV", "json : "+data);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                // The listener is told first and the progress dialog is dismissed afterwards, on
                // both success and failure.
                sentToServerListener.SentSuccess(json);
                listBarcodePresenter.dismissProgress();
            }

            @Override
            public void onFailure(int code) {
                sentToServerListener.SentFailed();
                listBarcodePresenter.dismissProgress();

            }
        });
    }
}
