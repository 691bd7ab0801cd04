/*
 * Creates one BM trade-in through ScanImeiInteractor, then checks that TimingListFragment lists it
 * and that its detail screen opens from the list. The two sends run in order, and one shared
 * listener counts their replies. The calculation is sent only after the timing reply has arrived.
 * The detail screen is built from the intent the list started, after a round trip through a
 * Parcel. The test ends by opening the zoom dialog of one photo.
 */
package com.oppo.th.staff.fragment.timing;

import com.oppo.th.staff.testing.PcTesting;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.timing.TimingTradeInHistoryActivity;
import com.oppo.th.staff.models.CalculateMobileResult;
import com.oppo.th.staff.models.ListAccessoryItem;
import com.oppo.th.staff.models.ListBuyItem;
import com.oppo.th.staff.models.ListConditionItem;
import com.oppo.th.staff.models.ListModelsItem;
import com.oppo.th.staff.models.ListProblemItem;
import com.oppo.th.staff.mvp.timing_create.ScanImeiInteractor;
import com.oppo.th.staff.mvp.timing_create.ScanImeiListener;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The month's trade-ins of the seeded BM, and one trade-in's detail. */
@RunWith(RobolectricTestRunner.class)
public class TimingListFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Test
    public void aReportedTradeInIsListedForItsMonthAndOpens() {
        BackendStandIn.reset();
        // The BM session is the user whose month list is checked.
        PcTesting.signIn(app, "bm");
        // The sale is keyed by IMEI and store, and the same map is sent with both calls.
        HashMap<String, String> sale = new HashMap<>();
        sale.put("imei", "861230000000011");
        sale.put("store_id", "501");
        // One photo file is reused for all four photo arguments below.
        String photo = BmTesting.photo(app).getPath();
        // The brand, model, storage and grade given here are the values the detail screen is
        // expected to show.
        CalculateMobileResult tradeIn = new CalculateMobileResult("Rivalphone", new ListModelsItem(21, "Rivalphone 10", 2, "128GB", 3800, 1000),
                new ListConditionItem(1, "สภาพดี", "A", 0), new ListBuyItem(1, "เงินสด", 0), true, true, 0, 0,
                Collections.<ListProblemItem>emptyList(), Collections.<ListAccessoryItem>emptyList());
        ScanImeiInteractor interactor = new ScanImeiInteractor(app);
        // Counts success replies from both sends through one listener; failures leave the count
        // unchanged, so a failure never satisfies the waits.
        final int[] answers = {0};
        ScanImeiListener.OnServiceListener count = new ScanImeiListener.OnServiceListener() {
            @Override public void callSuccess(String responseString) { answers[0]++; }
            @Override public void callFailure() { }
            @Override public void onProgress(long bytesWritten, long totalSize) { }
        };
        interactor.sendTiming(sale, count);
        // The calculation is sent only after the timing reply, so it never overtakes the first
        // call.
        BackendStandIn.waitFor(() -> answers[0] == 1);
        interactor.sendToCalculateMobile(sale, tradeIn, photo, photo, photo, photo, "1103700012345", "356000000000001", count);
        BackendStandIn.waitFor(() -> answers[0] == 2);

        AppCompatActivity host = PcTesting.host(new TimingListFragment());
        final RecyclerView list = host.findViewById(R.id.recyclerView);
        // Waits for one child view, since the list fills after the page is hosted.
        BackendStandIn.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Total : 1", ((TextView) host.findViewById(R.id.txtTotal)).getText().toString());
        BmTesting.click(list.getChildAt(0));

        // The started intent is written to a Parcel and read back, so the detail screen gets an
        // intent rebuilt from its parcelled form and its extras must survive parcelling.
        Parcel parcel = Parcel.obtain();
        shadowOf(host).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds to the start so that createFromParcel reads from the first byte written.
        parcel.setDataPosition(0);
        TimingTradeInHistoryActivity detail = Robolectric.buildActivity(TimingTradeInHistoryActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // The total is expected as 4,800, with a thousands separator.
        assertEquals("Rivalphone Rivalphone 10 128GB A 4,800", text(detail, R.id.txtBrand) + " " + text(detail, R.id.txtModel) + " "
                + text(detail, R.id.txtRom) + " " + text(detail, R.id.txtGrade) + " " + text(detail, R.id.txtTotal));

        // Tapping the fourth photo must open a dialog that holds an imageView.
        BmTesting.click(detail.findViewById(R.id.iv_4));
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing() && zoom.findViewById(R.id.imageView) != null);
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
