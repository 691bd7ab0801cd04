/*
 * Two UI tests run after the backend reset and the "bm" sign-in, each hosting a fragment through
 * PcTesting.host. One submits a leave and checks the stored row and the locked form. The other
 * checks that the checklist refuses an incomplete set of answers and then shows the score.
 */
package com.oppo.th.staff.fragment.bm;

import com.oppo.th.staff.testing.PcTesting;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BmPagesTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        PcTesting.signIn(RuntimeEnvironment.getApplication(), "bm");
    }

    @Test
    public void leaveRequestIsStoredAndTodaysLeaveLocksTheForm() {
        AppCompatActivity host = PcTesting.host(new BmLeaveFragment());
        assertTrue(host.findViewById(R.id.btnSubmit).isEnabled());

        ((Spinner) host.findViewById(R.id.leaveType)).setSelection(1);
        BmTesting.click(host.findViewById(R.id.btnSubmit));
        BmTesting.confirm(host);
        // The status text becoming non-empty marks the reply as handled, after which the row and
        // the disabled submit are checked.
        BackendStandIn.waitFor(() -> ((TextView) host.findViewById(R.id.txtStatus)).length() > 0);

        List<Map<String, String>> leaves = BackendStandIn.rows("bm_leave");
        assertEquals("1", leaves.get(0).get("action_id"));
        assertEquals(Utils.today(), leaves.get(0).get("from"));
        assertFalse(host.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void checklistNeedsEveryAnswerThenShowsTheScore() {
        AppCompatActivity host = PcTesting.host(new PcActiveFragment());
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // Six adapter rows are expected, three of them questions with radio groups, which matches
        // the three entries of answers.
        assertEquals(6, list.getAdapter().getItemCount());
        // Below the PC picker the Next row is scrolled to; every question is still shown.
        list.scrollToPosition(5);
        // Idling the main looper lays out the scrolled rows so the Next button can be found.
        shadowOf(getMainLooper()).idle();

        BmTesting.click(list.findViewById(R.id.btnNext));
        // Pressing Next before answering shows the Thai prompt toast and no score.
        assertEquals("กรุณาตอบคำถามให้ครบทุกข้อ", ShadowToast.getTextOfLatestToast());

        int[] answers = {R.id.radioA, R.id.radioB, R.id.radioA};
        int question = 0;
        for (int row = 0; row < list.getChildCount(); row++) {
            RadioButton choice = list.getChildAt(row).findViewById(R.id.radioA);
            // Only question rows have radioA, so other rows are skipped and question counts up to
            // 3, the length of answers.
            if (choice != null) {
                BmTesting.click(list.getChildAt(row).findViewById(answers[question++]));
            }
        }
        BmTesting.click(list.findViewById(R.id.btnNext));
        BmTesting.settle();
        // The answers A, B, A must give a score of 250 out of 300.
        assertTrue(ShadowToast.showedToast("คะแนน 250 / 300"));
    }
}
