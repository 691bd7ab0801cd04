// Test helpers for the BM pages: tapping through dialogs and pickers, photos and check-ins.
package com.oppo.th.staff.testing;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.mvp.bm_send_check_in.BmSendCheckInInteractor;
import com.oppo.th.staff.mvp.bm_send_check_in.BmSendCheckInListener;
import com.oppo.th.staff.utils.UserHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public final class BmTesting {

    private BmTesting() {
    }

    /** Taps a view, then runs the main looper (debounce reset, dialogs, posted work). */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps OK (btOk) on the dialog fragment showing on top. */
    public static void confirm(FragmentActivity activity) {
        shadowOf(getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment) {
                click(fragments.get(i).getView().findViewById(R.id.btOk));
                return;
            }
        }
        throw new AssertionError("no dialog is showing");
    }

    /** Picks the row with this label in the open item picker (SpinnerDialog). */
    public static void pick(String label) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Waits until the loading dialog (SwLoadingDialog) is gone: the pending answer has arrived. */
    public static void settle() {
        BackendStandIn.settle();
    }

    /**
     * Lets the camera be opened again in a later test: FileProvider keeps each authority's folders
     * in a static cache, and every Robolectric test has its own files folder.
     */
    public static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small real JPEG file. */
    public static File photo(Context context) {
        try {
            File file = File.createTempFile("selfie", ".jpg", context.getCacheDir());
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks the BM in at a store through the app's own check-in interactor. */
    public static void checkIn(Context context, String storeId) {
        final boolean[] done = {false};
        new BmSendCheckInInteractor(context).sendData(storeId, new UserHelper(context).getStaffId(),
                photo(context).getPath(), "13.7,100.5", "plan", 0, new BmSendCheckInListener() {
                    @Override
                    public void SendSuccess(String result) {
                        done[0] = true;
                    }

                    @Override
                    public void SendFailed(int statusCode) {
                        throw new AssertionError("check-in failed " + statusCode);
                    }
                });
        BackendStandIn.waitFor(() -> done[0]);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
