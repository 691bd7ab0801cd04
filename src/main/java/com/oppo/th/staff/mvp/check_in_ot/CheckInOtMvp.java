/*
 * Contracts for the overtime check-in screen, split into view, presenter and interactor roles that
 * pass requests down and results back up.
 */
package com.oppo.th.staff.mvp.check_in_ot;

import com.oppo.th.staff.models.OtDetailModel;

import java.util.HashMap;

public interface CheckInOtMvp {

    /**
     * Implemented by the screen. The presenter wraps each request in showDialogLoading and
     * hideDialogLoading and calls the others after a reply.
     */
    interface CheckInOtView{
        void showSuccessful();
        void showFail();
        void showDialogLoading();
        void hideDialogLoading();
        void checkButtonEnable(HashMap<String, String> params);
        void checkOutComplete();
        void dataOtDetail(OtDetailModel model);
    }

    interface CheckInOtPresenter {
        void getCheckStatus();
        void sendData(String chk_in,String chk_out,String file,String file2,String text);
        void getOtDetail(String id);
        void sendUpdateData(String staff_id,String chk_id,String chk_out,String chk_in,String file,String file2,String work_performance);
    }

    /**
     * Network side. Each call takes a listener because the reply arrives later and comes back as a
     * raw string.
     */
    interface CheckInOtInteractor {
        void getCheckStatus(CheckInOtListener.OnServiceListener listener);
        void sendData(String chk_in,String chk_out,String file,String file2,String text,CheckInOtListener.OnServiceListener listener);
        void getOtDetail(String id , CheckInOtListener.OnServiceListener listener);
        void sendUpdateData(String staff_id,String chk_id,String chk_out,String chk_in,String file,String file2,String work_performance,CheckInOtListener.OnServiceListener listener);
    }

}
