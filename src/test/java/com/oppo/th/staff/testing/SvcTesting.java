// Test helpers for the service, OT, HR leave and e-learning pages.
package com.oppo.th.staff.testing;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public final class SvcTesting {

    private SvcTesting() {
    }

    /** Waits until no loading dialog (SwLoadingDialog) shows: the pending answers have arrived. */
    public static void settle() {
        BackendStandIn.settle();
    }


    /** A list row as the list would show it. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets a page's int field that says which field the next picker result fills, as tapping that
     * field does before its picker opens.
     */
    public static void pickerFor(Object page, String field, int which) {
        try {
            Field f = page.getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.setInt(page, which);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
