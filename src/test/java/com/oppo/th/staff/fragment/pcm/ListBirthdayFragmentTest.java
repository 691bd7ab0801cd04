/*
 * A Robolectric test of the birthday list under a leader: it writes a login session for staff 1003
 * (group 5) with UserHelper, attaches ListBirthdayFragment to a plain FragmentActivity, and waits
 * out the first load. It then changes the month spinner and checks that exactly one row, with its
 * name and staff code, is listed.
 */
package com.oppo.th.staff.fragment.pcm;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.utils.UserHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ListBirthdayFragmentTest {

    @BeforeClass
    public static void startBackend() {
        // Started once; this class never resets it, and its single test reads only seeded staff.
        BackendStandIn.start();
    }

    /** ASM 1003 picks April: only สุดา (PC 1008, two levels below) is listed, not 1015 (April, elsewhere). */
    @Test
    public void listsTheStaffUnderTheLeaderBornInThePickedMonth() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginModel model = new LoginModel();
        model.setStaff_id("1003");
        model.setGroup_id("5");
        // The session is written with UserHelper directly, so the fragment reads it the way it
        // would after a real login.
        new UserHelper(activity).createLoginSession(model, "asm", "pass1234");

        ListBirthdayFragment fragment = new ListBirthdayFragment();
        // commitNow makes the fragment's view exist as soon as this line returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View page = fragment.getView();
        final RecyclerView list = page.findViewById(R.id.recyclerView);
        final View noData = page.findViewById(R.id.lyNoData);
        // The current month loads first; wait for it so its answer cannot land after April's.
        BackendStandIn.waitFor(() -> list.getAdapter().getItemCount() > 0 || noData.getVisibility() == View.VISIBLE);

        ((Spinner) page.findViewById(R.id.spnMonth)).setSelection(3);
        // Waiting on the first row's birthday text, not just on the count, rules out reading the
        // previous month's list.
        BackendStandIn.waitFor(() -> list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.txtBirthday)).getText().toString().startsWith("1995-04"));

        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("สุดา แก้วใส", ((TextView) row.findViewById(R.id.txtStaffName)).getText().toString());
        assertEquals("ST1008", ((TextView) row.findViewById(R.id.txtStaffCode)).getText().toString());
        // With a row present, the empty-state view must be hidden.
        assertEquals(View.GONE, noData.getVisibility());
    }
}
