/*
 * Talks to the staff API for COVID settings. It reads the staff and group ids from UserHelper,
 * sends them with each request through ApiService, and passes parsed settings back to the
 * CovidView given at construction. Both calls check connectivity first; when offline they only
 * show a toast and send nothing.
 */
package com.oppo.th.staff.system.covid.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.system.covid.model.CovidSettingModel2;
import com.oppo.th.staff.utils.UserHelper;
import com.oppo.th.staff.utils.Utils;

public class CovidPresenter implements CovidMvp.HrLeavePresenter {

    private Context context;
    private CovidMvp.CovidView covidView;
    private ApiService apiService;

    public CovidPresenter(Context context, CovidMvp.CovidView covidView) {
        this.context = context;
        this.covidView = covidView;
        apiService = new ApiService();
    }

    @Override
    public void getSettingCovid() {
        if (Utils.isConnectInternet(context)){
            RequestParams params = new RequestParams();

            // A new UserHelper is built for each value, and both ids come from the same context.
            params.put("staff_id", new UserHelper(context).getStaffId());
            params.put("group_id", new UserHelper(context).getGroup_id());

            apiService.get("http://api.staffportal.example/api/covid-get-setting", params, new ApiService.ApiServiceListener() {
                @Override
                public void onSuccess(String response) {
                    // Gson maps the body onto CovidSettingModel2 by its @SerializedName keys. A
                    // body that is not valid JSON makes fromJson throw instead of reaching the
                    // view.
                    CovidSettingModel2 data = new Gson().fromJson(response, CovidSettingModel2.class);
                    covidView.resultCovidSetting(data);
                }

                @Override
                public void onFailure(int statusCode) {

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postCovid(int validity_code) {
        if (Utils.isConnectInternet(context)){
            RequestParams params = new RequestParams();

            params.put("staff_id", new UserHelper(context).getStaffId());
            params.put("group_id", new UserHelper(context).getGroup_id());
            // The argument goes out under the key id, together with the staff and group ids.
            params.put("id", validity_code);

            apiService.post("http://api.staffportal.example/api/covid-post", params, new ApiService.ApiServiceListener() {
                @Override
                public void onSuccess(String response) {

                }
                @Override
                public void onFailure(int statusCode) {

                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }


}
