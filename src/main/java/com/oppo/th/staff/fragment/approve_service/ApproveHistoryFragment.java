package com.oppo.th.staff.fragment.approve_service;

import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.dialog.ApproveDecision;
import com.oppo.th.staff.fragment.oppo_serviec.ServiceHistoryFragment;
import com.oppo.th.staff.utils.UserHelper;

import java.util.HashMap;

/**
 * The approver's view of the history: the check-ins and leaves of one day of every staff member
 * they approve for, each row under the staff member's name; the driver approver (APPROVE_DRIVER)
 * sees the drivers' check-ins, the service approver the service history. A waiting check-in is
 * approved or rejected here, a leave in its detail.
 */
public class ApproveHistoryFragment extends ServiceHistoryFragment {

    @Override
    protected String url() {
        return driverApprover() ? URLService.getURL_ALL_DRIVER_HISTORY() : URLService.getURL_ALL_SERVICE_HISTORY();
    }

    @Override
    protected String label(HashMap<String, String> row) {
        return row.get("staff_code") + " " + row.get("staff_name") + "\n" + super.label(row);
    }

    @Override
    protected void open(HashMap<String, String> row) {
        if (!"check_in".equals(row.get("list_type")) || !"W".equals(row.get("status"))) {
            super.open(row);
            return;
        }
        ApproveDecision.ask(getActivity(), label(row),
                driverApprover() ? URLService.getURL_APPROVE_CHECK_IN_DRIVER() : URLService.getURL_APPROVE_CHECK_IN_SERVICE(),
                row.get("chk_id"), null, new Runnable() {
                    @Override
                    public void run() {
                        load();
                    }
                });
    }

    private boolean driverApprover() {
        return "APPROVE_DRIVER".equals(new UserHelper(getActivity()).getGroup_id());
    }
}
