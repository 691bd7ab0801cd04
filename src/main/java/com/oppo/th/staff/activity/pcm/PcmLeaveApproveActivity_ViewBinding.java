/*
 * Binds the views of a leave-approval screen into fields of PcmLeaveApproveActivity and sends
 * their clicks back to it. The two-argument constructor finds each required view under a root
 * view, casts it and stores it in the activity's field. It also attaches debounced click listeners
 * to the cancel button, the approve button and the view-file text. The three view fields keep
 * those clickable views so unbind can detach their listeners later, and unbind nulls every field
 * it assigned and may run only once per binding.
 */
package com.oppo.th.staff.activity.pcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcmLeaveApproveActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the binding as already cleared.
     */
    private PcmLeaveApproveActivity target;
    /**
     * Holds the cancel button view so unbind can remove its listener, and the next two fields do
     * the same for the approve button and the view-file text.
     */
    private View view2131361887;
    private View view2131361882;
    private View view2131363441;

    public PcmLeaveApproveActivity_ViewBinding(PcmLeaveApproveActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PcmLeaveApproveActivity_ViewBinding(final PcmLeaveApproveActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class, and the quoted text names the field in that error.
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
        target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
        target.imgAction = Utils.findRequiredViewAsType(source, R.id.imgAction, "field 'imgAction'", ImageView.class);
        target.txtAction = Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
        target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
        target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
        target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
        target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
        // The uncast view is kept in a field because the listener must later be cleared from this
        // same view.
        view2131361887 = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view2131361887, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
        // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a
        // quick double tap reaches onClick once.
        view2131361887.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons share onClick, so the activity must tell them apart by the view
                // passed in.
                target.onClick(p0);
            }
        });
        view2131361882 = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onClick'");
        target.btnApprove = Utils.castView(view2131361882, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
        view2131361882.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
        target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
        target.lyRejectRemark = Utils.findRequiredViewAsType(source,  R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
        target.txtBuilding = Utils.findRequiredViewAsType(source, R.id.txtBuilding, "field 'txtBuilding'", TextView.class);
        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
        target.txtCertificateFile = Utils.findRequiredViewAsType(source, R.id.txtCertificateFile, "field 'txtCertificateFile'", TextView.class);

        view2131363441 = Utils.findRequiredView(source, R.id.txtViewFile, "field 'txtViewFile' and method 'onClickView'");
        target.txtViewFile = Utils.castView(view2131363441, R.id.txtViewFile, "field 'txtViewFile'", TextView.class);
        view2131363441.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This handler passes no view, unlike the two buttons, so onClickView serves only
                // this one view.
                target.onClickView();
            }
        });
        target.lyCertificateFile = Utils.findRequiredViewAsType(source,  R.id.lyCertificateFile, "field 'lyCertificateFile'", LinearLayout.class);
        target.lyBuilding = Utils.findRequiredViewAsType(source,  R.id.lyBuilding, "field 'lyBuilding'", LinearLayout.class);
        target.lyStore = Utils.findRequiredViewAsType(source,  R.id.lyStore, "field 'lyStore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PcmLeaveApproveActivity target = this.target;
        // A second call fails here instead of touching the fields of an activity that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind throw at the check above.
        this.target = null;

        target.txtStatus = null;
        target.txtDateApprove = null;
        target.lyStatus = null;
        target.imgAction = null;
        target.txtAction = null;
        target.txtStaffCode = null;
        target.txtStaffName = null;
        target.txtDateTime = null;
        target.txtApproveBy = null;
        target.btnCancel = null;
        target.btnApprove = null;

        target.txtLeaveRemark = null;
        target.txtRejectRemark = null;
        target.lyRejectRemark = null;
        target.txtBuilding = null;
        target.txtStore = null;
        target.txtCertificateFile = null;
        target.txtViewFile = null;
        target.lyCertificateFile = null;
        target.lyBuilding = null;
        target.lyStore = null;

        // Removing the listeners drops the activity reference they captured, so these views no
        // longer keep it reachable.
        view2131361887.setOnClickListener(null);
        view2131361887 = null;
        view2131361882.setOnClickListener(null);
        view2131361882 = null;

        view2131363441.setOnClickListener(null);
        view2131363441 = null;
    }
}
