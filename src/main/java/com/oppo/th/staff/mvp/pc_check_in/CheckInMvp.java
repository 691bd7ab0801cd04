/*
 * Contracts for the check-in screen: the presenter exposes four actions, each mirrored by an
 * interactor method that adds a CheckInListener. The view gets loading and error hooks and a
 * completion hook per action. It also has checkButtonEnable, which receives status fields as a
 * string map keyed by names such as status_check_in.
 */
package com.oppo.th.staff.mvp.pc_check_in;

import java.util.HashMap;

public interface CheckInMvp {

    interface CheckView{

        void showDialogLoading();
        void hideDialogLoading();
        void showToastError();
        void sendComplete();
        void checkButtonEnable(HashMap<String, String> params);
        void cofirmForgetSuccess();
    }

    interface CheckPresenter{

        void check(String storeId, String actionId, String workPerformance);
        void checkStatus();
        void checkStatusTraining();
        void sendConfirmForget(String chkId);
    }

    interface CheckInteractor{

        void check(String storeId, String actionId, String workPerformance, CheckInListener checkInListener);
        void checkStatus(CheckInListener checkInListener);
        void checkStatusTraining(CheckInListener checkInListener);
        void sendConfirmForget(String chkId, CheckInListener checkInListener);

    }
}
