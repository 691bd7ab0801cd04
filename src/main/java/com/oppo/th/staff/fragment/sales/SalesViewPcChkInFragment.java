package com.oppo.th.staff.fragment.sales;

import java.util.HashMap;

/**
 * "PC Check in" tab: today's check-ins of the PCs the user sees, to look at only.
 */
public class SalesViewPcChkInFragment extends SalesCheckInListFragment {

    @Override
    void load() {
        presenter.getPcCheckIn();
    }

    @Override
    public void click(HashMap<String, String> row) {
    }
}
