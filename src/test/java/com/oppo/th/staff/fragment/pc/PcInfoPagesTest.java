/*
 * Robolectric tests cover the PC information pages against BackendStandIn, which starts once per
 * class and is reset with a fresh "pc" sign-in before every test. Each test hosts one page through
 * PcTesting, reads rows with SalesTesting.row and taps with BmTesting.click. It then checks the
 * screen and, where the page writes something, the backend rows ("article_view", "pc_answer",
 * "resignation"). Where a write follows the tap, the test waits or settles before reading the
 * rows.
 */
package com.oppo.th.staff.fragment.pc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.CustomerSurveyActivity;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SalesTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PcInfoPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        PcTesting.signIn(app, "pc");
    }

    @Test
    public void openingAProductArticleCountsAViewAndShowsItsFile() {
        AppCompatActivity host = PcTesting.host(new PcProductInfoFragment());
        View row = SalesTesting.row(host.findViewById(R.id.recyclerView), 0);
        // Row 0 is the first product article.
        assertEquals("Homephone X2 Pro สเปคและจุดขาย", text(row, R.id.txtTitle));

        BmTesting.click(row);
        Intent opened = shadowOf(host).getNextStartedActivity();
        // Opening an article starts an ACTION_VIEW intent for its file URL.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://content.staffapp.example/trainer/product/x2pro.pdf", opened.getDataString());
        // The view is recorded after the file opens, so the test waits for the row to appear.
        BackendStandIn.waitFor(() -> !BackendStandIn.rows("article_view").isEmpty());
        assertEquals("product_info", BackendStandIn.rows("article_view").get(0).get("mode_code"));
    }

    @Test
    public void newsArticlesAreCountedAsNews() {
        AppCompatActivity host = PcTesting.host(new NewsInfoFragment());
        RecyclerView list = host.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        BmTesting.click(SalesTesting.row(list, 0));
        BackendStandIn.waitFor(() -> !BackendStandIn.rows("article_view").isEmpty());
        Map<String, String> view = BackendStandIn.rows("article_view").get(0);
        assertEquals("3", view.get("article_id"));
        // News views are stored with mode "news_info", while product views are stored with
        // "product_info".
        assertEquals("news_info", view.get("mode_code"));
    }

    @Test
    public void activeStoresListThePcsStores() {
        AppCompatActivity host = PcTesting.host(new ActiveStoreFragment());
        assertEquals("Bang Na Phone Shop", text(SalesTesting.row(host.findViewById(R.id.recycler_view_store), 0), R.id.txtTitle));
        // With a store listed, the no-data layout stays hidden.
        assertEquals(View.GONE, host.findViewById(R.id.lyNoData).getVisibility());
    }

    @Test
    public void tappingAPcLevelShowsWhatItAsksFor() {
        AppCompatActivity host = PcTesting.host(new PcLevelFragment());
        BmTesting.click(SalesTesting.row(host.findViewById(R.id.recyclerView), 1));

        // Tapping row 1 shows a dialog tagged "pc_level" that holds that level's title and what it
        // asks for.
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("pc_level");
        assertEquals("Level 2", text(dialog.getView(), R.id.txtTitle));
        assertEquals("ยอดขายตามเป้า 3 เดือนติดต่อกัน", text(dialog.getView(), R.id.txtContent));
    }

    @Test
    public void questionsAreSentOnlyWhenAllAreAnsweredAndTheScoreComesBack() {
        AppCompatActivity host = PcTesting.host(new QuestionsFragment());
        RecyclerView list = host.findViewById(R.id.recycler_questions);
        // Tapping next on the last row before all questions are answered only shows the toast.
        BmTesting.click(SalesTesting.row(list, 3).findViewById(R.id.btnNext));
        assertEquals("กรุณาตอบคำถามให้ครบทุกข้อ", ShadowToast.getTextOfLatestToast());

        // Answers the remaining two questions; the backend stores "100,50" and returns 150 out of
        // 200.
        BmTesting.click(SalesTesting.row(list, 1).findViewById(R.id.radioA));
        BmTesting.click(SalesTesting.row(list, 2).findViewById(R.id.radioB));
        BmTesting.click(SalesTesting.row(list, 3).findViewById(R.id.btnNext));
        // Settling lets the score reply arrive before the toast is read.
        ManagerTesting.settle();

        assertEquals("คะแนน 150 / 200", ShadowToast.getTextOfLatestToast());
        assertEquals("100,50", BackendStandIn.rows("pc_answer").get(0).get("answer"));
    }

    @Test
    public void aSentResignationLocksTheFormWhileItWaits() {
        AppCompatActivity host = PcTesting.host(new PcResingnationFragment());
        // Read through the decor view because the status text belongs to the hosted page.
        assertEquals("ยังไม่ได้ส่งเรื่องลาออก", text(host.getWindow().getDecorView(), R.id.txtStatus));

        ((EditText) host.findViewById(R.id.edtRemark)).setText("ย้ายภูมิลำเนา");
        BmTesting.click(host.findViewById(R.id.btnSubmit));
        ManagerTesting.settle();

        assertEquals("ส่งเรื่องลาออกแล้ว รอการอนุมัติ", text(host.getWindow().getDecorView(), R.id.txtStatus));
        // Once sent and waiting, the submit button stays disabled.
        assertFalse(host.findViewById(R.id.btnSubmit).isEnabled());
        List<Map<String, String>> sent = BackendStandIn.rows("resignation");
        assertEquals("ย้ายภูมิลำเนา", sent.get(0).get("remark"));
    }

    @Test
    public void aSurveyTopicOpensItsWebPage() {
        AppCompatActivity host = PcTesting.host(new CustomerSurveyFragment());
        RecyclerView list = host.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        BmTesting.click(SalesTesting.row(list, 0));

        // Returns the survey activity the tap started; idling the main looper applies its title
        // and web-page load before they are read.
        Activity survey = SalesTesting.opened(host, CustomerSurveyActivity.class);
        shadowOf(getMainLooper()).idle();
        assertEquals("ความพึงพอใจการบริการ", survey.getTitle().toString());
        assertEquals("http://content.staffapp.example/survey/service",
                shadowOf((android.webkit.WebView) survey.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.GONE, host.findViewById(R.id.txtNoData).getVisibility());
    }

    private static String text(View parent, int id) {
        // The id must name a TextView under the parent, or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
