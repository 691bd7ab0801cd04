/*
 * Declares the view, presenter and interactor of the list screen. The interactor reports back
 * through TimingListListener.OnServiceListener from the timing_list package.
 */
package com.oppo.th.staff.mvp.timing_iot_list;

import com.oppo.th.staff.models.TimingIotListModel;
import com.oppo.th.staff.mvp.timing_list.TimingListListener;

public interface TimingIotListMvp {

    interface TimingIotListView {
        void showSuccessful();

        void showFail();

        void setupView(TimingIotListModel timingIotListModel);
    }

    interface TimingIotListInteractor {
        void getTimingIotList(String timing_date,TimingListListener.OnServiceListener listener);
    }

    interface TimingIotListPresenter {
        void getTimingIotList(String timing_date);
    }
}
