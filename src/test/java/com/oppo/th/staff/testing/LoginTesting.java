// Test helpers that reach a page as the user does: sign in on LoginActivity, open the main screen
// the login starts, and pick a drawer item.
package com.oppo.th.staff.testing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.LoginActivity;
import com.oppo.th.staff.system.covid.CovidAlertFragment;
import com.oppo.th.staff.utils.UserHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public final class LoginTesting {

    private LoginTesting() {
    }

    /** Types the name and password, presses OK and lets the answers (and the covid question) through. */
    public static LoginActivity login(String user, String password) {
        Context context = RuntimeEnvironment.getApplication();
        // No auto-login of the previous user, and no birthday greeting on a seeded birthday.
        new UserHelper(context).statusLogin("N");
        new UserHelper(context).checkLoginToday(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BackendStandIn.settle();
        ((EditText) login.findViewById(R.id.edtUser)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btOk).performClick();
        BackendStandIn.settle();
        Fragment covid = login.getSupportFragmentManager().findFragmentByTag("tag");
        if (covid instanceof CovidAlertFragment) {
            covid.getView().findViewById(R.id.btnSelect1).performClick();
        }
        return login;
    }

    /** Signs in and starts the main screen the login opened, with its home page (in R.id.frame) shown. */
    public static <T extends AppCompatActivity> T openMain(String user, Class<T> main, Class<?> home) {
        LoginActivity login = login(user, "pass1234");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(user, main.getName(), next.getComponent().getClassName());
        assertTrue(user, login.isFinishing());
        T screen = Robolectric.buildActivity(main, next).setup().get();
        BackendStandIn.waitFor(() -> home.isInstance(screen.getSupportFragmentManager().findFragmentById(R.id.frame)));
        BackendStandIn.settle();
        return screen;
    }

    /** Picks a drawer item and waits for its page's answers; returns the page now in R.id.frame. */
    public static Fragment openPage(AppCompatActivity main, int navigationViewId, int itemId) {
        ((NavigationView) main.findViewById(navigationViewId)).getMenu().performIdentifierAction(itemId, 0);
        BackendStandIn.settle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }
}
