/*
 * Robolectric tests of the Thai ID card check digit and the date checks in Utils, and of how
 * UserHelper keeps a login session and a once-a-day flag in shared preferences.
 */
package com.oppo.th.staff.utils;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.staff.models.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void idCardNeedsTheThaiCheckDigit() {
        // 1-1017-00230-71-?: sum of digit*(13-i) = 148, (11 - 148 % 11) % 10 = 6
        assertTrue(Utils.CheckIdCard("1101700230716"));
        // Only the last digit differs from the valid number above, so the check digit alone makes
        // it fail.
        assertFalse(Utils.CheckIdCard("1101700230719"));
    }

    @Test
    public void withinRangeCountsBothEndsAndOnlyTheDay() {
        // The tested day equals the start day, although the start carries 08:30, so only dates are
        // compared.
        assertTrue(Utils.isWithinRange("2024-03-10", "2024-03-10 08:30:00", "2024-03-12"));
        // One day past the end fails.
        assertFalse(Utils.isWithinRange("2024-03-13", "2024-03-10 08:30:00", "2024-03-12"));
    }

    @Test
    public void fromMustNotBeAfterTo() {
        assertTrue(Utils.isCheckDateFromTo("2024-03-10 09:00:00", "2024-03-10 18:00:00"));
        // From a day later fails even though its clock time is earlier than to's.
        assertFalse(Utils.isCheckDateFromTo("2024-03-11 09:00:00", "2024-03-10 18:00:00"));
    }

    @Test
    public void loginSessionStartsTodayAndTheGreetingFlagLastsOnlyToday() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginModel model = LoganSquare.parse("{\"success\":\"COMPLETE\",\"staff_id\":\"101\",\"group_id\":\"4\"}", LoginModel.class);
        UserHelper helper = new UserHelper(context);

        helper.createLoginSession(model, "pc01", "secret");

        assertEquals(Utils.getDateNow(), helper.getCreate_at());
        assertEquals("Y", helper.getStatusLogin());
        // A fresh UserHelper reads the same staff id, so the session is kept in preferences, not
        // in the helper.
        assertEquals("101", new UserHelper(context).getStaffId());
        // A new session leaves the greeting flag unset.
        assertFalse(helper.getLoginToday());
        helper.checkLoginToday(true);
        assertTrue(helper.getLoginToday());
        // a flag set on another day no longer counts
        context.getSharedPreferences("staff_session", Context.MODE_PRIVATE).edit()
                .putString("login_today", Utils.addDate(Utils.getDateNow(), -1)).commit();
        // Yesterday's date, written straight under login_today, reads as not today.
        assertFalse(helper.getLoginToday());
    }
}
