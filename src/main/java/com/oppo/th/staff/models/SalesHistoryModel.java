/*
 * Data holder filled by SalesHistoryModel$$JsonObjectMapper through its setters; each field holds
 * the string as received.
 */
package com.oppo.th.staff.models;

/**
 * One sent IMEI of the sell-out history (api-sale-history).
 */
public class SalesHistoryModel {

    private String imei;
    private String storeName;
    /**
     * scanDate and sendDate are plain strings; no date parsing or format check happens here, and
     * either may be null.
     */
    private String scanDate;
    private String sendDate;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getScanDate() {
        return scanDate;
    }

    public void setScanDate(String scanDate) {
        this.scanDate = scanDate;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }
}
