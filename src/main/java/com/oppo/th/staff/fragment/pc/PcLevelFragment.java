package com.oppo.th.staff.fragment.pc;

import com.oppo.th.staff.dialog.PcLevelDialog;
import com.oppo.th.staff.models.PcInfoModel;

/**
 * The PC levels by title; tapping one shows what the level asks for.
 */
public class PcLevelFragment extends PcProductInfoFragment {

    @Override
    protected void load() {
        presenter.getPcLevel();
    }

    @Override
    protected void open(PcInfoModel.DataItem item) {
        PcLevelDialog.newInstance(item.getTitle(), item.getContent()).show(getFragmentManager(), "pc_level");
    }
}
