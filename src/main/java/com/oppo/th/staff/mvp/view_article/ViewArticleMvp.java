/*
 * Contracts for the article flow: the presenter passes an article id and mode code to the
 * interactor, and only the visitor lookup feeds a result back to the view through visitorShow.
 */
package com.oppo.th.staff.mvp.view_article;

public interface ViewArticleMvp {
    public interface ViewArticleView {
        void visitorShow(String visitor);
    }

    public interface ViewArticleInteractor {
        void addViewArticle(String articleId, String mode_code, ViewArticleListener.OnServiceListener listener);
        void getViewVisitor(String articleId, String mode_code, ViewArticleListener.OnServiceListener listener);
    }

    public interface ViewArticlePresenter {
        void addViewArticle(String articleId, String mode_code);
        void getViewVisitor(String articleId, String mode_code);
    }
}
