package com.oppo.th.staff.mvp.sales_tracking;

/**
 * Records a tracking entry of two parts for the signed-in sales.
 */
public interface SalesTrackingMvp {

    interface SalesTrackingView {
        void showDialogLoading();
        void hideDialogLoading();
        /** total: how many entries the user has recorded. */
        void showSuccess(String total);
        void showFail(String message);
    }

    interface SalesTrackingPresenter {
        void sendTracking(String trackA, String trackB);
    }

    interface SalesTrackingInteractor {
        void sendTracking(String trackA, String trackB, SalesTrackingListener listener);
    }
}
