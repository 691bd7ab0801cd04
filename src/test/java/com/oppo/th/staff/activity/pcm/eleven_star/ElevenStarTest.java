/*
 * Robolectric tests of the eleven-star screens. The fragment's first row takes a "pc" user to a
 * product's topics and then its dashboard, and takes a "pcm" user to a manager menu and its staff
 * list. The promoter, Facebook-link and attachment screens write rows that the tests read back
 * from BackendStandIn. Screens are reached either by clicking through from a hosted fragment or by
 * calling a newIntent factory on a plain caller activity, and SalesTesting.opened then returns the
 * activity that was started. The backend is started once and reset before each test, and each test
 * signs in its own user first.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.ElevenStarPcActivity;
import com.oppo.th.staff.activity.pcm.ElevenStarAddFacebookActivity;
import com.oppo.th.staff.fragment.pcm.ElevenStarFragment;
import com.oppo.th.staff.models.ElevenStarMenuPcModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SalesTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElevenStarTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bare activity built fresh for each test; newIntent's return value is ignored, so the tests
     * rely on that call starting the screen from here for SalesTesting.opened to pick up.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void pcOpensAProductsTopicsAndItsDashboardShowsTheStarsEarned() {
        // Sign-in comes before hosting, because the same first row leads to different screens by
        // role (compare the "pcm" test below).
        PcTesting.signIn(app, "pc");
        Activity host = PcTesting.host(new ElevenStarFragment());
        BmTesting.click(SalesTesting.row(host.findViewById(R.id.recyclerView), 0));

        ElevenStarPcActivity topics = SalesTesting.opened(host, ElevenStarPcActivity.class);
        RecyclerView list = topics.findViewById(R.id.recyclerView);
        // The first product row has three topics in the seed data.
        assertEquals(3, list.getAdapter().getItemCount());
        BmTesting.click(SalesTesting.row(list, 0));

        ElevenStarDashboardActivity dashboard = SalesTesting.opened(topics, ElevenStarDashboardActivity.class);
        assertEquals("สุดา แก้วใส", text(dashboard, R.id.txtName));
        // txtCount shows 2, and the two point views answer with different toasts: pt1 is earned
        // and pt2 is not.
        assertEquals("2", text(dashboard, R.id.txtCount));
        BmTesting.click(dashboard.findViewById(R.id.pt1));
        assertEquals("ได้รับดาวแล้ว", ShadowToast.getTextOfLatestToast());
        BmTesting.click(dashboard.findViewById(R.id.pt2));
        assertEquals("ยังไม่ได้รับดาว", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherRolesOpenTheManagersMenuWhoseStaffScreenListsTheirStaffWithStars() {
        PcTesting.signIn(app, "pcm");
        Activity host = PcTesting.host(new ElevenStarFragment());
        BmTesting.click(SalesTesting.row(host.findViewById(R.id.recyclerView), 0));

        ElevenStarPcmMenuActivity menu = SalesTesting.opened(host, ElevenStarPcmMenuActivity.class);
        BmTesting.click(SalesTesting.row(menu.findViewById(R.id.recycler_view), 0));

        ElevenStarStaffActivity staff = SalesTesting.opened(menu, ElevenStarStaffActivity.class);
        RecyclerView list = staff.findViewById(R.id.recyclerView);
        // Each title joins the name, the store name and a bracketed count; the first row's 2
        // matches the txtCount the "pc" dashboard shows in the first test.
        assertEquals("สุดา แก้วใส : Bang Na Phone Shop (2 ดาว)", text(SalesTesting.row(list, 0), R.id.txtTitle));
        assertEquals("Ploy Suksan : Bang Na Phone Shop (0 ดาว)", text(SalesTesting.row(list, 1), R.id.txtTitle));
    }

    @Test
    public void aFacebookEntryThatReachesTheTopicsStarCapLocksBothAddButtons() {
        PcTesting.signIn(app, "pc");
        // Topic list for product id 3, started without the fragment; row 1 of it opens the
        // promoter screen.
        ElevenStarPcActivity.newIntent(caller, 3, "Homephone X2 Pro");
        ElevenStarPcActivity topics = SalesTesting.opened(caller, ElevenStarPcActivity.class);
        BmTesting.click(SalesTesting.row(topics.findViewById(R.id.recyclerView), 1));
        // Built through an ActivityController rather than SalesTesting.opened so the test can
        // later pause and resume this same screen.
        ActivityController<ElevenStarPromoterActivity> controller =
                Robolectric.buildActivity(ElevenStarPromoterActivity.class, shadowOf(topics).getNextStartedActivity()).setup();
        ManagerTesting.settle();
        ElevenStarPromoterActivity promoters = controller.get();
        assertEquals("Anong Dee : Bang Na Phone Shop", text(SalesTesting.row(promoters.findViewById(R.id.recycler_view), 0), R.id.txtTitle));
        // Before the Facebook entry is added, the add button is still enabled.
        assertTrue(promoters.findViewById(R.id.btnAddFaceBook).isEnabled());

        BmTesting.click(promoters.findViewById(R.id.btnAddFaceBook));
        ElevenStarAddFacebookActivity facebook = SalesTesting.opened(promoters, ElevenStarAddFacebookActivity.class);
        ((EditText) facebook.findViewById(R.id.edtAttach)).setText("https://facebook.example/post/7");
        BmTesting.click(facebook.findViewById(R.id.btnSubmit));
        ManagerTesting.settle();
        // A successful submit finishes the Facebook screen, which returns control to the promoter
        // screen.
        assertTrue(facebook.isFinishing());

        // Pausing and resuming makes the promoter screen load its lists again. The new link then
        // shows in the Facebook list, and both add buttons are disabled once this entry reaches
        // the topic's star cap.
        controller.pause().resume();
        ManagerTesting.settle();
        assertEquals("https://facebook.example/post/7", text(SalesTesting.row(promoters.findViewById(R.id.recycler_viewFb), 0), R.id.txtTitle));
        assertFalse(promoters.findViewById(R.id.btnAddPromoter).isEnabled());
        assertFalse(promoters.findViewById(R.id.btnAddFaceBook).isEnabled());
    }

    @Test
    public void addingAPromoterLooksUpTheStaffCodeAndNeedsAPhoto() {
        PcTesting.signIn(app, "pc");
        // Camera and storage permissions are granted up front, so tapping the photo view starts
        // the camera intent directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BmTesting.forgetFileProviderRoots();
        ElevenStarAddPromoterActivity.newIntent(caller, topic(11, "หา Promoter"));
        ElevenStarAddPromoterActivity screen = SalesTesting.opened(caller, ElevenStarAddPromoterActivity.class);

        ((EditText) screen.findViewById(R.id.edtStaffCode)).setText("ST1010");
        BmTesting.click(screen.findViewById(R.id.btnCheck));
        ManagerTesting.settle();
        assertEquals("อนันต์ มีชัย", text(screen, R.id.edtName));
        // With a name looked up but no photo yet, submit only shows the reminder toast and the
        // screen stays open.
        BmTesting.click(screen.findViewById(R.id.btnSubmit));
        assertEquals("กรุณากรอกชื่อ ร้านค้า และถ่ายรูป", ShadowToast.getTextOfLatestToast());

        BmTesting.click(screen.findViewById(R.id.imgPhoto));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera result is answered with a file Uri for BmTesting.photo, standing for the
        // picture taken.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(BmTesting.photo(app))));
        BmTesting.click(screen.findViewById(R.id.btnSubmit));
        ManagerTesting.settle();

        assertTrue(screen.isFinishing());
        // The new row is appended after any seed rows, so the last row is read rather than the
        // first; store_name comes from the signed-in user, and topic_id comes from the model
        // passed to newIntent.
        Map<String, String> added = last(BackendStandIn.rows("eleven_star_promoter"));
        assertEquals("อนันต์ มีชัย", added.get("promoter_name"));
        assertEquals("Bang Na Phone Shop", added.get("store_name"));
        assertEquals("11", added.get("topic_id"));
    }

    @Test
    public void anAttachTopicShowsTheLastLinkAndStoresANewOne() {
        PcTesting.signIn(app, "pc");
        ElevenStarAttachActivity.newIntent(caller, topic(12, "แนบลิงก์กิจกรรม"));
        ElevenStarAttachActivity screen = SalesTesting.opened(caller, ElevenStarAttachActivity.class);
        EditText link = screen.findViewById(R.id.edtAttach);
        // The attach screen pre-fills the link stored for topic 12 before the user edits it.
        assertEquals("https://video.example/live/1", link.getText().toString());

        link.setText("https://video.example/live/2");
        BmTesting.click(screen.findViewById(R.id.btnSubmit));
        ManagerTesting.settle();

        assertTrue(screen.isFinishing());
        Map<String, String> sent = last(BackendStandIn.rows("eleven_star_attach"));
        assertEquals("12", sent.get("topic_id"));
        assertEquals("https://video.example/live/2", sent.get("attach"));
    }

    /**
     * Builds a topic as the menu would pass it; only the id and name vary, with the product and a
     * star count of 2 fixed.
     */
    private static ElevenStarMenuPcModel topic(int id, String name) {
        ElevenStarMenuPcModel model = new ElevenStarMenuPcModel();
        model.setTopicId(id);
        model.setTopicName(name);
        model.setProductName("Homephone X2 Pro");
        model.setStar(2);
        return model;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup as above, but it searches within a list row view instead of a whole screen.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Takes the most recently appended row; an empty list makes rows.get(-1) throw.
     */
    private static Map<String, String> last(List<Map<String, String>> rows) {
        return rows.get(rows.size() - 1);
    }
}
