package com.oppo.th.staff.mvp.report_all_brand;

import com.oppo.th.staff.models.CompetitorBrandModel;
import com.oppo.th.staff.models.ReportAllBrandHistoryModel;

import java.util.List;

public interface ReportAllBrandMvp {

    interface ReportAllBrandView {
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        void dataBrand(List<CompetitorBrandModel.DataItem> data);
        void dataHistory(List<ReportAllBrandHistoryModel.DataItem> data);
        void sendSuccessful();
    }

    interface ReportAllBrandPresenter {
        void getBrandList();
        /** Today's recorded rows of one brand. */
        void getProductList(String brandId);
        /** Every row the PC has recorded, newest first. */
        void getHistory();
        /** brandId and qty are null when only model rows are sent. */
        void sendData(String storeId, String brandId, String qty, String jsonRows);
    }

    interface ReportAllBrandInteractor {
        void post(String url, ReportAllBrandListener listener, String... keysAndValues);
    }
}
