/*
 * Defines the three roles of the visit-history screen's MVP split. The view renders the parsed
 * models and toggles the loading dialog and success/fail states. The presenter receives user
 * actions with plain string or int arguments. The interactor takes the same arguments plus a
 * listener and performs the network call. For each action, data flows from the view to the
 * presenter to the interactor, and the raw response comes back through the listener to the
 * presenter, which parses it and calls the matching view method.
 */
package com.oppo.th.staff.mvp.shop_visit_history_pcm_asm;

import com.oppo.th.staff.models.AsmPcmProvinceMarketModel;
import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.ShopVisitHistoryProductModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;
import com.oppo.th.staff.models.VisitShopProgressModel;

public interface PcmAsmVisitHistoryMvp {
    /**
     * Every callback takes an already-parsed model, so implementations never see raw JSON.
     * showSuccessful and showFail signal whether a list came back non-empty, separately from the
     * list itself.
     */
    interface PcmAsmVisitHistoryView {
        void showDialogLoading();

        void hideDialogLoading();

        void listAreaStoreTypeList(StoreOrgAreaModel listAreaStoreTypeList);

        void listProvinceBuilding(AsmPcmProvinceMarketModel listProvinceBuilding);

        void listStoreList(StoreOrgAreaModel listStoreList);

        void listVisitList(ShopVisitHistoryModel listVisitList);

        void showFail();

        void showSuccessful();

        void setupProductView(ShopVisitHistoryProductModel setupProductView);

        void listVisitProgress(VisitShopProgressModel listVisitProgress);



    }

    /**
     * Each method mirrors an interactor method with the listener parameter removed; the presenter
     * supplies its own listener internally.
     */
    interface PcmAsmVisitHistoryPresenter {
        void getAreaStoreType();

        void getProvinceBuilding(String areaId);

        void getStoreList(String provinceId, String marketId, String storeTypesId);

        void getVisitList(String dateStart, String dateEnd, String storeId, String statusId);

        void postDelete(int svId);

        void postApprove(int svId);

        void postReject(int svId, String remark);

        void getVisitProgress(String dateStart, String dateEnd);


    }

    /**
     * Each method returns immediately, and its result arrives later through the listener, exactly
     * once on success or once on failure as mapped by the implementation.
     */
    interface PcmAsmVisitHistoryInteractor {
        void getAreaStoreType(final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);

        void getProvinceBuilding(String areaId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);

        void getStoreList(String provinceId, String marketId, String storeTypeId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);

        void getVisitList(String dateStart, String dateEnd, String storeId, String statusId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);

        void postDelete(int svId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);

        void postApprove(int svId, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);

        void postReject(int svId, String remark, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);

        void getVisitProgress(String dateStart, String dateEnd, final PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);

    }
}
