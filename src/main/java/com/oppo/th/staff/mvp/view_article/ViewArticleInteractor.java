/*
 * Posts article-view requests to two server endpoints, one that records a view and one that
 * returns the visitor figure. Both methods log their inputs, then send the same article_id and
 * mode_code form fields and differ only in URL. Each relays the raw reply, or a bare failure, to
 * the caller's listener through a shared ApiService.
 */
package com.oppo.th.staff.mvp.view_article;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.service.ApiService;

public class ViewArticleInteractor implements ViewArticleMvp.ViewArticleInteractor {
    private Context context;
    private ApiService apiService;

    public ViewArticleInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void addViewArticle(String articleId, String mode_code, final ViewArticleListener.OnServiceListener listener) {
        Log.i("DEV",articleId+"-"+mode_code);
        String postUrl = URLService.getURL_ARTICLE_VIEW();
        RequestParams params = new RequestParams();
        params.put("article_id", articleId);
        params.put("mode_code", mode_code);
        apiService.post(postUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped, so listeners only see that the call failed.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getViewVisitor(String articleId, String mode_code, final ViewArticleListener.OnServiceListener listener) {
        Log.i("DEV",articleId+"-"+mode_code);
        String postUrl = URLService.getURL_VISITOR_VIEW();
        RequestParams params = new RequestParams();
        params.put("article_id", articleId);
        params.put("mode_code", mode_code);
        apiService.post(postUrl, params, new ApiService.ApiServiceListener() {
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
