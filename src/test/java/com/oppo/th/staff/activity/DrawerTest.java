/*
 * Robolectric tests of the PC main screen's navigation drawer and of the announcement dialog it
 * can open. The backend is started once for the class and is not reset between the two tests. The
 * first test signs in the seeded "pc" user through PcTesting and builds the main screen from the
 * intent that PcMainActivity.newIntent started. It then compares the drawer's visible item ids, in
 * menu order, with an expected list, and taps each page item to check which fragment fills the
 * frame. The second test signs in through LoginActivity, asks for the announcements, and stops the
 * screen before the answers are handled. It then counts NotificationDialog fragments once the
 * screen resumes.
 */
package com.oppo.th.staff.activity;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.PcMainActivity;
import com.oppo.th.staff.dialog.NotificationDialog;
import com.oppo.th.staff.fragment.pc.ActiveStoreFragment;
import com.oppo.th.staff.fragment.pc.CompetitorStoreFragment;
import com.oppo.th.staff.fragment.pc.CustomerSurveyFragment;
import com.oppo.th.staff.fragment.pc.ImeiLiveDemoFragment;
import com.oppo.th.staff.fragment.pc.NewsInfoFragment;
import com.oppo.th.staff.fragment.pc.PcDashboardFragment;
import com.oppo.th.staff.fragment.pc.PcLevelFragment;
import com.oppo.th.staff.fragment.pc.PcProductInfoFragment;
import com.oppo.th.staff.fragment.pc.PcResingnationFragment;
import com.oppo.th.staff.fragment.pc.QuestionsFragment;
import com.oppo.th.staff.fragment.pcm.ElevenStarFragment;
import com.oppo.th.staff.fragment.sales.SalesCompetitorFragment;
import com.oppo.th.staff.fragment.sales.SalesHistoryFragment;
import com.oppo.th.staff.fragment.sales.SalesScanFragment;
import com.oppo.th.staff.fragment.sales.SalesStoreListFragment;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.LoginTesting;
import com.oppo.th.staff.testing.PcTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Runs once before both tests. With no per-test reset here, both tests see whatever backend
     * state the other leaves behind.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Test
    public void pcDrawerShowsItsVisibleItemsAndOpensEachPage() {
        // The seeded PC works in a brand shop, so the three sales pages are visible too.
        Application app = RuntimeEnvironment.getApplication();
        // The bare activity serves only as the context that newIntent starts from. Its next
        // started intent is then read back as the main screen's intent.
        AppCompatActivity login = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PcMainActivity.newIntent(login, PcTesting.signIn(app, "pc"));
        Intent intent = shadowOf(login).getNextStartedActivity();
        PcMainActivity main = Robolectric.buildActivity(PcMainActivity.class, intent).setup().get();
        // Called after setup and after every tap, so the menu and fragment checks see the effects
        // of that step.
        PcTesting.settle();

        // Insertion order matters: the keys form the head of the expected list, and assertEquals
        // on a List compares item by item in the drawer's order.
        Map<Integer, Class<?>> pages = new LinkedHashMap<>();
        pages.put(R.id.nav_dashboard, PcDashboardFragment.class);
        pages.put(R.id.nav_vivo_record, CompetitorStoreFragment.class);
        pages.put(R.id.nav_competitor_new, SalesCompetitorFragment.class);
        pages.put(R.id.nav_imei_demo, ImeiLiveDemoFragment.class);
        pages.put(R.id.nav_eleven_star, ElevenStarFragment.class);
        pages.put(R.id.nav_product_info, PcProductInfoFragment.class);
        pages.put(R.id.nav_news_info, NewsInfoFragment.class);
        pages.put(R.id.nav_active_store, ActiveStoreFragment.class);
        pages.put(R.id.nav_pc_level, PcLevelFragment.class);
        pages.put(R.id.nav_questions, QuestionsFragment.class);
        pages.put(R.id.nav_resignation, PcResingnationFragment.class);
        pages.put(R.id.nav_customer_survey, CustomerSurveyFragment.class);
        pages.put(R.id.nav_sales_store, SalesStoreListFragment.class);
        pages.put(R.id.nav_sales_list_scan, SalesScanFragment.class);
        pages.put(R.id.nav_sales_history, SalesHistoryFragment.class);

        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view_pc)).getMenu();
        List<Integer> visible = new ArrayList<>();
        // Hidden items are skipped. The assertion therefore fails if the drawer shows an extra
        // item, hides an expected one, or changes their order.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) visible.add(menu.getItem(i).getItemId());
        }
        List<Integer> expected = new ArrayList<>(pages.keySet());
        // These three items must be visible after the pages, but the loop below does not open
        // them.
        expected.addAll(Arrays.asList(R.id.nav_notification, R.id.nav_push_notification, R.id.nav_logout));
        assertEquals(expected, visible);

        for (Map.Entry<Integer, Class<?>> page : pages.entrySet()) {
            // Flags of 0 run the item's action the way a tap on it would.
            menu.performIdentifierAction(page.getKey(), 0);
            PcTesting.settle();
            // The fragment in R.id.frame must be exactly the mapped class; a subclass would not
            // compare equal.
            assertEquals(page.getValue(), main.getSupportFragmentManager().findFragmentById(R.id.frame).getClass());
        }
    }

    @Test
    public void announcementsThatArriveWhileTheAppIsAwayShowWhenItComesBack() {
        LoginActivity login = LoginTesting.login("pc", "pass1234");
        ActivityController<PcMainActivity> main =
                Robolectric.buildActivity(PcMainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        BackendStandIn.settle();
        // Taking a baseline means dialogs already shown at start-up don't matter. Only the one
        // extra dialog is checked.
        int shown = notificationDialogs(main.get());

        ((NavigationView) main.get().findViewById(R.id.nav_view_pc)).getMenu().performIdentifierAction(R.id.nav_notification, 0);
        // The screen is stopped right after the announcements are asked for, so their answer is
        // handled while it is stopped and its state saved.
        main.pause().stop();
        // The announcements answer while the screen is stopped, its state saved.
        BackendStandIn.settle();
        main.restart().resume();
        BackendStandIn.settle();
        // Exactly one more dialog must appear after restart and resume. Two would fail, just as
        // none would.
        assertEquals(shown + 1, notificationDialogs(main.get()));
    }

    /**
     * Counts the NotificationDialog instances among the fragments now held by the support fragment
     * manager; returns 0 when there are none.
     */
    private static int notificationDialogs(AppCompatActivity activity) {
        int count = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof NotificationDialog) count++;
        return count;
    }
}
