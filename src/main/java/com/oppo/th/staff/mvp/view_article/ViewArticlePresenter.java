/*
 * Records article views and shows an article's visitor figure. Each method checks connectivity,
 * then calls the matching interactor method. addViewArticle only logs the reply, while
 * getViewVisitor parses it into CountCheckInModel with LoganSquare and passes the visitor value to
 * the view when the status is COMPLETE. Failures and parse errors leave the view unchanged.
 */
package com.oppo.th.staff.mvp.view_article;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.CountCheckInModel;
import com.oppo.th.staff.utils.Utils;

import java.io.IOException;

public class ViewArticlePresenter implements ViewArticleMvp.ViewArticlePresenter {
    private Context context;
    private ViewArticleMvp.ViewArticleView viewArticleView;
    private ViewArticleMvp.ViewArticleInteractor viewArticleInteractor;

    public ViewArticlePresenter(Context context, ViewArticleMvp.ViewArticleView viewArticleView) {
        this.context = context;
        this.viewArticleView = viewArticleView;
        this.viewArticleInteractor = new ViewArticleInteractor(context);
    }

    @Override
    public void addViewArticle(String articleId, String mode_code) {
        // Without a connection the user gets a toast and no request is sent.
        if (Utils.isConnectInternet(context)) {
            viewArticleInteractor.addViewArticle(articleId, mode_code, new ViewArticleListener.OnServiceListener() {
                @Override
                public void callSuccess(String jsonResponse) {
                    // The reply is only logged; the view is never told whether recording the view
                    // worked.
                    Log.d("DEV", jsonResponse);
                }

                @Override
                public void callFailure() {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getViewVisitor(String articleId, String mode_code) {
        if (Utils.isConnectInternet(context)) {
            viewArticleInteractor.getViewVisitor(articleId, mode_code, new ViewArticleListener.OnServiceListener() {
                @Override
                public void callSuccess(String jsonResponse) {
                    Log.d("DEV", jsonResponse);
                    try {
                        CountCheckInModel countCheckInModel = LoganSquare.parse(jsonResponse, CountCheckInModel.class);
                        // Any status other than COMPLETE leaves the visitor display as it was.
                        if (countCheckInModel.getSuccess().equals("COMPLETE")) {
                            viewArticleView.visitorShow(countCheckInModel.getVisitor());
                        }
                    } catch (IOException e) {
                        // A malformed reply is only printed, and visitorShow is not called.
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
