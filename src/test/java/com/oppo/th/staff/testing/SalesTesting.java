// Test helpers for the sales pages: the screen a page starts, list rows, and answering the app's
// yes/no dialogs.
package com.oppo.th.staff.testing;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public final class SalesTesting {

    private SalesTesting() {
    }

    /** Opens the screen that the given screen (or the page in it) started last, with its intent. */
    public static <T extends Activity> T opened(Activity from, Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
        ManagerTesting.settle();
        return activity;
    }

    /** The view of a list row, laid out first so that rows exist. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers Yes on the "Are you sure?" dialog showing, then waits for the request it sends. */
    public static void yes() {
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ManagerTesting.settle();
    }
}
