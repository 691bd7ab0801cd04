/*
 * Lists PC lunches through the inherited presenter and approves a tapped lunch by its chk_id once
 * the user confirms.
 */
package com.oppo.th.staff.fragment.sales;

import com.oppo.th.staff.R;
import com.oppo.th.staff.dialog.ConfirmActionDialog;

import java.util.HashMap;

/**
 * Today's PC lunches at the user's stores; tapping one that waits approves it after a confirm.
 */
public class ApproveLunchFragment extends SalesCheckInListFragment {

    @Override
    void load() {
        presenter.getLunch();
    }

    @Override
    public void click(final HashMap<String, String> row) {
        // Rows already approved ("Y") open no dialog. Any other status, null included, can be
        // approved.
        if ("Y".equals(row.get("status"))) return;
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),
                "อนุมัติพักเที่ยง " + row.get("staff_name") + " ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Only the chk_id is sent. Any refresh after approval is left to the presenter and
                // the parent.
                presenter.approveLunch(row.get("chk_id"));
            }
        });
        dialog.show(getFragmentManager(), null);
    }
}
