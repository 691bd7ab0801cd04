/*
 * Makes the check-list requests: topic spinners, topic details, answer uploads, PC lists, shop
 * history, history reports, area lists and the PC active lists. Each method fills a RequestParams
 * form, usually starting from the signed-in user's staff id and sometimes the group id, both read
 * through UserHelper. It posts the form through one shared ApiService and passes the raw reply, or
 * a bare failure, to the caller's listener. sendAnswer and getCheckListHistoryReport choose their
 * endpoint from the topic id, and topic 0 goes to a separate endpoint. No reply is parsed here.
 */
package com.oppo.th.staff.mvp.check_list_topic;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

public class CheckListInteractor implements CheckListMvp.CheckListInteractor {

    /**
     * Used only to create the UserHelper instances that supply the ids put into each form.
     */
    private Context context;
    /**
     * Shared by every request this interactor sends.
     */
    private ApiService apiService;

    public CheckListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getTopicSpinner(final CheckListListener.OnServiceListener listener) {
        String url = "http://api.staff.example/api/get-topic-spinner";
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getTopic(String topic_id, String pc_id, final CheckListListener.OnServiceListener listener) {

        String url = "http://api.staff.example/api/check-list-topic";
        RequestParams params = new RequestParams();
        final UserHelper userHelper = new UserHelper(context);
        // The signed-in user's staff id is sent under the key pcm_id here and in sendAnswer, while
        // the other methods send it as staff_id.
        params.put("pcm_id", userHelper.getStaffId());
        params.put("pc_id", pc_id);
        params.put("topic_id", topic_id);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendAnswer(String pc_id, String myFile, int topic_id, String topic_name, Map<String, String> listParams, final CheckListListener.OnServiceListener listener) {
        String url;
        // The File is built before anything else, so a null myFile throws NullPointerException
        // before any request is prepared.
        File file = new File(myFile);
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("pcm_id", userHelper.getStaffId());
        params.put("pc_id", pc_id);
        params.put("topic_id", topic_id);
        params.put("answer", topic_name);
        // Topic 0 adds the listParams map and posts to its own endpoint. Any other topic, for
        // example 3, posts to the check-list endpoint, and listParams is not sent.
        if (topic_id == 0) {
            params.put("params", listParams);
            url = "http://api.staff.example/api/pc-active-send";
        } else {
            url = "http://api.staff.example/api/send-check-list";
        }
        // A missing photo file is only logged, and the answer is still posted without the picture.
        try {
            params.put("filepic", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getPcList(String area_id, String market_name_id, String store_id, final CheckListListener.OnServiceListener listener) {
        String url = "http://api.staff.example/api/pcm-pc-list";
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        // Both ids of the signed-in user are sent along with the three filters passed in.
        params.put("group_id", userHelper.getGroup_id());
        params.put("area_id", area_id);
        params.put("market_name_id", market_name_id);
        params.put("store_id", store_id);

        // The URL and each filter are written to the debug log on every call. String.valueOf turns
        // a null filter into the text null instead of throwing.
        Log.d("inside",url);
        Log.d("inside",String.valueOf(userHelper.getStaffId()));
        Log.d("inside",String.valueOf(area_id));
        Log.d("inside",String.valueOf(market_name_id));
        Log.d("inside",String.valueOf(store_id));


        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getShopCheckHistory(String topic_id, Map<String, String> params, final CheckListListener.OnServiceListener listener) {
        String url = "http://api.staff.example/api/check-list-history";
        RequestParams requestParams = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("group_id", userHelper.getGroup_id());
        requestParams.put("topic_id", topic_id);
        // The caller's filter map goes as one nested value under the key params, next to the
        // user's ids.
        requestParams.put("params", params);

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getCheckListHistoryReport(String topic_id, String area_id, String date, final CheckListListener.OnServiceListener listener) {

        String url;

        // topic_id must be non-null because equals is called on it. Only the exact string 0
        // selects the first endpoint; values such as 00 or 12 both use the history report
        // endpoint.
        if (topic_id.equals("0")) {
            url = "http://api.staff.example/api/pc-active-report";
        }else{
            url = "http://api.staff.example/api/check-list-history-report";
        }

        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        // The group id goes under user_group here, but under group_id in getPcList and
        // getShopCheckHistory.
        params.put("user_group", userHelper.getGroup_id());
        params.put("topic_id", topic_id);
        params.put("area_id", area_id);
        params.put("date", date);

        // Every form value is written to the debug log before the post.
        Log.d("get staff_id",String.valueOf(userHelper.getStaffId()));
        Log.d("get user_group",String.valueOf(userHelper.getGroup_id()));
        Log.d("get topic_id",String.valueOf(topic_id));
        Log.d("get area_id",String.valueOf(area_id));
        Log.d("get date",String.valueOf(date));

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getListArea(final CheckListListener.OnServiceListener listener) {
        // Unlike most methods in this class, the area list URL comes from URLService rather than a
        // literal.
        String url = URLService.getURL_BOARD_ALL_AREA_LIST();
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getPcActiveList(final CheckListListener.OnServiceListener listener) {

        // This method sends the same single staff_id form as getListPcIndex; only the endpoint
        // differs.
        String url = "http://api.staff.example/api/pc-active-list";
        RequestParams params = new RequestParams();
        final UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getListPcIndex(final CheckListListener.OnServiceListener listener) {

        // Same staff_id-only form as getPcActiveList, posted to the index endpoint.
        String url = "http://api.staff.example/api/pc-active-list-pc-index";
        RequestParams params = new RequestParams();
        final UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String success) {
                listener.callSuccess(success);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }
}
