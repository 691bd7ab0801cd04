/*
 * Checks that ViewArticlePresenter.addViewArticle raises the count getViewVisitor reports for the
 * same article id and mode, and leaves another mode of that article at zero.
 */
package com.oppo.th.staff.mvp.view_article;

import android.content.Context;

import com.oppo.th.staff.testing.BackendStandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ViewArticlePresenterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private String visitor;
    private final ViewArticlePresenter presenter = new ViewArticlePresenter(context, v -> visitor = v);

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    private String visitors(String articleId, String mode) {
        // Cleared first so waitFor waits for this call's answer rather than returning the previous
        // one.
        visitor = null;
        presenter.getViewVisitor(articleId, mode);
        BackendStandIn.waitFor(() -> visitor != null);
        return visitor;
    }

    @Test
    public void aViewRaisesTheVisitorCountOfThatArticleAndModeOnly() {
        BackendStandIn.reset();
        assertEquals("0", visitors("77", "NEWS"));

        presenter.addViewArticle("77", "NEWS");
        // addViewArticle gives this view no callback, so the test waits for the row to appear in
        // article_view.
        BackendStandIn.waitFor(() -> !BackendStandIn.rows("article_view").isEmpty());

        assertEquals("1", visitors("77", "NEWS"));
        assertEquals("0", visitors("77", "KNOWLEDGE"));
    }
}
