/*
 * Contracts for the IMEI scanning screen. The view handles scanning, input checks and navigation,
 * while the presenter only stores one scan with its user, shop and date.
 */
package com.oppo.th.staff.mvp.sales_scan_imei;

public interface ScanImeiMvp {

    interface ScanImeiView{
        boolean checkInputBarcode(String code);
        void onClickSave();
        void onClickNext();
        void onScanResults(String code);
        void showBarcode();
        void hideBarcode();
        void showButton();
        void hideButton();
        void setTextTotal();

        void pauseScan();
        void resumeScan();
        void startScan();
        void toListAllBarcode();
    }

    interface ScanImeiPresenter{
        void saveScan(String userId,String shopId,String barcode,String scanDate);
    }

}
