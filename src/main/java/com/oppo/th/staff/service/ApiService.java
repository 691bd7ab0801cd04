/*
 * Wraps one AsyncHttpClient per instance so callers can send POST or GET requests and receive the
 * reply body as a string. Both methods log the outcome and translate the library's callback into
 * ApiServiceListener: on success the response bytes become a String, and on failure only the
 * status code is passed on. Replies arrive asynchronously through the library's handler, not as
 * return values.
 */
package com.oppo.th.staff.service;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class ApiService {

    private AsyncHttpClient client;

    public ApiService() {
        client = new AsyncHttpClient();
        // setTimeout takes milliseconds, so 60 * 1000 gives 60000.
        client.setTimeout(60 * 1000); //60 Second
    }

    public void post(String url, RequestParams params, final ApiServiceListener listener) {
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // The bytes are decoded with the platform default charset, which on Android is
                // UTF-8.
                String string = new String(response);
                Log.d("DEV", "onSuccess " + string);
                listener.onSuccess(string);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // The error body and the exception are dropped; only the status code reaches the
                // caller.
                Log.d("DEV", "OnFailure statusCode : " + statusCode);
                listener.onFailure(statusCode);
            }
        });
    }

    /**
     * GET counterpart of post; the library appends the params to the URL as a query string.
     */
    public void get(String url, RequestParams params, final ApiServiceListener listener) {
        client.get(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String string = new String(response);
                Log.d("DEV", "onSuccess " + string);
                listener.onSuccess(string);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                Log.d("DEV", "OnFailure statusCode : " + statusCode);
                listener.onFailure(statusCode);
            }
        });
    }


    public interface ApiServiceListener {
        public void onSuccess(String response);

        public void onFailure(int statusCode);
    }
}
