/*
 * Connects ApproveCheckInFragment's view fields to the views of an inflated layout and routes
 * clicks on lyDatePicker to onViewClicked. The constructor runs the lookups and attaches the
 * listener, and unbind undoes both. Each is meant to run once, and a second unbind throws.
 */
package com.oppo.th.staff.fragment.backoffice;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ApproveCheckInFragment_ViewBinding implements Unbinder {
    private ApproveCheckInFragment target;

    /**
     * Holds the clickable date-picker layout so that unbind can detach its listener.
     */
    private View view2131362382;

    public ApproveCheckInFragment_ViewBinding(ApproveCheckInFragment target, View source) {
        this.target = target;

        // Each lookup is required: if the layout lacks the id, or holds a view of another type,
        // binding fails here instead of leaving a null field.
        target.spinnerAction = Utils.findRequiredViewAsType(source, R.id.spinnerAction, "field 'spinnerAction'", Spinner.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
        target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
        target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
        target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
        target.lyNoSelect = Utils.findRequiredViewAsType(source, R.id.lyNoSelect, "field 'lyNoSelect'", LinearLayout.class);
        target.recyclerBoardMain = Utils.findRequiredViewAsType(source, R.id.recycler_board_main, "field 'recyclerBoardMain'", RecyclerView.class);
        target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
        view2131362382 = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onViewClicked'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // opens one picker.
        view2131362382.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ApproveCheckInFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind finds it null and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerAction = null;
        target.txtDate = null;
        target.txtCountCheckOut = null;
        target.txtCountWait = null;
        target.txtCountApprove = null;
        target.txtCountReject = null;
        target.txtTotal = null;
        target.lyNoSelect = null;
        target.recyclerBoardMain = null;
        target.swifeRefresh = null;

        // Detaching the listener drops the anonymous listener's hold on the fragment.
        view2131362382.setOnClickListener(null);
        view2131362382 = null;
    }
}
