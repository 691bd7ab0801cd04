/*
 * Checks trade-in pricing in two ways. The first test reuses TimingCreateTest's openForm and
 * lookUp, presses btnTradeIn, and walks CalculateMobileActivity's StepperLayout page by page. It
 * then hands the activity's result back to the timing form as the system would. The second test
 * builds a CalculateMobileResult directly to check its floor at zero and its sums. Each test
 * starts from a reset backend, a "bm" sign-in and a check-in at store 501.
 */
package com.oppo.th.staff.activity.timing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.oppo.th.staff.R;
import com.oppo.th.staff.models.CalculateMobileResult;
import com.oppo.th.staff.models.ListAccessoryItem;
import com.oppo.th.staff.models.ListBuyItem;
import com.oppo.th.staff.models.ListConditionItem;
import com.oppo.th.staff.models.ListModelsItem;
import com.oppo.th.staff.models.ListProblemItem;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.BmTesting;
import com.stepstone.stepper.StepperLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static com.oppo.th.staff.activity.timing.TimingCreateTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pricing a trade-in from the timing form of store 501 (organisation 11). */
@RunWith(RobolectricTestRunner.class)
public class CalculateMobileTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        PcTesting.signIn(RuntimeEnvironment.getApplication(), "bm");
        BmTesting.checkIn(RuntimeEnvironment.getApplication(), "501");
    }

    @Test
    public void aTradeInIsPricedStepByStepAndShownInTheForm() {
        // The phone is looked up before btnTradeIn is pressed, so the form already knows the model
        // when the steps start.
        TimingCreateActivity form = TimingCreateTest.openForm();
        TimingCreateTest.lookUp(form, TimingCreateTest.HERO_PHONE);
        BmTesting.click(form.findViewById(R.id.btnTradeIn));
        // The form starts the steps for a result; this Intent is kept so receiveResult can match
        // the reply to that request.
        Intent start = shadowOf(form).getNextStartedActivityForResult().intent;
        CalculateMobileActivity steps = Robolectric.buildActivity(CalculateMobileActivity.class, start).setup().get();
        StepperLayout stepper = steps.findViewById(R.id.stepperLayout);

        final RecyclerView brands = steps.findViewById(R.id.rccv_brand);
        // Brands load asynchronously, so both rows are awaited before the first is picked.
        BackendStandIn.waitFor(() -> brands.getChildCount() == 2);
        BmTesting.click(brands.getChildAt(0));
        next(stepper);
        final Spinner rom = steps.findViewById(R.id.spnRom);
        // The ROM spinner is filled only after the brand step, so its two entries are awaited
        // before index 1 is chosen.
        BackendStandIn.waitFor(() -> rom.getCount() == 2);
        rom.setSelection(1);
        next(stepper);
        ((Spinner) steps.findViewById(R.id.spnCondition)).setSelection(1);
        ((Spinner) steps.findViewById(R.id.spnBuy)).setSelection(1);
        // Problems and accessories are child views of LinearLayouts: the second problem and the
        // first accessory are tapped.
        BmTesting.click(((LinearLayout) steps.findViewById(R.id.lyProblem)).getChildAt(1));
        BmTesting.click(((LinearLayout) steps.findViewById(R.id.lyAccessory)).getChildAt(0));
        next(stepper);

        // The last proceed finishes the steps with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(steps).getResultCode());
        // As the system hands it back: written to a parcel and read again.
        Parcel parcel = Parcel.obtain();
        shadowOf(steps).getResultIntent().writeToParcel(parcel, 0);
        // The position is rewound to 0 so createFromParcel reads from the start of what was just
        // written.
        parcel.setDataPosition(0);
        // The rebuilt Intent reaches the form as a reply to the start Intent, the same path a real
        // activity result takes.
        shadowOf(form).receiveResult(start, Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel));

        // 3,800 (128GB) - 500 (condition B) - 400 (battery) + 100 (box) + 1,000 support + 500 instalments
        assertEquals("Rivalphone / Rivalphone 10 / 128GB / 4,500", text(form, R.id.txtBrand) + " / "
                + text(form, R.id.txtModel) + " / " + text(form, R.id.txtRom) + " / " + text(form, R.id.txtTotal));
    }

    @Test
    public void faultsCannotTakeTheValueBelowNothing() {
        // 3,000 for 64GB, minus 500 for condition B, minus 1,500 and 2,500 for the two problems,
        // comes to -1,500, which getValue reports as 0. getTotal then adds 1,000 and 500 on top of
        // that 0, giving 1,500. getProblem joins the problem ids with a comma.
        CalculateMobileResult result = new CalculateMobileResult("Rivalphone", new ListModelsItem(21, "Rivalphone 10", 1, "64GB", 3000, 1000),
                new ListConditionItem(2, "มีรอยขีดข่วน", "B", 500), new ListBuyItem(2, "ผ่อนชำระ", 500), true, true, 0, 0,
                Arrays.asList(new ListProblemItem(1, "จอแตก", 1500), new ListProblemItem(3, "เปิดไม่ติด", 2500)),
                Collections.<ListAccessoryItem>emptyList());
        assertEquals(0, result.getValue());
        assertEquals(1500, result.getTotal());
        assertEquals("1,3", result.getProblem());
    }

    /**
     * The looper is idled before proceed so pending selections and loads reach the current step,
     * and after it so the next step's views exist before they are touched.
     */
    private static void next(StepperLayout stepper) {
        shadowOf(Looper.getMainLooper()).idle();
        stepper.proceed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
