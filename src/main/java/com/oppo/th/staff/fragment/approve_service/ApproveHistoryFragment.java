package com.oppo.th.staff.fragment.approve_service;

import com.oppo.th.staff.constance.URLService;
import com.oppo.th.staff.fragment.oppo_serviec.ServiceHistoryFragment;

import java.util.HashMap;

/**
 * The approver's view of the service history: the check-ins and leaves of one day of every staff
 * member they approve for, each row under the staff member's name. A leave opens its detail, where
 * it is approved or rejected.
 */
public class ApproveHistoryFragment extends ServiceHistoryFragment {

    @Override
    protected String url() {
        return URLService.getURL_ALL_SERVICE_HISTORY();
    }

    @Override
    protected String label(HashMap<String, String> row) {
        return row.get("staff_code") + " " + row.get("staff_name") + "\n" + super.label(row);
    }
}
