/*
 * Builds a URL-encoded form from the title, body and token and POSTs it to the push endpoint with
 * one-minute connect and read timeouts. It then reads the whole reply and logs the status and
 * body. IOExceptions are printed and swallowed, and finally disconnects whatever connection was
 * opened.
 */
package com.oppo.th.staff.firebase;

import android.content.Context;
import android.util.Log;

import com.oppo.th.staff.constance.URLService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends one push (title, body) to the device with the given token through the push-send URL.
 * It blocks until the answer arrives, so callers run it on their own thread. The outcome is only
 * logged.
 */
public class SentFirebaseMessageing {

    private Context context;

    public SentFirebaseMessageing(Context context) {
        this.context = context;
    }

    public void pushNotification(String title, String body, String token) {
        HttpURLConnection connection = null;
        try {
            // Each value is encoded, so a body such as "a&b=c" cannot split into extra fields;
            // null values are sent as empty.
            String data = "title=" + encode(title) + "&body=" + encode(body) + "&token=" + encode(token);
            byte[] bytes = data.getBytes("UTF-8");

            // The endpoint is read from URLService on each call.
            connection = (HttpURLConnection) new URL(URLService.getURL_PUSH_SEND()).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The body must be written and the stream closed before getResponseCode, which
            // completes the request and waits for the status.
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();

            int code = connection.getResponseCode();
            // getInputStream throws for error codes, so codes of 400 and above read the error
            // stream, which may be null; hence the check below.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    response.write(buffer, 0, n);
                }
                in.close();
            }
            // The reply is decoded as UTF-8 whatever charset the server declares.
            Log.d("DEV", "push " + code + " " + response.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The charset form of URLEncoder.encode declares UnsupportedEncodingException, which UTF-8, a
     * required charset, never raises.
     */
    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
