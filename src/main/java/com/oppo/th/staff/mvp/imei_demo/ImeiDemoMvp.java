/*
 * Contract for the live-demo IMEI screen: listing IMEIs and adding one, with loading, list,
 * success and fail states on the view. The presenter methods take the interactor's arguments minus
 * the listener.
 */
package com.oppo.th.staff.mvp.imei_demo;

import com.oppo.th.staff.models.ImeiDemoListModel;

import java.util.List;

public interface ImeiDemoMvp {

    interface ImeiDemoView {
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<ImeiDemoListModel> imeiDemoListModels);
        void showSuccessful();
        void showFail();
    }

    interface ImeiDemoPresenter {
        void getImeiList();
        void addImei(String storeId, String imei, String systemModel, String systemVersion);
    }

    interface ImeiDemoInteractor {
        void getImeiList(ImeiDemoListener listener);
        void addImei(String storeId, String imei, String systemModel, String systemVersion, ImeiDemoListener listener);
    }
}
