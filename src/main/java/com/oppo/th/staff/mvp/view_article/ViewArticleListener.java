/*
 * Callbacks through which the article interactor returns raw JSON or a failure.
 */
package com.oppo.th.staff.mvp.view_article;

public interface ViewArticleListener {
    public interface OnServiceListener {
        void callSuccess(String jsonResponse);

        void callFailure();
    }
}
