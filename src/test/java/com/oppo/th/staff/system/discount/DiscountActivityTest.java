/*
 * Checks that submitting the discount form with only the public id filled shows the
 * discount_alert_public toast and leaves DiscountActivity open.
 */
package com.oppo.th.staff.system.discount;

import android.widget.EditText;

import com.oppo.th.staff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class DiscountActivityTest {

    @Test
    public void submitWithoutTheCustomerPhotoAsksForItAndStays() {
        // setup() drives the activity through create, start and resume so its views can be
        // clicked.
        DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtPublicId)).setText("1103700012345");

        // No customer photo has been set, so the click is expected to stop at the photo check.
        activity.findViewById(R.id.btnSubmit).performClick();

        assertEquals(activity.getString(R.string.discount_alert_public), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
