/*
 * Tests LoginPresenter against the backend: a right password, a wrong one, an empty password
 * caught before any request, the login reply surviving Parcel round trips, and the version check.
 * RecordingView keeps what the presenter reports, so each test can wait on it and then assert.
 * Replies arrive asynchronously, so each test waits until the view shows an outcome before
 * checking the session saved in UserHelper.
 */
package com.oppo.th.staff.mvp.login;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.testing.BackendStandIn;
import com.oppo.th.staff.utils.UserHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    /** Records what LoginPresenter tells the login screen. */
    static class RecordingView implements LoginMvp.LoginView {
        /**
         * Set by checkVersionApp, and null until the version reply arrives.
         */
        String version;
        /**
         * The model the presenter passes to IntentCheckBD after a successful login, and null until
         * then.
         */
        LoginModel checked;
        /**
         * Set when the presenter shows its error toast.
         */
        boolean error;
        /**
         * True between showDialog and dismissDialog, so false after a finished request means the
         * dialog was closed.
         */
        boolean loading;

        @Override public void checkVersionApp(String versionApi) { version = versionApi; }
        @Override public void showDialog() { loading = true; }
        @Override public void dismissDialog() { loading = false; }
        @Override public void showToastError() { error = true; }
        @Override public void IntentCheckBD(LoginModel loginModel) { checked = loginModel; }
        // The presenter never navigates itself; LoginActivity does after the gates.
        @Override public void IntentSuccessLogin(LoginModel loginModel) { }
        @Override public void toPcCheckIn(LoginModel loginModel) { }
        @Override public void toTraining() { }
        @Override public void toPcmApprove(LoginModel loginModel) { }
        @Override public void toBoardPc() { }
        @Override public void toSales(LoginModel loginModel) { }
        @Override public void toAsm(LoginModel loginModel) { }
        @Override public void toBmCheckIn(List<LoginModel.StoreList> list) { }
        @Override public void toRm() { }
        @Override public void toAssistant(LoginModel loginModel) { }
        @Override public void toAbm(LoginModel loginModel) { }
        @Override public void toTms(LoginModel loginModel) { }
        @Override public void toSalesAdmin(LoginModel loginModel) { }
        @Override public void toService() { }
        @Override public void toApproveService() { }
        @Override public void toDriver() { }
        @Override public void toDriverSellOut(LoginModel loginModel) { }
        @Override public void toApproveDriver() { }
        @Override public void toBackoffice(LoginModel loginModel) { }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingView view = new RecordingView();
    /**
     * Each test gets a new presenter and view, because JUnit builds a new instance of the class
     * for every test.
     */
    private final LoginPresenter presenter = new LoginPresenter(context, view);

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Test
    public void rightPasswordSavesTheSessionThenOpensTheGates() {
        presenter.login("pc", "pass1234");
        BackendStandIn.waitFor(() -> view.checked != null || view.error);

        // Group id 4 is the value the backend holds for the pc user, and the same value is saved
        // to UserHelper along with login status Y.
        assertEquals("4", view.checked.getGroup_id());
        assertEquals("4", new UserHelper(context).getGroup_id());
        assertEquals("Y", new UserHelper(context).getStatusLogin());
        // The loading dialog is closed once the reply has been handled.
        assertFalse(view.loading);
    }

    @Test
    public void wrongPasswordShowsTheErrorAndSavesNothing() {
        presenter.login("pc", "wrong");
        BackendStandIn.waitFor(() -> view.checked != null || view.error);

        assertNull(view.checked);
        // An empty group id shows that nothing from the session was saved.
        assertEquals("", new UserHelper(context).getGroup_id());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        // checkInputData returns false and shows the prompt by itself, with no request made and no
        // dialog shown.
        assertFalse(presenter.checkInputData("pc", ""));
        assertEquals("Please enter your username and password.", ShadowToast.getTextOfLatestToast());
        assertFalse(view.loading);
    }

    @Test
    public void loginReplyCrossesAParcelAsTheRoleMainsPassIt() {
        presenter.login("bm", "pass1234");
        BackendStandIn.waitFor(() -> view.checked != null || view.error);

        // The model goes through Parceler wrap, a real Parcel and unwrap, as happens when it is
        // passed between screens.
        LoginModel copy = Parcels.unwrap(throughParcel(Parcels.wrap(view.checked)));
        assertEquals("30", copy.getGroup_id());
        // The copy keeps its nested data, both the second store's name and the COVID group list.
        assertEquals("Lat Phrao Mobile", copy.getStore_list().get(1).getStore_name());
        assertEquals(view.checked.getCovidSettingModel().getCovidResultGroup(), copy.getCovidSettingModel().getCovidResultGroup());
        // The store list alone is also wrapped and sent, and it must keep 501 as its first store
        // id.
        List<LoginModel.StoreList> stores = Parcels.unwrap(throughParcel(Parcels.wrap(view.checked.getStore_list())));
        assertEquals("501", stores.get(0).getStore_id());
    }

    private static Parcelable throughParcel(Parcelable wrapped) {
        Parcel parcel = Parcel.obtain();
        // Written as a Parcelable, then read back from position 0, with the test class loader
        // supplied for reading it.
        parcel.writeParcelable(wrapped, 0);
        parcel.setDataPosition(0);
        return parcel.readParcelable(LoginPresenterTest.class.getClassLoader());
    }

    @Test
    public void versionCheckHandsTheServerVersionToTheScreen() {
        presenter.checkVersionApp();
        // Waits for the version reply, which the backend gives as 1.0.
        BackendStandIn.waitFor(() -> view.version != null);

        assertEquals("1.0", view.version);
    }
}
