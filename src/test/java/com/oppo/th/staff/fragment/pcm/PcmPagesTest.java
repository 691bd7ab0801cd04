/*
 * Robolectric tests of the PC manager's and ASM's pages: check-in history with a building filter,
 * a PC's personal report, setting a day off, the check-list report, new-PC training, the questions
 * menu, the PC Active check with a photo, and visit history. Each test resets the backend, creates
 * its data through the PC helpers or the screens themselves, signs in as the user the page needs,
 * and then waits or settles before reading views and backend rows. The local row helper binds list
 * items on its own, so rows can be read without a layout pass.
 */
package com.oppo.th.staff.fragment.pcm;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pcm.AddNewPcActivity;
import com.oppo.th.staff.activity.pcm.PcmSetOffDateActivity;
import com.oppo.th.staff.activity.pcm.PcmMainActivity;
import com.oppo.th.staff.activity.pcm.PersonalReportActivity;
import com.oppo.th.staff.activity.pcm.pc_management.HistoryReportActivity;
import com.oppo.th.staff.activity.pcm.pc_management.PcCheckInHistoryActivity;
import com.oppo.th.staff.activity.pcm.pc_management.SetPcOffDateActivity;
import com.oppo.th.staff.fragment.bm.PcActiveFragment;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.LoginTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SalesTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PC manager's pages: history with filters, report, day off, check-list report, training, menus, visits. */
@RunWith(RobolectricTestRunner.class)
public class PcmPagesTest {

    /**
     * The application context; sign-in and check-in helpers keep the session in it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        // Each test starts from the seeded tables, so rows(...).get(0) and the totals count only
        // this test's data.
        BackendStandIn.reset();
    }

    /** A row as the list shows it (bound afresh, so no layout pass is needed). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // Unlike waiting for a laid-out holder, this creates and binds a holder directly, so it
        // works even when the list has no children yet.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * 1008 checks in at 501 (Central Bangna), 1009 at 502 (Union Mall); both are PCM 1005's. Picking
     * Union Mall alone sends building_id "[2]" and the list and totals follow.
     */
    @Test
    public void checkInHistoryCountsAndFiltersByTheBuildingsChosen() {
        // Two PCs of the same PCM check in at two buildings, which gives the filter something to
        // split.
        PcTesting.signIn(context, "pc");
        PcTesting.checkIn(context, "501");
        PcTesting.signIn(context, "pc_training");
        PcTesting.checkIn(context, "502");
        PcTesting.signIn(context, "pcm");

        PcCheckInHistoryActivity history = Robolectric.buildActivity(PcCheckInHistoryActivity.class).setup().get();
        View page = history.getWindow().getDecorView();
        RecyclerView list = history.findViewById(R.id.recycler_view_pcm);
        // Both the list count and the total line are awaited, since they can update separately.
        BackendStandIn.waitFor(() -> list.getAdapter().getItemCount() == 2 && text(page, R.id.txtTotal).equals("Total : 2 / 2 PC"));
        assertEquals("Wait : 2", text(page, R.id.txtCountWait));

        // The all-buildings box is clicked before the multi-building picker is used.
        BmTesting.click(history.findViewById(R.id.chkBuildingAll));
        BmTesting.click(history.findViewById(R.id.multi_building));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 in the picker is the second building; the positive button then applies the choice
        // and reloads.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendStandIn.waitFor(() -> list.getAdapter().getItemCount() == 1 && text(page, R.id.txtCountWait).equals("Wait : 1"));
        assertEquals("ST1009  Ploy Suksan", text(row(list, 0), R.id.txtName));
        // The first number follows the filter (1); the second stays the PCM's whole team (2).
        assertEquals("Total : 1 / 2 PC", text(page, R.id.txtTotal));
    }

    @Test
    public void reportOfThePickedPcShowsTodaysCheckIn() {
        PcTesting.signIn(context, "pc");
        PcTesting.checkIn(context, "501");
        PcTesting.signIn(context, "pcm");

        HistoryReportActivity pcs = Robolectric.buildActivity(HistoryReportActivity.class).setup().get();
        ManagerTesting.settle();
        ListView list = pcs.findViewById(R.id.listPc);
        assertEquals("ST1008  สุดา แก้วใส", text(list.getChildAt(0), android.R.id.text1));
        // Opening the first PC's entry starts its personal report.
        list.performItemClick(list.getChildAt(0), 0, 0);

        PersonalReportActivity report = SalesTesting.opened(pcs, PersonalReportActivity.class);
        ListView days = report.findViewById(R.id.listviewReport);
        // Today's check-in is the only day listed, shown in Utils.dateDisplay's format 1.
        BackendStandIn.waitFor(() -> days.getAdapter().getCount() == 1);
        assertEquals(Utils.dateDisplay(report, Utils.today(), 1), ((TextView) days.getAdapter().getView(0, null, days)
                .findViewById(android.R.id.text1)).getText().toString());
        assertEquals("สุดา แก้วใส", text(report.getWindow().getDecorView(), R.id.txtStaffName));
    }

    @Test
    public void dayOffSetForAPcIsStoredAsAnApprovedDayOff() {
        PcTesting.signIn(context, "pcm");
        SetPcOffDateActivity pcs = Robolectric.buildActivity(SetPcOffDateActivity.class).setup().get();
        ManagerTesting.settle();
        ListView list = pcs.findViewById(R.id.listPc);
        // The first PC in the list is 1008, whose store name then shows on the form.
        list.performItemClick(list.getChildAt(0), 0, 0);

        PcmSetOffDateActivity setOff = SalesTesting.opened(pcs, PcmSetOffDateActivity.class);
        assertEquals("Bang Na Phone Shop", text(setOff.getWindow().getDecorView(), R.id.txtStore));
        // Submit asks for confirmation; the row is written only after confirming and settling.
        BmTesting.click(setOff.findViewById(R.id.btnSubmit));
        BmTesting.confirm(setOff);
        ManagerTesting.settle();

        Map<String, String> dayOff = BackendStandIn.rows("pc_leave").get(0);
        assertEquals("1008", dayOff.get("staff_id"));
        // A manager-set day off is stored as action 4, starting at midnight today, already
        // approved with status Y.
        assertEquals("4", dayOff.get("action_id"));
        assertEquals(Utils.today() + " 00:00:00", dayOff.get("from"));
        assertEquals("Y", dayOff.get("status"));
        assertTrue(setOff.isFinishing());
    }

    /** Topic 1 in January 2024: BKK1 has two answers scored 2 and one scored 1 (February's is left out). */
    @Test
    public void checkListReportCountsTheMonthsAnswersPerArea() {
        PcTesting.signIn(context, "pcm");
        CheckListHistoryFragment page = new CheckListHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        ((Spinner) host.findViewById(R.id.spnTopic)).setSelection(1);
        // Calendar months are zero-based, so month 0 is January; the test's comment gives the
        // expected counts for that month.
        page.onDateSet(null, 2024, 0, 1);
        BackendStandIn.waitFor(() -> text(host.getWindow().getDecorView(), R.id.txtTotalAll).equals("3"));

        assertEquals("BKK1", text(host.findViewById(R.id.lyArea), R.id.txtArea));
        // Only BKK1 has answers, two scored 2 and one scored 1, so the totals are 2, 1, 0 and 3 in
        // all.
        assertEquals("2", text(host.findViewById(R.id.lyArea), R.id.txtCountTwo));
        assertEquals("2", text(host.getWindow().getDecorView(), R.id.txtTotalTwo));
        assertEquals("1", text(host.getWindow().getDecorView(), R.id.txtTotalOne));
        assertEquals("0", text(host.getWindow().getDecorView(), R.id.txtTotalZero));
        assertEquals("3", text(host.getWindow().getDecorView(), R.id.txtTotalAll));
    }

    @Test
    public void newPcRegisteredTodayJoinsTheTrainingHistory() {
        PcTesting.signIn(context, "pcm");
        AddNewPcActivity form = Robolectric.buildActivity(AddNewPcActivity.class).setup().get();
        // The hospital and province spinners fill in after the form opens, so the form is filled
        // only once they hold their 3 and 1 entries.
        BackendStandIn.waitFor(() -> ((Spinner) form.findViewById(R.id.spnHospital3)).getCount() == 3
                && ((Spinner) form.findViewById(R.id.spnProvince)).getCount() == 1);
        ManagerTesting.settle();
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("สมปอง");
        ((EditText) form.findViewById(R.id.edtLastName)).setText("ใจดี");
        ((EditText) form.findViewById(R.id.edtIdCard)).setText("1101700203450");
        ((EditText) form.findViewById(R.id.edtPhone)).setText("0812345678");
        BmTesting.click(form.findViewById(R.id.btnSave));
        ManagerTesting.settle();
        // A successful save closes the form.
        assertTrue(form.isFinishing());

        AppCompatActivity host = PcTesting.host(new PcTrainingFragment());
        RecyclerView list = host.findViewById(R.id.recyclerViewNewPc);
        assertEquals(1, list.getAdapter().getItemCount());
        // The listed name is the typed first and last name with a title before it.
        assertEquals("นายสมปอง ใจดี", text(row(list, 0), android.R.id.text1));
        assertEquals(View.GONE, host.findViewById(R.id.lyNoData).getVisibility());
    }

    @Test
    public void questionMenuOpensThePcActiveCheckList() {
        PcTesting.signIn(context, "pcm");
        AppCompatActivity host = PcTesting.host(new SubMenuQuestionFragment());
        RecyclerView menu = host.findViewById(R.id.recycler_view);
        assertEquals("PC Active Check List", text(menu.getChildAt(1), R.id.txtTitle));
        BmTesting.click(menu.getChildAt(1));
        // The second menu item swaps PcActiveFragment into the frame.
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof PcActiveFragment);
    }

    /**
     * pcm, from the login screen: Questions, PC Active, checks the first PC with full answers and a
     * photo, then the second without one; the month's PC Active history of BKK1 counts both.
     */
    @Test
    public void aPcActiveCheckWithAPhotoIsSentAndCountedInTheHistory() {
        // Camera permission is granted so the photo button starts the camera activity instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PcmMainActivity main = LoginTesting.openMain("pcm", PcmMainActivity.class, PcmHomeFragment.class);
        RecyclerView menu = LoginTesting.openPage(main, R.id.nav_view_pcm, R.id.nav_questions).getView().findViewById(R.id.recycler_view);
        BmTesting.click(menu.getChildAt(1));
        BackendStandIn.settle();
        View page = main.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
        // The PC spinner starts on PC 1008.
        assertEquals("ST1008 สุดา แก้วใส", ((Spinner) page.findViewById(R.id.spnPc)).getSelectedItem());

        BmTesting.click(page.findViewById(R.id.btnPhoto));
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        // The camera result is fed an 8×8 bitmap under the "data" extra, the key where a camera
        // capture intent returns its thumbnail.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        sendFullAnswers(page);
        assertEquals("บันทึกข้อมูลเรียบร้อย", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> answers = BackendStandIn.rows("check_list_answer");
        Map<String, String> sent = answers.get(answers.size() - 1);
        // The fields read topic 0, PC 1008, PCM 1005, area 1, score 2, and a photo name built from
        // the topic, the PC and today's date.
        assertEquals("0 1008 1005 1 2 check_list_0_1008_" + Utils.today() + ".jpg", sent.get("topic_id") + " " + sent.get("pc_id")
                + " " + sent.get("pcm_id") + " " + sent.get("area_id") + " " + sent.get("score") + " " + sent.get("filepic"));

        // The next PC's check, with no photo taken for it, carries none.
        ((Spinner) page.findViewById(R.id.spnPc)).setSelection(1);
        BackendStandIn.settle();
        // Changing the PC clears the previous PC's photo.
        assertNull(((ImageView) page.findViewById(R.id.imgPhoto)).getDrawable());
        sendFullAnswers(page);
        answers = BackendStandIn.rows("check_list_answer");
        // With no photo, filepic is sent as an empty string.
        assertEquals("", answers.get(answers.size() - 1).get("filepic"));

        View history = LoginTesting.openPage(main, R.id.nav_view_pcm, R.id.nav_history_check_list).getView();
        ((Spinner) history.findViewById(R.id.spnArea)).setSelection(1);
        BackendStandIn.settle();
        TableLayout areas = history.findViewById(R.id.lyArea);
        assertEquals("PC Active", ((Spinner) history.findViewById(R.id.spnTopic)).getSelectedItem());
        assertEquals(1, areas.getChildCount());
        assertEquals("BKK1 2", text(areas, R.id.txtArea) + " " + text(areas, R.id.txtCountTwo));
        // Both sends counted at full score: one area row with 2 and a total of 2.
        assertEquals("2", text(history, R.id.txtTotalAll));
    }

    /** Answers every PC Active question with its full score and sends. */
    private static void sendFullAnswers(View page) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Scrolling and then idling the main looper makes a holder exist for the position
            // before it is read.
            list.scrollToPosition(position);
            shadowOf(getMainLooper()).idle();
            View full = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.radioA);
            // Rows without radioA get no click and are passed over.
            if (full != null) BmTesting.click(full);
        }
        // The send button is looked up among the list's own views.
        BmTesting.click(list.findViewById(R.id.btnNext));
        BackendStandIn.settle();
    }

    /**
     * An ASM (area BKK1) opens the week from Friday to Thursday that holds today (the month is
     * read right), then asks for 8-14 January 2024: BKK1's three visits and its progress.
     */
    @Test
    public void visitHistoryListsTheVisitsOfTheDatesWithTheAreasProgress() throws Exception {
        PcTesting.signIn(context, "asm");
        PcmAsmVisitHistoryFragment page = new PcmAsmVisitHistoryFragment();
        AppCompatActivity host = PcTesting.host(page);
        ManagerTesting.settle();
        View root = host.getWindow().getDecorView();

        // The header reads "Date :" and then two dd/MM/yyyy dates joined by " - "; Locale.US keeps
        // parsing independent of the device locale.
        String[] range = text(root, R.id.txtDateDetail).replace("Date :", "").split(" - ");
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar start = Calendar.getInstance();
        start.setTime(format.parse(range[0]));
        // The default week starts on a Friday, and adding 6 days must give the shown end date, a
        // Thursday; this also checks the month was read right.
        assertEquals(Calendar.FRIDAY, start.get(Calendar.DAY_OF_WEEK));
        start.add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(range[1], format.format(start.getTime()));

        // onViewClicked3 chooses which field the next onDateSet fills: start first, then end, with
        // month 0 meaning January.
        page.onViewClicked3(host.findViewById(R.id.txtDateStart));
        page.onDateSet(null, 2024, 0, 8);
        page.onViewClicked3(host.findViewById(R.id.txtDateEnd));
        page.onDateSet(null, 2024, 0, 14);
        BmTesting.click(host.findViewById(R.id.btnSubmit));
        ManagerTesting.settle();

        assertEquals(3, ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("2", text(root, R.id.total_shop));
        // The two percentages match a base of the 2 shops: 2 of 2 gives 100.0% and 1 of 2 gives
        // 50.0%.
        assertEquals("2 (100.0%)", text(root, R.id.total_sales));
        assertEquals("1 (50.0%)", text(root, R.id.total_tms));
    }
}
