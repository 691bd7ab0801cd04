// Test helpers for the sales check-in pages: check-ins made through the app's own interactor,
// typing into the dialog on top and reading list rows.
package com.oppo.th.staff.testing;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.oppo.th.staff.R;
import com.oppo.th.staff.mvp.sales_send_check_in.SalesSendCheckInInteractor;
import com.oppo.th.staff.mvp.sales_send_check_in.SalesSendCheckInListener;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public final class SalesCheckInTesting {

    private SalesCheckInTesting() {
    }

    /** Checks the signed-in user in at a store through the app's own check-in interactor. */
    public static void checkIn(Context context, String storeId) {
        final String[] answer = {null};
        new SalesSendCheckInInteractor(context).sendData(storeId, BmTesting.photo(context).getPath(), "13.7,100.5",
                "plan", "Y", 0, new SalesSendCheckInListener() {
                    @Override
                    public void SendSuccess(String json) {
                        answer[0] = json;
                    }

                    @Override
                    public void SendFailed() {
                        answer[0] = "failed";
                    }
                });
        BackendStandIn.waitFor(() -> answer[0] != null);
        if (!answer[0].contains("COMPLETE")) throw new AssertionError(answer[0]);
    }

    /** Waits until the loading dialog (SwLoadingDialog's SweetAlertDialog) is gone. */
    public static void settle() {
        BackendStandIn.settle();
    }

    /** Types into the edtRemark of the dialog fragment showing on top. */
    public static void typeInDialog(FragmentActivity activity, String text) {
        shadowOf(getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment) {
                ((TextView) fragments.get(i).getView().findViewById(R.id.edtRemark)).setText(text);
                return;
            }
        }
        throw new AssertionError("no dialog is showing");
    }

    /** The row views of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }
}
