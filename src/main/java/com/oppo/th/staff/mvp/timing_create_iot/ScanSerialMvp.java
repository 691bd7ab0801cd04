/*
 * Declares the three roles of the serial-scan screen: the view shows loading state and results,
 * the presenter takes user actions, and the interactor performs the requests. The presenter and
 * interactor expose the same three operations, and the interactor's versions add a
 * ScanSerialListener.OnServiceListener through which replies come back.
 */
package com.oppo.th.staff.mvp.timing_create_iot;

import com.oppo.th.staff.models.ImeiDetailModel;
import com.oppo.th.staff.models.IotCreateModel;
import com.oppo.th.staff.models.TimingIotDiscountModel;

import java.util.HashMap;

public interface ScanSerialMvp {

    interface ScanSerialView {
        void showDialogLoading();
        void hideDialogLoading();
        void serialDetail(ImeiDetailModel serialModel);
        void serialFail(String status,ImeiDetailModel.Issue issue);
        /**
         * Takes a numeric status; the presenter in this package passes 415 both when the reply is
         * not COMPLETE and when it cannot be parsed.
         */
        void serialNotFound(int status);
        void serialDiscount(TimingIotDiscountModel serialDiscountModel);
        void resultCreate(IotCreateModel resultModel);
        void serialSuccessful(String msg);
    }

    interface ScanSerialInteractor {
        void getSerialDetail(String serial_sn,ScanSerialListener.OnServiceListener listener);
        void getDiscountDetail(String imei,ScanSerialListener.OnServiceListener listener);
        /**
         * The map's keys are those read by the interactor, including status_discount, which
         * decides whether discount fields are sent.
         */
        void sendTiming(HashMap<String,String> data,ScanSerialListener.OnServiceListener listener);
    }

    interface ScanSerialPresenter {
        void getSerialDetail(String serial_sn);
        void getDiscountDetail(String imei);
        void sendTiming(HashMap<String,String> data);
    }
}
