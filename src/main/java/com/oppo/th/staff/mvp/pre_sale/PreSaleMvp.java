package com.oppo.th.staff.mvp.pre_sale;

import com.oppo.th.staff.models.DistributorModal;
import com.oppo.th.staff.models.PreSaleOrderTypeModel;
import com.oppo.th.staff.models.ShippingAddressModel;

import java.util.HashMap;
import java.util.List;

/**
 * Contract of the pre-sale create/edit screens: the pick lists of step 1 and the save of the order.
 */
public interface PreSaleMvp {

    interface PreSaleView {
        void showDialogLoading();

        void hideDialogLoading();

        /**
         * The order was saved.
         */
        void showSuccessful();

        void showFail();

        void responseOrderType(List<PreSaleOrderTypeModel> preSaleOrderType);

        void resDistributor(List<DistributorModal> distributorModals);

        void resAddress(List<ShippingAddressModel> shippingAddress);
    }

    interface PreSalePresenter {
        void getDistributor();

        void getOrderType();

        void getShipingAddress(String distributorId);

        /**
         * params are the form fields by their request names; presales_no empty means a new order.
         */
        void savePreSale(HashMap<String, String> params);
    }

    interface PreSaleInteractor {
        void getDistributor(PreSaleListener listener);

        void getOrderType(PreSaleListener listener);

        void getShipingAddress(String distributorId, PreSaleListener listener);

        void savePreSale(HashMap<String, String> params, PreSaleListener listener);
    }
}
