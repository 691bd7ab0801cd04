/*
 * Wraps each eleven-star server endpoint in one method: it fills a RequestParams with form fields,
 * posts it through the single ApiService made in the constructor, and passes the raw response
 * string on to the caller's OnServiceListener. Most requests carry the logged-in staff id, read
 * through a new UserHelper on each call, while a few overloads take a staff id from the caller
 * instead. No state is kept between calls besides the context and the ApiService, so calls may
 * come in any order. Failures arrive as callFailure with the HTTP status dropped, and sendPromoter
 * can also fail before anything is posted.
 */
package com.oppo.th.staff.mvp.eleven_star;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.mvp.eleven_star.ElevenStarListener.OnServiceListener;
import com.oppo.th.staff.service.ApiService;
import com.oppo.th.staff.service.ApiService.ApiServiceListener;
import com.oppo.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class ElevenStarInteractor implements ElevenStarMvp.ElevenStarInteractor {
    /**
     * Used only to build a UserHelper per request, so staff id and group are looked up when each
     * request is built rather than once here.
     */
    private Context context;
    /**
     * One ApiService instance serves every request this interactor makes.
     */
    private ApiService apiService;

    /**
     * Package-private, so only classes in the eleven_star package can create an interactor.
     */
    ElevenStarInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    /**
     * Asks for the product list with nothing but the logged-in staff id, and forwards the response
     * string unparsed.
     */
    @Override
    public void getElevenStarProduct(OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post("https://api.staffhub.example/api/get-eleven-star-product", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            // The status code is thrown away here and in every other request, so listeners learn
            // only that a call failed, not which status came back.
            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * Unlike getPromoterInfo, the group id here comes from the caller, not from UserHelper, and
     * productId goes out as an int field.
     */
    @Override
    public void getElevenStarStaff(int productId, String groupId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("product_id", productId);
        param.put("group_id", groupId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-staff", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * topicId is a String here, while the promoter and attach calls take it as an int; both are
     * sent as the topic_id form field.
     */
    @Override
    public void getElevenStarQuestion(String topicId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-question", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * Fetches the menu for one product, keyed by product_id alongside the logged-in staff id.
     */
    @Override
    public void getElevenStarMenuPc(int productId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("product_id", productId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-menu-pc", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * Looks a promoter up by staff_code and sends no staff_id at all; the group id is the
     * logged-in user's, read through getGroup_id.
     */
    @Override
    public void getPromoterInfo(String staffCode, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_code", staffCode);
        param.put("group_id", new UserHelper(context).getGroup_id());

        apiService.post("https://api.staffhub.example/api/get-eleven-star-check-staff", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * Three text fields are read from fields by fixed keys (promoter_name, building, store_name),
     * and a key missing from the map gives null from get; the picture at filePath is attached as
     * the filepic field.
     */
    @Override
    public void sendPromoter(HashMap<String, String> fields, int topicId, String filePath, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("promoter_name", fields.get("promoter_name"));
        param.put("building", fields.get("building"));
        param.put("store_name", fields.get("store_name"));
        param.put("topic_id", topicId);

        // Adding a File to RequestParams can throw the checked FileNotFoundException. Here it is
        // printed, the listener is told the request failed, and nothing is posted.
        try {
            param.put("filepic", new File(filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            listener.callFailure();
            // Returning here keeps the listener to a single callback, instead of callFailure
            // followed by the result of a post.
            return;
        }

        apiService.post("https://api.staffhub.example/api/send-eleven-star-promoter", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * Uses the logged-in staff id; the overload below posts to the same endpoint with a staff id
     * chosen by the caller.
     */
    @Override
    public void getPromoter(int topicId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-promoter", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * Same request as the one-argument form, but staff_id is whatever the caller passes, so the
     * list can be fetched for another staff.
     */
    @Override
    public void getPromoter(int topicId, String staffId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", staffId);
        param.put("topic_id", topicId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-promoter", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * Fetches the attach record for a topic as the logged-in staff; the three-argument overload
     * uses the same endpoint with a caller's staff id and a live_id.
     */
    @Override
    public void getAttach(int topicId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-attach", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * getAttachList and getAttachViewList post to the same attach-list endpoint; this one fixes
     * staff_id to the logged-in user.
     */
    @Override
    public void getAttachList(int topicId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-attach-list", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * The caller's staff id replaces the logged-in one; otherwise the request is the same as
     * getAttachList.
     */
    @Override
    public void getAttachViewList(int topicId, String staffId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", staffId);
        param.put("topic_id", topicId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-attach-list", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * Adds live_id, a field no other request here sends, on top of a staff and topic chosen by the
     * caller.
     */
    @Override
    public void getAttach(int topicId, String staffId, int liveId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", staffId);
        param.put("topic_id", topicId);
        param.put("live_id", liveId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-attach", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * attach goes up as a plain string field, not as a file the way sendPromoter sends its
     * picture.
     */
    @Override
    public void sendAttach(int topicId, String attach, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);
        param.put("attach", attach);

        apiService.post("https://api.staffhub.example/api/send-eleven-star-attach", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * created_by is always the logged-in staff while staff_id comes from the caller, so the two
     * can differ; every id arrives as a String, and data is posted as given, with no encoding
     * here.
     */
    @Override
    public void sendRolePlay(String staffId, String productId, String topicId, String promoterId, String attachId, String data, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("created_by", new UserHelper(context).getStaffId());
        param.put("staff_id", staffId);
        param.put("topic_id", topicId);
        param.put("product_id", productId);
        param.put("promoter_id", promoterId);
        param.put("attach_id", attachId);
        param.put("data", data);

        apiService.post("https://api.staffhub.example/api/send-eleven-star-answer", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * getDashboard and getSummary send the same two fields and differ only in endpoint.
     */
    @Override
    public void getDashboard(int productId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("product_id", productId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-dashboard", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    /**
     * Summary counterpart of getDashboard, posted with the logged-in staff id and product_id.
     */
    @Override
    public void getSummary(int productId, OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("product_id", productId);

        apiService.post("https://api.staffhub.example/api/get-eleven-star-summary", param, new ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }
}
