/*
 * Walks a sales user through creating and editing a pre-sale order in CreatePreSaleActivity and
 * checks the pre_sale rows BackendStandIn stores. newOrderFromSiamDistribution resets the backend,
 * signs in as sales and picks a distributor and its address; each test then picks an order type
 * and calls saveThroughBothSteps, whose second proceed saves the order. The reset happens inside
 * that helper rather than in a @Before method, so each test has to start through it.
 */
package com.oppo.th.staff.fragment.sales;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.sales.CreatePreSaleActivity;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.BmTesting;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SalesTesting;
import com.stepstone.stepper.StepperLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreSaleTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Test
    public void aNewOrderIsSavedAndListedThenOpensForEditing() {
        CreatePreSaleActivity create = newOrderFromSiamDistribution();
        BmTesting.click(create.findViewById(R.id.lySelectOrderType));
        // The order type is chosen by its visible label.
        BmTesting.pick("Urgent");
        ((EditText) create.findViewById(R.id.edtRemark)).setText("Before promotion");
        saveThroughBothSteps(create);

        Map<String, String> order = BackendStandIn.rows("pre_sale").get(0);
        // All stored fields are joined with spaces and checked at once: PS00001 for the first
        // order after a reset, staff 1010, distributor D01, warehouse W1, shipping S02, order type
        // 2 for Urgent, the remark and status 1.
        assertEquals("PS00001 1010 D01 W1 S02 2 Before promotion 1", order.get("presales_no") + " " + order.get("staff_id") + " "
                + order.get("distributor_id") + " " + order.get("warehouse_id") + " " + order.get("shipping_id") + " "
                + order.get("order_type") + " " + order.get("sell_remark") + " " + order.get("status"));
        // A successful save closes the create screen.
        assertTrue(create.isFinishing());

        AppCompatActivity history = PcTesting.host(new PreSaleFragment());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // Opening the listed order brings CreatePreSaleActivity back with the saved number and
        // remark filled in.
        SalesTesting.row(list, 0).performClick();
        CreatePreSaleActivity edit = SalesTesting.opened(history, CreatePreSaleActivity.class);
        assertEquals("PS00001", ((TextView) edit.findViewById(R.id.txtPresaleNumber)).getText().toString());
        assertEquals("Before promotion", ((EditText) edit.findViewById(R.id.edtRemark)).getText().toString());
    }

    @Test
    public void anEditedOrderIsSavedWithTheNewlyPickedDateAndTime() {
        CreatePreSaleActivity create = newOrderFromSiamDistribution();
        BmTesting.click(create.findViewById(R.id.lySelectOrderType));
        BmTesting.pick("Urgent");
        saveThroughBothSteps(create);

        AppCompatActivity history = PcTesting.host(new PreSaleFragment());
        SalesTesting.row((RecyclerView) history.findViewById(R.id.recyclerView), 0).performClick();
        CreatePreSaleActivity edit = SalesTesting.opened(history, CreatePreSaleActivity.class);
        // The edit screen's load has to finish before its first step is driven.
        ManagerTesting.settle();
        // The first fragment in the manager is taken to be step one of the stepper.
        PreSaleStep1Fragment step1 = (PreSaleStep1Fragment) edit.getSupportFragmentManager().getFragments().get(0);
        // The month is zero-based, so (2031, 2, 7) is stored as 2031-03-07, and (9, 5, 0) as
        // 09:05:00.
        step1.onDateSet(null, 2031, 2, 7);
        step1.onTimeSet(null, 9, 5, 0);
        saveThroughBothSteps(edit);

        assertEquals("2031-03-07 09:05:00", BackendStandIn.rows("pre_sale").get(0).get("request_date"));
    }

    @Test
    public void anotherDistributorNeedsItsOwnAddressBeforeTheOrderGoesOn() {
        CreatePreSaleActivity create = newOrderFromSiamDistribution();
        // Switching to another distributor after Siam Distribution's address was picked leaves no
        // address chosen for the new one.
        BmTesting.click(create.findViewById(R.id.lySelectDistributor));
        BmTesting.pick("North Trading");
        ManagerTesting.settle();
        BmTesting.click(create.findViewById(R.id.lySelectOrderType));
        BmTesting.pick("Urgent");
        saveThroughBothSteps(create);

        // With no address for the new distributor the order is not saved, so the table stays
        // empty.
        assertTrue(BackendStandIn.rows("pre_sale").isEmpty());
    }

    /** The sales user opens a new order and picks Siam Distribution and its address. */
    private CreatePreSaleActivity newOrderFromSiamDistribution() {
        BackendStandIn.reset();
        PcTesting.signIn(app, "sales");
        AppCompatActivity page = PcTesting.host(new PreSaleFragment());
        // The floating button opens the create activity, which SalesTesting.opened builds from the
        // started Intent.
        BmTesting.click(page.findViewById(R.id.fabCreate));
        CreatePreSaleActivity create = SalesTesting.opened(page, CreatePreSaleActivity.class);

        BmTesting.click(create.findViewById(R.id.lySelectDistributor));
        BmTesting.pick("Siam Distribution");
        // Picking a distributor loads its addresses, so pending work settles before the address
        // list is opened.
        ManagerTesting.settle();
        BmTesting.click(create.findViewById(R.id.lySelectShipingAddress));
        BmTesting.pick("12 Rama 9 Road, Bangkok");
        return create;
    }

    /** Goes through both steps of the order, the last one saving it. */
    private static void saveThroughBothSteps(CreatePreSaleActivity order) {
        // The first proceed moves from step one to step two and is settled with BmTesting; the
        // second saves, and ManagerTesting.settle lets the save request finish before the test
        // reads the table.
        StepperLayout stepper = order.findViewById(R.id.stepperLayout);
        stepper.proceed();
        BmTesting.settle();
        stepper.proceed();
        ManagerTesting.settle();
    }
}
