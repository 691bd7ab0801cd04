/*
 * Checks MultiSpinnerSearch's selection limit. With two items and a limit of one, ticking both in
 * its dialog keeps only the first selected. The second item is passed once to the
 * LimitExceedListener. After dismissal, the SpinnerListener is handed the whole item list, and
 * getSelectedItem gives the ticked item's name.
 */
package com.oppo.th.staff.custom.multispinnersearch;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MultiSpinnerSearchTest {

    @Test
    public void tickingBeyondTheLimitIsRefusedAndReported() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        MultiSpinnerSearch spinner = new MultiSpinnerSearch(activity);
        final List<ArrayData> items = new ArrayList<>();
        for (String name : new String[]{"Central", "Mega"}) {
            ArrayData data = new ArrayData();
            data.setName(name);
            items.add(data);
        }
        final List<ArrayData> reported = new ArrayList<>();
        final List<ArrayData> exceeded = new ArrayList<>();
        spinner.setItems(items, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> list) {
                reported.addAll(list);
            }
        });
        spinner.setLimit(1, new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                exceeded.add(data);
            }
        });

        // performClick opens the selection dialog, and ShadowDialog returns it so its list can be
        // driven.
        spinner.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(android.R.id.list);
        // A null view is enough for performItemClick here, since the list's listener works from
        // position and id.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        // The SpinnerListener's list is checked only after the dismissal and an idle looper.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(items.get(0).isSelected());
        assertFalse(items.get(1).isSelected());
        assertEquals(1, exceeded.size());
        assertSame(items.get(1), exceeded.get(0));
        // The listener gets every item, ticked or not, so the list equals the full items list; the
        // selected flags tell them apart.
        assertEquals(items, reported);
        assertEquals("Central", spinner.getSelectedItem());
    }
}
