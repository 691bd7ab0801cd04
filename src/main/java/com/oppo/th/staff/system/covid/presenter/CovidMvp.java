/*
 * Contract pairing a presenter that fetches and posts COVID settings with a view that receives the
 * fetched CovidSettingModel2.
 */
package com.oppo.th.staff.system.covid.presenter;

import com.oppo.th.staff.system.covid.model.CovidSettingModel2;

public interface CovidMvp {
    interface HrLeavePresenter {
        void getSettingCovid();
        void postCovid(int code);
    }
    interface CovidView {
        void resultCovidSetting(CovidSettingModel2 setting);
    }
}
