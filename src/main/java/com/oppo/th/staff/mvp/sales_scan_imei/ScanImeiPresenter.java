/*
 * Stores each scanned barcode locally through DBManager with no network call. SaveScan takes the
 * barcode first, unlike the userId-first order of saveScan.
 */
package com.oppo.th.staff.mvp.sales_scan_imei;

import android.content.Context;

import com.oppo.th.staff.database.DBManager;

public class ScanImeiPresenter implements ScanImeiMvp.ScanImeiPresenter {

    private Context context;
    private DBManager dbManager;

    public ScanImeiPresenter(Context context) {
        this.context = context;
        dbManager = new DBManager(context);
    }

    @Override
    public void saveScan(String userId, String shopId, String barcode, String scanDate) {
        dbManager.SaveScan(barcode, userId, shopId, scanDate);
    }

}
