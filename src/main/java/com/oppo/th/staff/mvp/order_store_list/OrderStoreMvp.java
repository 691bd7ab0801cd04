/*
 * Groups the store-order screen contracts: the presenter takes a store id or an order sn from the
 * view, the interactor runs the request and answers through OrderStoreListener, and the view gets
 * dialog toggles, the parsed list and result callbacks.
 */
package com.oppo.th.staff.mvp.order_store_list;

import com.oppo.th.staff.models.OrderStoreModel;

import java.util.List;

public interface OrderStoreMvp {
    interface OrderStoreInteracter{
        void getOrder(String store_id, final OrderStoreListener orderStoreListener);
        void getDeleteOrder(String sn,final OrderStoreListener orderStoreListener);
    }

    interface OrderView{
        void showDialog();
        void dismissDialog();
        void setUpView(List<OrderStoreModel> list);
        void deleteSuccess(int position);
        void showSuccess();
        void showFail();
        void showToastError();
    }

    interface OrderStorePresenter{
        void getOrder(String store_id);
        void getDeleteOrder(String sn,int position);
    }
}
