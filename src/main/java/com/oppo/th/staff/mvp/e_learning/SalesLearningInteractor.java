/*
 * Sends the e-learning requests to the learning API. Each method builds form parameters, posts
 * them to one fixed endpoint through ApiService and hands the raw response string back through the
 * caller's OnServiceSalesLearningListener. The staff id is read from UserHelper on every call, and
 * three of the six requests also send the user's stored group id, so those values must be in place
 * before any method runs. No parsing happens here; the presenter turns the strings into models.
 * Failures reach the caller only as callFailure, so the HTTP status code stops at this layer.
 */
package com.oppo.th.staff.mvp.e_learning;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.utils.UserHelper;

public class SalesLearningInteractor implements SalesLearningMvp.SalesLearningInteractor {
    /**
     * Kept so that a new UserHelper can be built for each request; the stored ids are read on
     * every call, not cached in this class.
     */
    private Context context;
    /**
     * One client shared by all six requests of this instance.
     */
    private ApiService apiService;

    public SalesLearningInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Asks for the top-level learning types, scoped only by the user's group and staff ids; the
     * response string is passed on unparsed.
     */
    @Override
    public void getLearningType(final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post("http://api.learning.example/api/sale-learning-main-type", params  , new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped; the listener only learns that the request failed.
                listener.callFailure();
            }
        });
    }

    /**
     * Same request shape as getLearningType plus learning_type, which carries whatever value the
     * caller passes in.
     */
    @Override
    public void getLearningGroup(String learningType, final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("learning_type", learningType);
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());


        apiService.post("http://api.learning.example/api/sale-learning-group", params  , new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });

    }

    /**
     * Fetches the entries under one learning entry; learningId is sent as learning_id beside the
     * user's group and staff ids.
     */
    @Override
    public void getLearningGroupSub(String learningId, final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("learning_id", learningId);
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post("http://api.learning.example/api/sale-learning-group-sub", params  , new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Unlike the three queries above, group_id here is the caller's groupId, not the user's stored
     * group, so the caller chooses which group's list is requested.
     */
    @Override
    public void getLearningList(String groupId, final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("group_id", groupId);
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post("http://api.learning.example/api/sale-learning-list", params  , new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });

    }

    /**
     * Arguments bind by position: the presenter's first argument is sent as knowledge_id_old and
     * its second (named integralCoin in the interface) as order_by. The user's group id is not
     * sent on this request.
     */
    @Override
    public void postCodeCreate(String knowledgeIdOld,String orderBy,String learningGroup, final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("learning_group", learningGroup);
        params.put("order_by", orderBy);
        params.put("knowledge_id_old", knowledgeIdOld);
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post("http://api.learning.example/api/sale-learning-create", params  , new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * The second argument is sent as knowledge_id even though the interface names it StaffId; the
     * staff_id posted is always the one read from UserHelper.
     */
    @Override
    public void postCodeCheck(String codeGen, String knowledgeId, final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("code_gen", codeGen);
        params.put("knowledge_id", knowledgeId);
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post("http://api.learning.example/api/sale-learning-check", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

}
