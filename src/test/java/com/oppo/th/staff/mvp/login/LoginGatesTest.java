/*
 * Checks two login gates from end to end: the birthday form and the COVID answer, each of which
 * changes what the next login returns. login drives LoginPresenter the way the login screen does.
 * It returns the model the presenter passed to IntentCheckBD, or null when the login ended in an
 * error. staffRow reads the stored staff record so the test can see what the form saved.
 */
package com.oppo.th.staff.mvp.login;

import android.content.Context;

import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.system.covid.presenter.CovidPresenter;
import com.oppo.th.staff.testing.BackendStandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The backend rules behind the login gates, driven as LoginActivity drives them. */
@RunWith(RobolectricTestRunner.class)
public class LoginGatesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LoginPresenterTest.RecordingView view = new LoginPresenterTest.RecordingView();
    /**
     * The presenter reports to the recording view borrowed from LoginPresenterTest.
     */
    private final LoginPresenter presenter = new LoginPresenter(context, view);

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    private LoginModel login(String user) {
        // Cleared first so the wait below cannot be met by the model from an earlier login.
        view.checked = null;
        presenter.login(user, "pass1234");
        // The wait ends on either outcome, an accepted login or a refused one.
        BackendStandIn.waitFor(() -> view.checked != null || view.error);
        return view.checked;
    }

    private static Map<String, String> staffRow(String staffId) {
        for (Map<String, String> row : BackendStandIn.rows("staff")) {
            if (staffId.equals(row.get("staff_id"))) return row;
        }
        // Returns null when no staff row has that id.
        return null;
    }

    @Test
    public void birthdayFromTheFormIsOnRecordAtTheNextLogin() {
        // A new staff member starts with the birthday not yet updated (0).
        assertEquals(0, login("newstaff").getIs_Update_Bod());

        // Year 1995 with today's month and day, so the stored birthday falls on the day the test
        // runs.
        String birthday = "1995" + new SimpleDateFormat("-MM-dd", Locale.US).format(new Date());
        presenter.sendBirthday(birthday, "1101700230708", 2);
        // Waits until staff 1028 has a non-empty birthday, then checks that the id card was saved
        // with it.
        BackendStandIn.waitFor(() -> !staffRow("1028").get("birthday").isEmpty());
        assertEquals("1101700230708", staffRow("1028").get("id_card"));

        LoginModel next = login("newstaff");
        // The next login reports the birthday as updated and, because it is today, as a birthday.
        assertEquals(1, next.getIs_Update_Bod());
        assertTrue(next.getIsbirthday());
    }

    @Test
    public void covidAnswerMarksTheStaffCheckedAtTheNextLogin() {
        LoginModel first = login("abm");
        // The first login shows the COVID check switched on and not yet answered, with group 32
        // among its groups.
        assertEquals(1, first.getCovidSettingModel().getCovidResultSeting());
        assertEquals(0, first.getCovidSettingModel().getCovidResultCheck());
        assertTrue(first.getCovidSettingModel().getCovidResultGroup().contains(32));

        // The view callback does nothing, because only the stored answer matters here.
        new CovidPresenter(context, setting -> { }).postCovid(1);
        BackendStandIn.waitFor(() -> !BackendStandIn.rows("covid_answer").isEmpty());
        assertEquals("1019", BackendStandIn.rows("covid_answer").get(0).get("staff_id"));

        // A fresh login now reports the check as done.
        assertEquals(1, login("abm").getCovidSettingModel().getCovidResultCheck());
    }
}
