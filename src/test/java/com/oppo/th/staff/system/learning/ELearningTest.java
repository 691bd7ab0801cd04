/*
 * Exercises e-learning screens and presenters against the local backend: course menus and lessons,
 * view counting and code creation when a lesson opens, entering codes for a locked lesson, reusing
 * a lesson row, the learning and shop check reports, and SalesLearningPresenter's code check. Each
 * test resets the backend to its seed and signs in as a pc user, and the report tests switch to an
 * rm user. In course 2, lesson 1 starts locked and 482913 is the code the tests expect to unlock
 * it, while lesson 0 opens directly.
 */
package com.oppo.th.staff.system.learning;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.knowledge_base.KnowledgeBaseDetailActivity;
import com.oppo.th.staff.models.LearningCheckModel;
import com.oppo.th.staff.models.LearningGroupModel;
import com.oppo.th.staff.models.LearningListModel;
import com.oppo.th.staff.models.LearningMainTypeModel;
import com.oppo.th.staff.mvp.e_learning.SalesLearningMvp;
import com.oppo.th.staff.mvp.e_learning.SalesLearningPresenter;
import com.oppo.th.staff.system.learning_report.LearningReportFragment;
import com.oppo.th.staff.system.shop_check_report.ShopCheckReportActivity;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SvcTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ELearningTest {

    private Application app;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        PcTesting.signIn(app, "pc");
    }

    @Test
    public void courseListsItsLessonsAndASubCourseOpensWithItsOwn() {
        AppCompatActivity host = PcTesting.host(new ElearningCourseFragment());
        RecyclerView menus = host.findViewById(R.id.revMenu);
        // The course fragment fills two lists: revList holds lessons and revMenu holds
        // sub-courses.
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.revList)).getAdapter().getItemCount());
        assertEquals("ความรู้สินค้า", SvcTesting.text(SvcTesting.row(menus, 0), R.id.txtLearningType));

        SvcTesting.row(menus, 0).findViewById(R.id.layoutList).performClick();
        ELearningViewActivity sub = Robolectric.buildActivity(ELearningViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for the sub-course's lessons to load before rows are read.
        SvcTesting.settle();
        RecyclerView lessons = sub.findViewById(R.id.revList);
        assertEquals("Homephone A5", SvcTesting.text(SvcTesting.row(lessons, 0), R.id.txtMenu));
        // Row 1 carries a code line, while row 0 is checked by its menu title.
        assertEquals("รหัสปลดล็อก : 482913", SvcTesting.text(SvcTesting.row(lessons, 1), R.id.txtCode));
    }

    @Test
    public void openingALessonCountsAViewAndMakesTheNextLessonsCode() {
        AppCompatActivity host = PcTesting.host(new ElearningCourseFragment());
        SvcTesting.row(host.findViewById(R.id.revList), 0).findViewById(R.id.layoutList).performClick();
        Intent lesson = shadowOf(host).getNextStartedActivity();
        // Lesson 0 opens straight into KnowledgeBaseDetailActivity with no code dialog.
        assertEquals(KnowledgeBaseDetailActivity.class.getName(), lesson.getComponent().getClassName());
        KnowledgeBaseDetailActivity screen = Robolectric.buildActivity(KnowledgeBaseDetailActivity.class, lesson).setup().get();
        SvcTesting.settle();

        assertEquals("ประวัติและวิสัยทัศน์ของบริษัท", ((TextView) screen.findViewById(R.id.txtDetail)).getText().toString().trim());
        // Opening the lesson recorded a view of learning 1 and created a code row for learning 2
        // with status 0, which the following assertions read.
        assertEquals("1", BackendStandIn.rows("learning_view").get(0).get("learning_id"));
        Map<String, String> code = BackendStandIn.rows("learning_code").get(1);
        assertEquals("2", code.get("learning_id"));
        assertEquals("0", code.get("status"));
    }

    @Test
    public void aLockedLessonOpensOnlyAfterItsOwnCode() {
        HashMap<String, String> course = new HashMap<>();
        course.put("id", "2");
        course.put("learning_name", "ความรู้สินค้า");
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // newIntent starts ELearningViewActivity from the caller, so the started intent is read
        // back from the caller's shadow.
        ELearningViewActivity.newIntent(caller, course);
        // The controller is kept so the test can pause and resume the same activity later.
        ActivityController<ELearningViewActivity> controller = Robolectric.buildActivity(ELearningViewActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        ELearningViewActivity screen = controller.get();
        SvcTesting.settle();
        RecyclerView lessons = screen.findViewById(R.id.revList);

        enterCode(lessons, "111111");
        SvcTesting.settle();
        // A wrong code gives the alert_fail toast.
        assertEquals(app.getString(R.string.alert_fail), ShadowToast.getTextOfLatestToast());
        enterCode(lessons, "482913");
        SvcTesting.settle();
        // The right code gives txt_success and sets the first learning_code row's status to 1.
        assertEquals(app.getString(R.string.txt_success), ShadowToast.getTextOfLatestToast());
        assertEquals("1", BackendStandIn.rows("learning_code").get(0).get("status"));

        // After a pause, a resume and a settle, a tap on lesson 1 must start
        // KnowledgeBaseDetailActivity instead of opening the code dialog.
        controller.pause().resume();
        SvcTesting.settle();
        SvcTesting.row(lessons, 1).findViewById(R.id.layoutList).performClick();
        assertEquals(KnowledgeBaseDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowReusedForAnOpenLessonShowsNoCode() {
        HashMap<String, String> course = new HashMap<>();
        course.put("id", "2");
        course.put("learning_name", "ความรู้สินค้า");
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ELearningViewActivity.newIntent(caller, course);
        ELearningViewActivity screen = Robolectric.buildActivity(ELearningViewActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        SvcTesting.settle();
        RecyclerView lessons = screen.findViewById(R.id.revList);

        // One holder of view type 0 is bound first to the locked lesson, which shows a code, then
        // to the open lesson: binding must hide txtCode again rather than keep the previous
        // visibility.
        RecyclerView.ViewHolder holder = lessons.getAdapter().createViewHolder(lessons, 0);
        lessons.getAdapter().bindViewHolder(holder, 1);
        lessons.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.txtCode).getVisibility());
    }

    @Test
    public void learningReportListsTheAreasResultsAndFindsByCode() {
        PcTesting.signIn(app, "rm");
        AppCompatActivity host = PcTesting.host(new LearningReportFragment());
        RecyclerView list = host.findViewById(R.id.recView);
        // The report's rows arrive asynchronously, so the adapter count is polled until all three
        // are in.
        BackendStandIn.waitFor(() -> list.getAdapter().getItemCount() == 3);

        ((EditText) host.findViewById(R.id.edtFind)).setText("ST1009");
        BackendStandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("ไม่ผ่าน", SvcTesting.text(SvcTesting.row(list, 0), R.id.txtResult));
    }

    @Test
    public void shopCheckReportShowsTheTopicsAndEachStaffMembersChecks() {
        PcTesting.signIn(app, "rm");
        ShopCheckReportActivity screen = Robolectric.buildActivity(ShopCheckReportActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recView);
        // Waits for the two rows, then checks the tvC header text and that the first row's linC
        // view is visible.
        BackendStandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("ป้ายราคา", ((TextView) screen.findViewById(R.id.tvC)).getText().toString());
        assertEquals(View.VISIBLE, SvcTesting.row(list, 0).findViewById(R.id.linC).getVisibility());
    }

    @Test
    public void salesLearningListsLessonsAndAcceptsOnlyTheRightCode() {
        // Only the lesson list and a successful code check are recorded, so its size tells how
        // many of those answers have arrived.
        final List<String> seen = new ArrayList<>();
        SalesLearningPresenter presenter = new SalesLearningPresenter(app, new SalesLearningMvp.SalesLearningView() {
            public void showDialogLoading() {
            }

            public void hideDialogLoading() {
            }

            public void listLearningMainType(LearningMainTypeModel model) {
            }

            public void listLearningMainGroup(LearningGroupModel model) {
            }

            public void listLearningMainList(LearningListModel model) {
                seen.add("lessons " + model.getResultLearningList().size());
            }

            public void resultCodeCreate(LearningCheckModel model) {
            }

            public void resultCodeCheck(LearningCheckModel model) {
                seen.add("unlocked");
            }

            public void showSuccessful() {
            }

            public void showFail() {
            }
        });
        presenter.getLearningList("2");
        BackendStandIn.waitFor(() -> seen.size() == 1);
        // The wrong code is awaited through its toast text before the right code is sent, so the
        // two answers cannot interleave.
        presenter.postCodeCheck("111111", "4");
        BackendStandIn.waitFor(() -> "รหัสไม่ถูกต้อง".equals(ShadowToast.getTextOfLatestToast()));
        presenter.postCodeCheck("482913", "4");
        // The second entry in seen comes from resultCodeCheck after the right code.
        BackendStandIn.waitFor(() -> seen.size() == 2);

        assertEquals("lessons 2", seen.get(0));
        assertEquals("unlocked", seen.get(1));
    }

    /** Taps the locked lesson and submits a code in its dialog. */
    private static void enterCode(RecyclerView lessons, String code) {
        SvcTesting.row(lessons, 1).findViewById(R.id.layoutList).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checking isShowing makes a row that opens no dialog fail here, since
        // getLatestAlertDialog can return a dialog from an earlier entry.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edtCode)).setText(code);
        BmTesting.click(dialog.findViewById(R.id.btnSubmit));
    }


}
