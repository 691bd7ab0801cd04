package com.oppo.th.staff.mvp.set_off_date;

/**
 * A PC manager sets a day off (date "yyyy-MM-dd") for one of the PCs.
 */
public interface SetPcOffDateMvp {

    interface SetPcOffDateView {
        void showDialogLoading();

        void hideDialogLoading();

        void sendFail(String message);

        void sendComplete();
    }

    interface SetPcOffDatePresenter {
        void setPcOffDate(String staffId, String date);
    }

    interface SetPcOffDateInteractor {
        void setPcOffDate(String staffId, String date, SetPcOffDateListener listener);
    }
}
