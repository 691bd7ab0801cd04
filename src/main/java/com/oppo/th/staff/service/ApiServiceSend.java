/*
 * Does the same POST wrapping as ApiService but also reports transfer progress. The library
 * handler's onProgress is forwarded to the listener with bytes written and total size, alongside
 * the string body on success and the status code on failure. Its listener interface is separate
 * from ApiService's, so the two cannot be swapped.
 */
package com.oppo.th.staff.service;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class ApiServiceSend {

    /**
     * Each instance owns its own client with its own 60-second timeout.
     */
    private AsyncHttpClient client;

    public ApiServiceSend() {
        client = new AsyncHttpClient();
        client.setTimeout(60 * 1000); //60 Second
    }

    public void post(String url, RequestParams params, final ApiServiceListener listener) {
        client.post(url, params, new AsyncHttpResponseHandler() {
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

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // May fire many times during one request; a caller can derive a percentage as
                // bytesWritten * 100 / totalSize, for example 512 of 2048 bytes gives 25.
                listener.onProgress(bytesWritten, totalSize);
            }
        });
    }


    public interface ApiServiceListener {
        public void onSuccess(String response);

        public void onFailure(int statusCode);

        public void onProgress(long bytesWritten, long totalSize);
    }
}
