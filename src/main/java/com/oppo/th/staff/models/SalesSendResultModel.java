package com.oppo.th.staff.models;

/**
 * Reply to a batch of scanned IMEIs (api-sale-send-imei), shown by SaleSendDetailDialog. All
 * fields are Strings. The JSON keys are literals in SalesSendResultModel$$JsonObjectMapper.
 */
public class SalesSendResultModel {

    /**
     * "COMPLETE" when the batch was stored.
     */
    private String success;

    /**
     * The server's message for the user.
     */
    private String msg;

    /**
     * How many IMEIs of the batch the server kept.
     */
    private String total;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
