/*
 * Realm model for one barcode scan, recording who scanned it, for which shop and when, all as
 * strings. DBManager fills every field when saving and sets the indexed int id to one more than
 * the largest id already stored, so ids grow in save order.
 */
package com.oppo.th.staff.database;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class ScanTable extends RealmObject {

    @Index
    private int id;
    private String userId;
    private String shopId;
    private String barcode;
    /**
     * Kept exactly as the caller passed it; no date format is checked or enforced here.
     */
    private String scanDate;

    public ScanTable(){

    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getScanDate() {
        return scanDate;
    }

    public void setScanDate(String scanDate) {
        this.scanDate = scanDate;
    }
}
