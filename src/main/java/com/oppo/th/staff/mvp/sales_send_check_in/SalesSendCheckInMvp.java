/*
 * Contracts for check-in and check-out. The presenter mirrors the interactor's two methods without
 * the listener, which it supplies itself to turn replies into view calls: showResult and
 * showToastError for check-in, and checkOutCompleted for check-out. showDialog and dismissDialog
 * wrap each request.
 */
package com.oppo.th.staff.mvp.sales_send_check_in;

import com.oppo.th.staff.models.SalesCheckInModel;

public interface SalesSendCheckInMvp {

    interface SalesSendCheckInInteractor {
        void sendData(String shop_id, String file_path, String latLng, String dialog_item, String dialog_aqtivity, int check_hack, SalesSendCheckInListener salesSendCheckInListener);
        void checkOut(String work_performance, String location_chkout, String file_path, int check_hack, SalesSendCheckInListener salesSendCheckInListener);
    }

    interface SalesSendCheckInPresenter {
        void sendData(String shop_id, String file_path, String latLng, String dialog_item, String dialog_aqtivity, int check_hack);
        void checkOut(String work_performance, String location_chkout, String file_path, int check_hack);
    }

    interface SalesSendCheckInView {
        void showDialog();
        void dismissDialog();
        void showPostData(String s);
        void showResult(SalesCheckInModel salesCheckInModel);
        void checkOutCompleted();
        void showToastError();

    }

}
