/*
 * Declares the shop-visit history contracts in three layers. The view shows parsed models and the
 * loading and result states. The presenter takes plain screen inputs. The interactor takes the
 * same inputs plus a listener that gets the raw response text. Each of the twelve presenter
 * requests has an interactor method with the same name and arguments plus the listener, so a
 * presenter can forward each call one to one.
 */
package com.oppo.th.staff.mvp.shop_visit_history;

import com.oppo.th.staff.models.GetStoreResultModel;
import com.oppo.th.staff.models.MultiBuildingModel;
import com.oppo.th.staff.models.MultiDistrictModel;
import com.oppo.th.staff.models.MultiProvinceModel;
import com.oppo.th.staff.models.ShopVisitHistoryModel;
import com.oppo.th.staff.models.ShopVisitHistoryProductModel;
import com.oppo.th.staff.models.StoreOrgAreaModel;

import java.util.List;

public interface ShopVisitHistoryMvp {
    interface ShopVisitHistoryView {
        /**
         * setupView and listVisitList take the same ShopVisitHistoryModel type, while
         * setupVisitView takes a product model.
         */
        void setupView(ShopVisitHistoryModel shopVisitHistoryModel);
        void setupVisitView(ShopVisitHistoryProductModel shopVisitHistoryProductModel);
        void listStoreOrgAreaList(StoreOrgAreaModel storeOrgAreaModel);
        /**
         * Store results reuse StoreOrgAreaModel, the same type as the area and organisation
         * options.
         */
        void listStoreList(StoreOrgAreaModel listStoreList);
        void listVisitList(ShopVisitHistoryModel shopVisitHistoryModel);
        /**
         * The location callbacks take only the inner lists of their Multi models, not the models
         * themselves.
         */
        void listProvince(List<MultiProvinceModel.ListProvince> listProvinces);
        void listDistrict(List<MultiDistrictModel.ListDistrict> listDistricts);
        void listBuilding(List<MultiBuildingModel.Building> listBuildings);
        void resultGetStore(GetStoreResultModel resultModel);
        void showSuccessful();
        void showFail();
        void showDialogLoading();
        void hideDialogLoading();
    }

    interface ShopVisitHistoryPresenter {
        void getStoreOrgArea();

        void getStoreList(String areaId, String org, String grade, String province, String district, String building);

        void getVisitList(String dateStart, String dateEnd, String storeId, String svStatusId);

        void getProvince(String areaId);

        void getDistrict(String provinceId);

        void getBuilding(String districtId);

        void getVisitView(int svId);

        void postGetStore(int svId, String storeId, String storeType, String pathImage);

        void postRejectTMK(int svId, String remark);

        void postDelete(int svId);

        /**
         * The interactor sends getStore unchanged as the "get_store" field.
         */
        void postApprove(int svId, int getStore);

        void postReject(int svId, String remark);
    }

    interface ShopVisitHistoryInteractor {
        void getStoreOrgArea(final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void getStoreList(String areaId, String org, String grade, String province, String district, String building, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void getVisitList(String dateStart, String dateEnd, String storeId, String svStatusId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void getProvince(String areaId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void getDistrict(String provinceId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void getBuilding(String districtId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void getVisitView(int svId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void postGetStore(int svId, String storeId, String storeType, String pathImage, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void postRejectTMK(int svId, String remark, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void postDelete(int svId, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void postApprove(int svId, int getStore, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);

        void postReject(int svId, String remark, final ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
    }
}
