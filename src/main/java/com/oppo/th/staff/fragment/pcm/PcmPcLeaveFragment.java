/*
 * Lists the PC leave requests for the date held by ApprovePcmFragment and opens an approval screen
 * for the tapped row. request asks the presenter for that date and passes the optional action-id
 * filter from the arguments. The same filter decides the route on a tap: no filter opens the
 * general leave approval, and any filter opens the day-off approval. Either way the row reaches
 * the screen as a string map built by toMap.
 */
package com.oppo.th.staff.fragment.pcm;

import android.os.Bundle;
import android.view.View;

import com.oppo.th.staff.activity.pc.ApproveOffdateActivity;
import com.oppo.th.staff.activity.pcm.PcmLeaveApproveActivity;
import com.oppo.th.staff.models.PcmHistoryModel;

import java.util.HashMap;

/**
 * The PC leaves that cover a day, with their counts; a row opens its approval screen. Made with
 * newInstance("[4, 5]") it lists only day-off requests, which open ApproveOffdateActivity.
 */
public class PcmPcLeaveFragment extends ApprovePcmFragment {

    /**
     * Argument key for the action-id filter text, which is passed on to the presenter as given.
     */
    private static final String KEY_ACTION_IDS = "action_ids";

    public static PcmPcLeaveFragment newInstance(String actionIds) {
        PcmPcLeaveFragment fragment = new PcmPcLeaveFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ACTION_IDS, actionIds);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null when the fragment has no arguments or was built without newInstance, and null
     * means "all leave types".
     */
    private String actionIds() {
        return getArguments() == null ? null : getArguments().getString(KEY_ACTION_IDS);
    }

    @Override
    protected void request() {
        // date and presenter are inherited from ApprovePcmFragment, so each reload follows that
        // parent's date.
        presenter.getLeave(date, actionIds());
    }

    @Override
    protected void onRowClicked(View v, PcmHistoryModel.PcList item) {
        HashMap<String, String> params = toMap(item);
        // Any non-null filter counts, not only "[4, 5]": newInstance("[4, 5]") leads to
        // ApproveOffdateActivity, and a plain constructor leads to PcmLeaveApproveActivity.
        if (actionIds() == null) {
            PcmLeaveApproveActivity.newIntent(context, params);
        } else {
            ApproveOffdateActivity.newIntent(context, params);
        }
    }

    /** The leave as the approval screens read it (the same keys as the list's JSON). */
    static HashMap<String, String> toMap(PcmHistoryModel.PcList item) {
        // Copies all 19 fields as strings. A null getter still adds its key, with a null value,
        // because HashMap accepts null values.
        HashMap<String, String> params = new HashMap<>();
        params.put("chk_id", item.getChk_id());
        params.put("staff_id", item.getStaff_id());
        params.put("staff_code", item.getStaff_code());
        params.put("staff_name", item.getStaff_name());
        params.put("group_id", item.getGroup_id());
        params.put("area_name", item.getArea_name());
        params.put("market_name", item.getMarket_name());
        params.put("store_name", item.getStore_name());
        params.put("action_id", item.getAction_id());
        params.put("date_check", item.getDate_check());
        params.put("to_date", item.getTo_date());
        params.put("created_at", item.getCreated_at());
        params.put("leave_remark", item.getLeave_remark());
        params.put("certificate_file", item.getCertificate_file());
        params.put("certificate_at", item.getCertificate_at());
        params.put("status", item.getStatus());
        params.put("date_approve", item.getDate_approve());
        params.put("approve_by", item.getApprove_by());
        params.put("remark", item.getRemark());
        return params;
    }
}
