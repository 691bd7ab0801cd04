/*
 * Contract for the PC dashboard: the view takes either the newer or the older dashboard model, and
 * the presenter decides which to deliver.
 */
package com.oppo.th.staff.mvp.dashboard;

import com.oppo.th.staff.models.DashboardModel;
import com.oppo.th.staff.models.DashboardNewModel;

public interface DashboardMvp {

    interface DashboardView {
        void showDialogLoading();
        void hideDialogLoading();
        void receiveNew(DashboardNewModel dashboardModel);
        void receiveOld(DashboardModel dashboardModel);
    }

    interface DashboardPresenter {
        void getDashboard();
    }

    interface DashboardInteractor {
        void getDashboard(DashboardListener listener);
    }
}
