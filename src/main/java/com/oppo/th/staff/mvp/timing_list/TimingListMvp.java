/*
 * Contracts tying the timing-list screen together: the presenter asks the interactor for one
 * period's entries, and the result drives the view's loading dialog, list, and success or failure
 * display.
 */
package com.oppo.th.staff.mvp.timing_list;

import com.oppo.th.staff.models.TimingListModel;

import java.util.List;

public interface TimingListMvp {
    public interface TimingListView {
        void setupView(List<TimingListModel.TimingItem> timingItems);

        void showDialogLoading();

        void hideDialogLoading();

        void showSuccessful();

        void showFail();
    }

    public interface TimingListInteractor {
        /**
         * The implementation sends this value as the request's date field.
         */
        void getTimingList(String mYearMonth, TimingListListener.OnServiceListener listener);
    }

    public interface TimingListPresenter {
        void getTimingList(String mYearMonth);
    }
}
