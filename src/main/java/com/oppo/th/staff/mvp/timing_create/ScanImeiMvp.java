/*
 * Declares the three roles of the IMEI-scan timing screen. The view shows state and dialogs, the
 * presenter checks connectivity and parses replies, and the interactor makes the requests and
 * reports back through ScanImeiListener.OnServiceListener. The presenter owns one view and one
 * interactor and is the only link between them.
 */
package com.oppo.th.staff.mvp.timing_create;

import com.oppo.th.staff.models.CalculateMobileResult;
import com.oppo.th.staff.models.ImeiDetailModel;

import java.util.HashMap;

public interface ScanImeiMvp {
    /**
     * Screen-side calls made by the presenter; showFail receives the Issue from a failed timing
     * reply, or null when a failure has none.
     */
    interface ScanImeiView {
        void setAgreement(String agreement);

        void startScan();

        void resumeScan();

        void pauseScan();

        boolean checkInputBarcode(String imei);

        void showDialogLoading();

        void hideDialogLoading();

        void imeiDetail(ImeiDetailModel imeiDetailModel);

        void imeiNotFound();

        void buttonEnable(HashMap<String, String> result);

        void showConfirmDialog(String imei);

        void showSuccessful(String msg);

        void showFail(String msg, ImeiDetailModel.Issue issueDate);
    }

    interface ScanImeiPresenter {
        void getCheckInStatus();

        void getImeiDetail(String imei);

        void sendDiscount(String imei, String publicId, String phone, String firstName, String lastName, String imgPublic, String imgStaff);

        /**
         * Only params goes into the timing request itself. The calculation result, photo paths and
         * discount fields are held for the follow-up uploads the presenter starts after a COMPLETE
         * reply, and timing_type 1 adds the discount upload.
         */
        void sendTiming(HashMap<String, String> params, CalculateMobileResult calculateMobileResult, String pathPhotoFrontPhone,
                        String pathPhotoBackPhone, String pathPhotoPublicCard, String pathCustomerSignature, String edtCusPublicId,
                        String edtImeiOthe,
                        int timing_type,
                        final String img_public, final String img_staff, final String public_id, final String first_name, final String last_name);

        void sendTimingIssue(ImeiDetailModel.Issue issueDate);

        void sendToCalculateMobile(HashMap<String, String> params, CalculateMobileResult calculateMobileResult, String pathPhotoFrontPhone, String pathPhotoBackPhone, String pathPhotoPublicCard, String pathCustomerSignature, String edtCusPublicId, String edtImeiOthe);

    }

    /**
     * Request layer; results come back through the listener given to each call.
     */
    interface ScanImeiInteractor {
        void getCheckInStatus(ScanImeiListener.OnServiceListener onServiceListener);

        void getImeiDetail(String imei, ScanImeiListener.OnServiceListener onServiceListener);

        void sendDiscount(String imei, String publicId, String phone, String firstName, String lastName, String imgPublic, String imgStaff, ScanImeiListener.OnServiceListener onServiceListener);

        /**
         * Takes only the map, unlike the presenter's sendTiming with its many extra arguments.
         */
        void sendTiming(HashMap<String, String> params, ScanImeiListener.OnServiceListener onServiceListener);

        void sendToCalculateMobile(HashMap<String, String> params, CalculateMobileResult calculateMobileResult,
                                   String pathPhotoFrontPhone, String pathPhotoBackPhone, String pathPhotoPublicCard, String pathCustomerSignature, String edtCusPublicId, String edtImeiOthe, ScanImeiListener.OnServiceListener onServiceListener);

        void sendTimingIssue(ImeiDetailModel.Issue issueDate, ScanImeiListener.OnServiceListener onServiceListener);
    }
}
