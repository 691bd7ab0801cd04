/*
 * Runs StoreListPresenter.getStoreList against the local backend for two signed-in users and
 * checks which view callbacks fire, in what order, and with what stores. The anonymous view
 * records hide, successful and fail in the calls list and keeps the list passed to setupView,
 * while showDialogLoading is ignored. One test also round-trips a store through Parcels and an
 * Android Parcel.
 */
package com.oppo.th.staff.mvp.sales_store_list;

import android.content.Context;
import android.os.Parcel;

import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.models.SalesStoreListModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.utils.UserHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StoreListPresenterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds callback names in arrival order; JUnit builds a new test instance per test, so each
     * test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    private List<SalesStoreListModel> stores;

    private final StoreListMvp.StoreListView view = new StoreListMvp.StoreListView() {
        @Override public void showDialogLoading() { }
        @Override public void hideDialogLoading() { calls.add("hide"); }
        @Override public void setupView(List<SalesStoreListModel> data) { stores = data; }
        @Override public void showSuccessful() { calls.add("successful"); }
        @Override public void showFail() { calls.add("fail"); }
    };

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    private void signIn(String staffId, String groupId) {
        LoginModel model = new LoginModel();
        model.setStaff_id(staffId);
        model.setGroup_id(groupId);
        new UserHelper(context).createLoginSession(model, "user", "pass1234");
    }

    @Test
    public void givesTheUsersOwnStores() {
        signIn("1011", "14");
        new StoreListPresenter(context, view).getStoreList();
        // hideDialogLoading is expected last, so its arrival means the whole answer has been
        // handled.
        BackendStandIn.waitFor(() -> calls.contains("hide"));

        assertEquals("[successful, hide]", calls.toString());
        assertEquals(2, stores.size());
        SalesStoreListModel first = stores.get(0);
        // Joining the id and name as [id]name checks both fields in one assertion.
        assertEquals("[503]Rangsit Phone Center", "[" + first.getStore_id() + "]" + first.getStore_name());
        assertEquals(1, first.getTrade_flag());
        assertEquals(12, first.getOrg_id());
        assertEquals("Nonthaburi Phone Shop", stores.get(1).getStore_name());

        // The timing and competitor screens get the store through Parcels.wrap in an intent.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(first), 0);
        // Rewinds to the start; without it the read would begin after the data just written.
        parcel.setDataPosition(0);
        SalesStoreListModel copy = Parcels.unwrap(parcel.readParcelable(getClass().getClassLoader()));
        assertEquals("503 Rangsit Phone Center 1 12", copy.getStore_id() + " " + copy.getStore_name() + " " + copy.getTrade_flag() + " " + copy.getOrg_id());
    }

    @Test
    public void aUserWithoutStoresGetsTheNoDataState() {
        signIn("1001", "28");
        new StoreListPresenter(context, view).getStoreList();
        BackendStandIn.waitFor(() -> calls.contains("hide"));

        // setupView still gets a list, empty rather than null, otherwise stores.size() below would
        // throw.
        assertEquals("[fail, hide]", calls.toString());
        assertEquals(0, stores.size());
    }
}
