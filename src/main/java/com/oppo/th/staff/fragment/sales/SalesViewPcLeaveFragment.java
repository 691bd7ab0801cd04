package com.oppo.th.staff.fragment.sales;

import java.util.HashMap;

/**
 * "PC Leave" tab: leaves covering today of the PCs the user sees, to look at only.
 */
public class SalesViewPcLeaveFragment extends SalesCheckInListFragment {

    @Override
    void load() {
        presenter.getPcLeave();
    }

    @Override
    public void click(HashMap<String, String> row) {
    }
}
