/*
 * Binds ApproveOffdateActivity's eleven view fields to views found under a root view, and sends
 * clicks on both the reject and the approve button to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root, and the two-argument
 * constructor does the lookups and attaches the listeners. unbind reverses all of it and may run
 * only once. Each required lookup fails if the id is missing from the layout or the view has the
 * wrong type, so the layout must contain all eleven views.
 */
package com.oppo.th.staff.activity.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ApproveOffdateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind clears it, and a null value here marks the
     * binding as already released.
     */
    private ApproveOffdateActivity target;

    /**
     * Keeps the reject button so unbind can still detach its listener after the activity's own
     * button field has been set to null.
     */
    private View view7f0a0141;
    /**
     * Keeps the approve button for the same reason as the reject button above.
     */
    private View view7f0a015a;

    @UiThread
    public ApproveOffdateActivity_ViewBinding(ApproveOffdateActivity target) {
        // Looks up views in the whole window, so the activity's content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApproveOffdateActivity_ViewBinding(final ApproveOffdateActivity target, View source) {
        this.target = target;

        View view;
        target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
        target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
        target.txtOffDate = Utils.findRequiredViewAsType(source, R.id.txtOffDate, "field 'txtOffDate'", TextView.class);
        target.txtRemarkOffdate = Utils.findRequiredViewAsType(source, R.id.txtRemarkOffdate, "field 'txtRemarkOffdate'", TextView.class);
        target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtRemarkReject = Utils.findRequiredViewAsType(source, R.id.txtRemarkReject, "field 'txtRemarkReject'", TextView.class);
        target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
        target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
        // The description names both the field and the method, so an error for a missing view
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
        target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", FancyButton.class);
        view7f0a0141 = view;
        // Debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons share one handler; the activity tells them apart by the view passed
                // in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
        target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
        view7f0a015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApproveOffdateActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding keeps no reference to the activity once this
        // call returns.
        this.target = null;

        target.txtStaffCode = null;
        target.txtStaffName = null;
        target.txtOffDate = null;
        target.txtRemarkOffdate = null;
        target.txtCreatedAt = null;
        target.txtStatus = null;
        target.txtRemarkReject = null;
        target.lyRejectRemark = null;
        target.lyBtnAction = null;
        target.btnReject = null;
        target.btnApprove = null;

        // Listeners are removed through the stored views, because the activity's button fields
        // were already set to null above.
        view7f0a0141.setOnClickListener(null);
        view7f0a0141 = null;
        view7f0a015a.setOnClickListener(null);
        view7f0a015a = null;
    }
}
