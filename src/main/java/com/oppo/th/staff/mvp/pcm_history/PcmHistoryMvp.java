/*
 * Contract for the PC history screen. The view shows the loading state, the filter pick lists, the
 * PC rows and the count totals, and the presenter takes the user's filter choices. The interactor
 * turns each presenter call into one request with the same arguments plus a listener. Presenter
 * and interactor methods pair by name, except getPcm, whose interactor counterpart is
 * getServicePcm.
 */
package com.oppo.th.staff.mvp.pcm_history;

import com.oppo.th.staff.models.MultiAreaModel;
import com.oppo.th.staff.models.MultiBuildingModel;
import com.oppo.th.staff.models.MultiBuildingTypeModel;
import com.oppo.th.staff.models.MultiStoreModel;
import com.oppo.th.staff.models.PcmHistoryModel;

import java.util.List;

/**
 * PC check-ins a manager sees, filtered by area, building type, building and store. Every filter
 * goes to the server as a list's text, e.g. "[1, 3]"; "[]" filters nothing.
 */
public interface PcmHistoryMvp {

    interface PcmHistoryView {
        void showDialogLoading();

        void hideDialogLoading();

        void listArea(List<MultiAreaModel.ListArea> listArea);

        void listBuildingType(List<MultiBuildingTypeModel.BuildingType> listBuildingType);

        void listBuilding(List<MultiBuildingModel.Building> listBuilding);

        void listStore(List<MultiStoreModel.StoreList> listStore);

        void setupView(List<PcmHistoryModel.PcList> pcList);

        /**
         * The counts arrive as strings, in this order: all PCs, waiting, approved, rejected, then
         * listTotal.
         */
        void showList_total(String countAllPc, String countWait, String countApprove, String countReject, String listTotal);

        void showSuccessful();

        void showFail();
    }

    interface PcmHistoryPresenter {
        void getArea();

        void getBuildingType();

        /**
         * building_type_id narrows the building list together with area_id.
         */
        void getBuilding(String area_id, String building_type_id);

        void getStore(String area_id, String building_id);

        /**
         * This call has no store filter, unlike the later queries that take store_id.
         */
        void getAllPcCheckIn(String area_id, String building_id, String date);

        void getAreaListPc(String area_id, String building_id, String store_id, String date);

        void getAllPcMarketType(String area_id, String building_id, String store_id, String market_type_id, String date);

        /**
         * Unlike its neighbours, this query takes a market name and no date.
         */
        void getAllPcMarketName(String area_id, String building_id, String store_id, String market_name);

        /**
         * Served by the interactor's getServicePcm.
         */
        void getPcm(String area_id, String building_id, String store_id, String date);

        void getPcCurrent(String area_id, String building_id, String store_id, String market_type_id, String date);
    }

    /**
     * Each method posts one request and reports through the given listener instead of returning a
     * value.
     */
    interface PcmHistoryInteractor {
        void getArea(PcmHistoryListener.OnServicePcmListener listener);

        void getBuildingType(PcmHistoryListener.OnServicePcmListener listener);

        void getBuilding(String area_id, String building_type_id, PcmHistoryListener.OnServicePcmListener listener);

        void getStore(String area_id, String building_id, PcmHistoryListener.OnServicePcmListener listener);

        void getAllPcCheckIn(String area_id, String building_id, String date, PcmHistoryListener.OnServicePcmListener listener);

        void getAreaListPc(String area_id, String building_id, String store_id, String date, PcmHistoryListener.OnServicePcmListener listener);

        void getAllPcMarketType(String area_id, String building_id, String store_id, String market_type_id, String date, PcmHistoryListener.OnServicePcmListener listener);

        void getAllPcMarketName(String area_id, String building_id, String store_id, String market_name, PcmHistoryListener.OnServicePcmListener listener);

        void getServicePcm(String area_id, String building_id, String store_id, String date, PcmHistoryListener.OnServicePcmListener listener);

        void getPcCurrent(String area_id, String building_id, String store_id, String market_type_id, String date, PcmHistoryListener.OnServicePcmListener listener);
    }
}
