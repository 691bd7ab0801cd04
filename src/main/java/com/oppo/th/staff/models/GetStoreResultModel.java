package com.oppo.th.staff.models;

/**
 * Reply of save-get-store-api: status "success" when the get-store request was stored, and a message.
 */
public class GetStoreResultModel {

    private String status;
    private String mess;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }
}
