package com.oppo.th.staff.fragment.rm;

import android.view.View;

/**
 * The competitors' units of the month in the RM's region, by brand, as the PCs recorded them.
 */
public class ReportVivoFragment extends RmReportMainFragment {

    @Override
    protected void load() {
        txtTitle.setText("Report VIVO");
        btnSelloutByArea.setVisibility(View.GONE);
        presenter.getReportVivo();
    }
}
