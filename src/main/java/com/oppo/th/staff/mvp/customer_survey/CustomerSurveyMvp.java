/*
 * Contract between the survey screen, its presenter and its interactor: the presenter drives the
 * view's loading dialog, topic list and success or fail states from the interactor's reply.
 */
package com.oppo.th.staff.mvp.customer_survey;

import com.oppo.th.staff.models.CustomerSurveyModel;

import java.util.List;

public interface CustomerSurveyMvp {

    interface CustomerSurveyView {
        void showDialogLoading();

        void hideDialogLoading();

        void setupView(List<CustomerSurveyModel.DataItem> data);

        void showSuccessful();

        void showFail();
    }

    interface CustomerSurveyPresenter {
        void getCustomerSurvey();
    }

    interface CustomerSurveyInteractor {
        void getCustomerSurvey(CustomerSurveyListener listener);
    }
}
