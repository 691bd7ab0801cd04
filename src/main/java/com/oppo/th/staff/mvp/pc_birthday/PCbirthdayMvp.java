/*
 * Contracts for the birthday list screen: the presenter takes a month, the interactor fetches that
 * month through a listener, and the view shows the model plus success, failure and loading states.
 */
package com.oppo.th.staff.mvp.pc_birthday;

import com.oppo.th.staff.models.PCbirthdayModel;

public interface PCbirthdayMvp {

    interface PCbirthdayView
    {
        void setupView(PCbirthdayModel model);
        void showSuccessful();
        void showFail();
        void showDialogLoading();
        void hideDialogLoading();
    }

    interface BirthdayPresenter
    {
        void getPCList(int month);
    }

    interface BirthdayInteractor
    {
        void getPCList(int month, PCbirthdayListener.OnServiceBirthdayListener listener);
    }
}
