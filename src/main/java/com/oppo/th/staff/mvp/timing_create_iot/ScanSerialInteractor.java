/*
 * Sends the three network requests behind the serial-scan screen: a serial lookup, a discount
 * lookup by IMEI, and the submission of a new record. Each method builds a RequestParams form and
 * posts it through one shared ApiServiceSend instance. It then relays the raw reply string or the
 * failure status unchanged to the caller's OnServiceListener, so all parsing happens in the
 * presenter. Upload progress from the service is dropped here, so the listener's onProgress is not
 * called by this class.
 */
package com.oppo.th.staff.mvp.timing_create_iot;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiServiceSend;
import com.oppo.th.staff.utils.UserHelper;

import java.util.HashMap;

public class ScanSerialInteractor implements ScanSerialMvp.ScanSerialInteractor {
    /**
     * Kept so sendTiming can build a UserHelper and read the signed-in staff identity from it.
     */
    private Context context;
    /**
     * Created once in the constructor and used for every request this interactor makes.
     */
    private ApiServiceSend apiService;

    public ScanSerialInteractor(Context context) {
        this.context = context;
        apiService = new ApiServiceSend();
    }

    @Override
    public void getSerialDetail(String serial_sn, final ScanSerialListener.OnServiceListener listener) {

        RequestParams params = new RequestParams();
        // The scanned value is the only form field of this request.
        params.put("serial_sn", serial_sn);
        Log.d("inside_imei", String.valueOf(serial_sn));

        // The reply body is handed on as a string without parsing; only the presenter knows which
        // model it maps to.
        apiService.post("https://api.staff-portal.example/api/" + "tining/check-serial", params, new ApiServiceSend.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                // The HTTP status reaches the listener, but the presenter in this package ignores
                // it and only hides its dialog.
                listener.callFailure(status);
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }
        });
    }

    @Override
    public void getDiscountDetail(String imei, final ScanSerialListener.OnServiceListener listener) {
        RequestParams params = new RequestParams();
        // Unlike the serial lookup, this request sends the value under the field name imei.
        params.put("imei", imei);

        apiService.post("https://api.staff-portal.example/api/" + "timing-iot-check-discount", params, new ApiServiceSend.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure(status);
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }
        });
    }

    @Override
    public void sendTiming(HashMap<String,String> data, final ScanSerialListener.OnServiceListener listener) {

        RequestParams params = new RequestParams();

        // Staff id and code come from UserHelper rather than from the map, so the caller does not
        // supply them.
        params.put("staff_id", new UserHelper(this.context).getStaffId());
        params.put("staff_code", new UserHelper(this.context).getStaffCode());
        params.put("store_id", data.get("store_id"));
        // Map keys and form field names differ here: the map's imei goes out as serial_no and
        // product as product_id, so callers fill the map by the map-key names.
        params.put("serial_no",data.get("imei"));
        // The map must hold status_discount, because equals is called on its value; only the exact
        // string "1" adds the discount serial and amount, and any other value sends the record
        // without them.
        if(data.get("status_discount").equals("1")){
            params.put("serial_no_discount",data.get("imei_discount"));
            params.put("discount",data.get("discount"));
        }
        params.put("product_id",data.get("product"));
        params.put("model", data.get("model"));
        params.put("customer_name", data.get("customer_name"));
        params.put("phone_number",data.get("phone_number"));
        params.put("note", data.get("note"));
        params.put("bundle_status", data.get("bundle_status"));
        // created_by carries the same staff code as staff_code.
        params.put("created_by",new UserHelper(this.context).getStaffCode());
        Log.d("inside_string", String.valueOf(params));
        // The reply is handled the same way as in the two lookups: success text and failure status
        // are relayed unchanged.
        apiService.post("https://api.staff-portal.example/api/" + "tining/tining-iot-create", params, new ApiServiceSend.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure(status);
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }
        });

    }
}
