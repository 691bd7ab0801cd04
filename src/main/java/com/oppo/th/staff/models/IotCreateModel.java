package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the IoT sale create request (ScanSerialPresenter.sendTiming). status "0" means the sale
 * was stored; msg is shown either way.
 */
public class IotCreateModel {

    @SerializedName("status")
    private String status;

    @SerializedName("msg")
    private String msg;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
