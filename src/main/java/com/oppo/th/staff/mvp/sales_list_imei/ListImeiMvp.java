/*
 * Contracts for the scanned-IMEI list screen. The presenter serves the view and is also called
 * back by the interactor to show, update and dismiss progress. Send results come back through
 * SentToServerListener.
 */
package com.oppo.th.staff.mvp.sales_list_imei;

import com.oppo.th.staff.database.ScanTable;
import com.oppo.th.staff.models.SalesSendResultModel;

import io.realm.RealmResults;

public interface ListImeiMvp {

    interface ListImeiInteracter{
        void sentToServer(String data, SentToServerListener sentToServerListener);
    }

    interface ListImeiView{
        void initView();
        void initObj();
        void sentBarCodeToServer();
        void showDialogBarCode();
        void notifyDataList();
        void showDialogResult(SalesSendResultModel salesSendResultModel);
        void sentSuccess();
    }

    interface ListImeiPresenter{
        void clickSentToServer();
        void deleteData(RealmResults<ScanTable> scanTables);
        void showProgress();
        void setProgress(int progress);
        void dismissProgress();
    }

}
