/*
 * Tests for the board pages run under a board session that ManagerTesting.session opens with
 * "1014" and "41". Data is posted to URLService endpoints through ManagerTesting.post before the
 * page is hosted, so the page's first load already includes it. Pages that load by date get
 * onDateSet or picker calls and a settle before their counters and lists are read.
 */
package com.oppo.th.staff.fragment.board;

import com.oppo.th.staff.testing.PcTesting;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.board.BoardMainActivity;
import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.LoginTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The board's PC check-in and leave overviews, check-list report and shop-visit history. */
@RunWith(RobolectricTestRunner.class)
public class BoardPagesTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void boardSession() {
        BackendStandIn.reset();
        ManagerTesting.session(RuntimeEnvironment.getApplication(), "1014", "41");
    }

    private static String text(AppCompatActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void pcCheckInOverviewCountsTodaysCheckIns() {
        // Posts a check-in with a photo for staff 1008 at store 501, which the overview counts as
        // one waiting and one total, in a single row.
        ManagerTesting.post(URLService.getURL_SENT_SERVER(), "staff_id", "1008", "store_id", "501",
                "filepic", BmTesting.photo(RuntimeEnvironment.getApplication()));
        AppCompatActivity host = PcTesting.host(new BoardMainFragment());
        assertEquals("Wait : 1", text(host, R.id.txtCountWait));
        assertEquals("Total : 1", text(host, R.id.txtTotal));
        assertEquals(1, ((RecyclerView) host.findViewById(R.id.recycler_board_main)).getAdapter().getItemCount());
    }

    /** The date field opens the library's picker (its font comes from the resource package's assets). */
    @Test
    public void pickingADayInTheDatePickerReloadsTheOverviewForThatDay() {
        ManagerTesting.post(URLService.getURL_SENT_SERVER(), "staff_id", "1008", "store_id", "501",
                "filepic", BmTesting.photo(RuntimeEnvironment.getApplication()));
        // Opens the full main activity, because the date picker is shown through the activity's
        // fragment manager.
        BoardMainActivity main = LoginTesting.openMain("board", BoardMainActivity.class, BoardMainFragment.class);
        assertEquals("Total : 1", text(main, R.id.txtTotal));

        BmTesting.click(main.findViewById(R.id.lyDatePicker));
        // The picker goes through the platform fragment manager, so pending transactions are run
        // before it is looked up by its tag.
        main.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Month 0 selects 11 January 2024, and the OK button then applies it.
        picker.onDayOfMonthSelected(2024, 0, 11);
        BmTesting.click(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        ManagerTesting.settle();

        // The date field shows the chosen day through Utils.dateDisplay, and the total for that
        // day is 0.
        assertEquals(Utils.dateDisplay(main, "2024-01-11", 1), text(main, R.id.txtDate));
        assertEquals("Total : 0", text(main, R.id.txtTotal));
    }

    @Test
    public void pcLeaveOverviewListsTheLeavesCoveringTheDay() {
        String today = Utils.today();
        // A leave with action_id 1 covering today from 08:00 to 17:00, which the leave overview
        // lists as one waiting entry.
        ManagerTesting.post(URLService.getURL_SEND_LEAVE(), "staff_id", "1008", "action_id", "1",
                "from", today + " 08:00:00", "to", today + " 17:00:00", "remark", "ไข้");
        AppCompatActivity host = PcTesting.host(new BoardPcLeaveFragment());
        assertEquals("Wait : 1", text(host, R.id.txtCountWait));
        assertEquals(1, ((RecyclerView) host.findViewById(R.id.recycler_Pc_leave)).getAdapter().getItemCount());
    }

    /** Topic การแต่งกาย on 2024-01-11: area BKK1 has one answer scored 2 and one scored 1. */
    @Test
    public void checkListReportCountsTheDaysAnswersPerArea() {
        ReportShopCheckFragment page = new ReportShopCheckFragment();
        AppCompatActivity host = PcTesting.host(page);
        // The date is set and settled before the topic is picked, since each change reloads the
        // report.
        page.onDateSet(null, 2024, 0, 11);
        ManagerTesting.settle();
        BmTesting.click(host.findViewById(R.id.lySpnTopic));
        BmTesting.pick("การแต่งกาย");
        ManagerTesting.settle();
        TableLayout areas = host.findViewById(R.id.lyArea);
        assertEquals("BKK1", ((TextView) areas.getChildAt(0).findViewById(R.id.txtArea)).getText().toString());
        // For that topic and day, the report totals two answers, one scored 2 and one scored 1.
        assertEquals("2", text(host, R.id.txtTotalAll));
        assertEquals("1", text(host, R.id.txtTotalTwo));
        assertEquals("1", text(host, R.id.txtTotalOne));
        assertEquals(View.GONE, host.findViewById(R.id.lyNoData).getVisibility());
    }

    @Test
    public void shopVisitHistoryListsTheVisitsOfTheDays() {
        ShopVisitHistoryFragment page = new ShopVisitHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        // Waits for the first load to fill the total, so the range query below runs after it.
        BackendStandIn.waitFor(() -> text(host, R.id.txtTotalDetail).startsWith("Total : "));
        // onViewClicked2 on the start field makes the next onDateSet fill the start date, and the
        // same is then done for the end date.
        page.onViewClicked2(host.findViewById(R.id.txtDateStart));
        page.onDateSet(null, 2024, 0, 1);
        page.onViewClicked2(host.findViewById(R.id.txtDateEnd));
        page.onDateSet(null, 2024, 0, 9);
        BmTesting.click(host.findViewById(R.id.btnSubmit));
        // 1 to 9 January 2024 holds two visits.
        BackendStandIn.waitFor(() -> text(host, R.id.txtTotalDetail).equals("Total : 2"));
    }
}
