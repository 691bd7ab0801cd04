/*
 * Posts the staff id and a month number to one of two birthday-list endpoints, chosen by the
 * stored group id, and passes the raw reply or a failure to the caller's listener.
 */
package com.oppo.th.staff.mvp.pc_birthday;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class PCbirthdayInteractor implements PCbirthdayMvp.BirthdayInteractor{

    private Context context;

    private ApiService apiService;

    public PCbirthdayInteractor(Context context)
    {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getPCList(int month, final PCbirthdayListener.OnServiceBirthdayListener listener)
    {

        String group_id = new UserHelper(context).getGroup_id();
        String URL_list ;
        // Group id "9" selects the sales list endpoint. Every other value, including any
        // unrecognised id, falls to the default and selects the asm-rd endpoint; for example,
        // group "3" goes to asm-rd.
        switch (group_id){
            case "9":
                URL_list = "http://api.company.example/api/birthday-list-sales";
                break;
            default:
                URL_list = "http://api.company.example/api/birthday-list-asm-rd";
                break;
        }

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // The month is posted as smonth exactly as the presenter passed it; no range check is done
        // here.
        params.put("smonth", month);

        apiService.post(URL_list, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {

                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {

                // The status code from onFailure is not passed on.
                listener.callFailure();
            }
        });
    }
}
