/*
 * Builds request parameters for the learning endpoints and hands each raw string response to a
 * listener supplied by the caller. Every method puts the staff id into the request, read through a
 * UserHelper built from the stored context. Each method then adds its own call-specific keys and
 * sends the request through the one ApiService created in the constructor. getLearning, unLock and
 * genCode send GET requests, and postView sends a POST. The HTTP status code of a failure is
 * dropped, so the listener gets only callFailure.
 */
package com.oppo.th.staff.system.learning.presenter;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.system.MainListener;
import com.oppo.th.staff.utils.UserHelper;

public class AllLearningInteractor implements AllLearningMvp.AllLearningInteractor {

    private Context context;
    private ApiService apiService;

    /**
     * The context is kept so that each request can build a UserHelper and read the staff and group
     * ids at call time instead of caching them.
     */
    public AllLearningInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    /**
     * Sends learning_group together with the staff and group ids. On success the response string
     * is passed on unparsed, and the presenter turns it into a model.
     */
    @Override
    public void getLearning(int learning_group,final MainListener.OnServiceMainListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("group_id", new UserHelper(context).getGroup_id());
        param.put("learning_group", learning_group);
        String URL = "https://portal.example/api/all-learning-get";
        // onFailure receives a status code but forwards nothing, so callers cannot tell one
        // failure from another.
        apiService.get(URL, param, new ApiService.ApiServiceListener() {
            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }

            @Override
            public void onSuccess(String results) {
                listener.callSuccess(results);
            }
        });
    }

    /**
     * The code goes out under the key "code_gen". Unlike getLearning and postView, this request
     * carries no group id.
     */
    @Override
    public void unLock(String code,int learning_id, MainListener.OnServiceMainListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("code_gen", code);
        param.put("learning_id",learning_id);
        String URL = "https://portal.example/api/all-learning-unlock-code";
        apiService.get(URL, param, new ApiService.ApiServiceListener() {
            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }

            @Override
            public void onSuccess(String results) {
                listener.callSuccess(results);
            }
        });
    }

    /**
     * This is the only request sent as a POST. It carries the same staff and group ids as
     * getLearning.
     */
    @Override
    public void postView(int id, MainListener.OnServiceMainListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("group_id", new UserHelper(context).getGroup_id());
        param.put("learning_id", id);
        String URL = "https://portal.example/api/all-learning-post-view";
        apiService.post(URL, param, new ApiService.ApiServiceListener() {
            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }

            @Override
            public void onSuccess(String results) {
                listener.callSuccess(results);
            }
        });
    }

    /**
     * The parameters go out under different key names: id becomes learning_id_old, exam becomes
     * order_by and custom_id becomes learning_group. For example, genCode(5, 2, 7) sends
     * learning_id_old=5, order_by=2 and learning_group=7 along with staff_id.
     */
    @Override
    public void genCode(int id, int exam, int custom_id, MainListener.OnServiceMainListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("learning_id_old", id);
        param.put("order_by", exam);
        param.put("learning_group", custom_id);
        String URL = "https://portal.example/api/all-learning-gen-code";
        apiService.get(URL, param, new ApiService.ApiServiceListener() {
            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }

            @Override
            public void onSuccess(String results) {
                listener.callSuccess(results);
            }
        });
    }

}
