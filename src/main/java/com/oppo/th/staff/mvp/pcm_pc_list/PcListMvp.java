package com.oppo.th.staff.mvp.pcm_pc_list;

import com.oppo.th.staff.models.StaffDetailModel;

import java.util.List;

/**
 * The PCs in the signed-in manager's charge, each with their buildings and stores.
 */
public interface PcListMvp {

    interface PcListView {
        void showDialogLoading();

        void hideDialogLoading();

        void setupPcList(List<StaffDetailModel> pcList);
    }

    interface PcListPresenter {
        void getPcList();
    }

    interface PcListInteractor {
        void getPcList(PcListListener listener);
    }
}
