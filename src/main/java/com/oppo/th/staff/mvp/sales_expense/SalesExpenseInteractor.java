/*
 * Sends sales-expense requests over HTTP through ApiService and passes the outcome to the caller's
 * listener. Both methods copy a nested "param" bundle into RequestParams. They build the endpoint
 * by appending the "path" string of a nested "header" bundle to a fixed base URL. ApiService's
 * onSuccess and onFailure are forwarded unchanged to callSuccess and callFailure. postFileImage
 * differs only in that it first treats "image" and "signature" values as file paths.
 */
package com.oppo.th.staff.mvp.sales_expense;

import android.content.Context;
import android.os.Bundle;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;

import java.io.File;
import java.io.FileNotFoundException;

public class SalesExpenseInteractor implements SalesExpenseMvp.SalesExpenseInteractor{

    private Context context;
    /**
     * A single ApiService is created per interactor and shared by both request methods.
     */
    private ApiService apiService;

    public SalesExpenseInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }
    @Override
    public void getStoreList(Bundle bundle, final SalesExpenseListener.OnServiceSalesExpenseListener listener) {
        RequestParams requestParams = new RequestParams();
        // The "param" bundle is optional: without it the request goes out with no parameters. Each
        // value is read with getString, so only string values are carried over.
        if (bundle.getBundle("param") != null) {
            for (Object key : bundle.getBundle("param").keySet())
                requestParams.put(String.valueOf(key), bundle.getBundle("param").getString(
                        String.valueOf(key)));
        }

        // The "header" bundle is required: it is dereferenced without a check, so a bundle lacking
        // it throws NullPointerException before any request is sent.
        apiService.post("https://api.sample-staff.example/api/" + bundle.getBundle("header").getString("path"), requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure(errorCode);
            }
        });

    }

    @Override
    public void postFileImage(Bundle bundle, final SalesExpenseListener.OnServiceSalesExpenseListener listener) {
        RequestParams requestParams = new RequestParams();
        if (bundle.getBundle("param") != null) {
            for (Object key : bundle.getBundle("param").keySet()) {
                // For these two keys the value is a file path. RequestParams.put with a File
                // throws FileNotFoundException when the file does not exist; the exception is
                // printed and the loop moves on to the next key.
                if (String.valueOf(key).equals("image") || String.valueOf(key).equals("signature")) {
                    try {
                        File myFile = new File(bundle.getBundle("param").getString(
                                String.valueOf(key)));
                        requestParams.put((String) key, myFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                requestParams.put(String.valueOf(key), bundle.getBundle("param").getString(
                        String.valueOf(key)));
                requestParams.put(String.valueOf(key), bundle.getBundle("param").getString(
                        String.valueOf(key)));
            }

        }
        // Same base URL and "path" lookup as getStoreList, so the "header" bundle must be present
        // here too.
        apiService.post("https://api.sample-staff.example/api/" + bundle.getBundle("header").getString("path"), requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure(errorCode);
            }
        });

    }
}
