/*
 * Opens the sales list pages under a sales sign-in and checks their rows against the data
 * BackendStandIn serves after each reset. The row and rows helpers read the adapter of the
 * listSales ListView and turn each item into its string form, so the expected strings show how
 * each page formats an item. The order test also deletes an order from the list and checks both
 * the list and the store_order table.
 */
package com.oppo.th.staff.fragment.sales;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.testing.ManagerTesting;
import com.oppo.th.staff.testing.PcTesting;
import com.oppo.th.staff.testing.SalesTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SalesListPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void signIn() {
        BackendStandIn.reset();
        PcTesting.signIn(app, "sales");
    }

    private static String row(AppCompatActivity host, int position) {
        // String.valueOf gives the item's toString, and gives "null" for a null item instead of
        // throwing.
        return String.valueOf(((ListView) host.findViewById(R.id.listSales)).getAdapter().getItem(position));
    }

    private static int rows(AppCompatActivity host) {
        return ((ListView) host.findViewById(R.id.listSales)).getAdapter().getCount();
    }

    @Test
    public void storeListShowsTheUsersStores() {
        AppCompatActivity host = PcTesting.host(new SalesStoreListFragment());
        assertEquals(2, rows(host));
        // A store row reads the store id in brackets, followed by the store name.
        assertEquals("[501] Bang Na Phone Shop", row(host, 0));
    }

    @Test
    public void lowStockListsWhatRunsShort() {
        AppCompatActivity host = PcTesting.host(new SalesFillInFragment());
        assertEquals(1, rows(host));
        // A low-stock row is the store name, a line break, then the model, a colon and the
        // quantity.
        assertEquals("Bang Na Phone Shop\nHomephone X2 Pro : 4", row(host, 0));
    }

    @Test
    public void stockListsEveryStoreProduct() {
        AppCompatActivity host = PcTesting.host(new SalesStockFragment());
        // The stock page uses its own listStock view, so it is read directly and not through the
        // rows helper.
        assertEquals(3, ((ListView) host.findViewById(R.id.listStock)).getAdapter().getCount());
    }

    @Test
    public void anOrderOfTheChosenStoreCanBeDeleted() {
        AppCompatActivity host = PcTesting.host(new OrderFragment());
        // The page is settled first because its rows are counted straight after hosting.
        ManagerTesting.settle();
        assertEquals(2, rows(host));
        // An order row is the order number, two spaces and its date, with the total on the next
        // line.
        assertEquals("SO-501-1  2024-05-02\n15980", row(host, 0));

        ListView list = host.findViewById(R.id.listSales);
        // Tapping the first row asks whether to delete that order, and SalesTesting.yes answers
        // the dialog.
        list.performItemClick(null, 0, 0);
        SalesTesting.yes();

        assertEquals(1, rows(host));
        // Null means no store_order row still has the sn SO-501-1.
        assertNull(BackendStandIn.rows("store_order").stream().filter(o -> o.get("sn").equals("SO-501-1")).findFirst().orElse(null));
    }
}
