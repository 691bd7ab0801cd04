package com.oppo.th.staff.mvp.calculate_mobile;

import com.oppo.th.staff.models.CalculateMobileModel;

import java.util.HashMap;

/**
 * Contract for the trade-in brand step. The view also carries the check-in callbacks that
 * CalculateMobileStep1Fragment implements empty; the presenter never calls them.
 */
public interface CalculateMobileMvp {

    interface CalculateView {
        void showDialogLoading();

        void hideDialogLoading();

        void setupView(CalculateMobileModel model);

        void checkButtonEnable(HashMap<String, String> checkData);

        void cofirmForgetSuccess();

        void checkOutComplete();

        void setupViewCheck(int pgc_id, String platform_name, String routing, String mdc_id, int userCheckInID, int mms_id, int stock_oppo_id);

        void setupViewReturnID(int userCheckInID);
    }

    interface CalculatePresenter {
        void getMobileBrand(int orgId, int mmsId);
    }

    interface CalculateInteractor {
        void getMobileBrand(int orgId, int mmsId, CalculateMobileListener listener);
    }
}
