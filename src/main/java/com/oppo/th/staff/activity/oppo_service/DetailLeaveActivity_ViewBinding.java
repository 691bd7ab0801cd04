/*
 * Binds the views of a leave-detail screen to fields of DetailLeaveActivity and wires their clicks
 * to the activity. The constructor looks up each view by id under a source view and assigns it to
 * the matching field. It routes txtViewFile clicks to onClickView, and clicks on btnCancel and
 * btnApprove to onViewClicked. unbind reverses all of this and may run only once per binding; a
 * second call throws IllegalStateException.
 */
package com.oppo.th.staff.activity.oppo_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class DetailLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private DetailLeaveActivity target;

  /**
   * Keeps the raw clickable view so unbind can detach its listener after the typed field on the
   * target has been nulled.
   */
  private View txtViewFileView;

  private View btnCancelView;

  private View btnApproveView;

  /**
   * Uses the window's decor view as the search root, so every required id must exist somewhere in
   * the activity's window.
   */
  public DetailLeaveActivity_ViewBinding(DetailLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailLeaveActivity_ViewBinding(final DetailLeaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.imgAction = Utils.findRequiredViewAsType(source, R.id.imgAction, "field 'imgAction'", ImageView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
    target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
    target.txtCertificateFile = Utils.findRequiredViewAsType(source, R.id.txtCertificateFile, "field 'txtCertificateFile'", TextView.class);
    // Lookup and cast are split here so the untyped view can be stored for listener removal as
    // well as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.txtViewFile, "field 'txtViewFile' and method 'onClickView'");
    target.txtViewFile = Utils.castView(view, R.id.txtViewFile, "field 'txtViewFile'", TextView.class);
    txtViewFileView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so
    // onClickView is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    target.lyCertificateFile = Utils.findRequiredViewAsType(source, R.id.lyCertificateFile, "field 'lyCertificateFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel and approve share one handler; p0 is the clicked view, so the activity tells the
        // two buttons apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    btnApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work, so a second unbind
    // fails fast at the null check.
    DetailLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views once the bindings
    // are released.
    target.txtStatus = null;
    target.txtDateApprove = null;
    target.txtApproveBy = null;
    target.lyStatus = null;
    target.imgAction = null;
    target.txtAction = null;
    target.txtBranch = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtDateTime = null;
    target.txtLeaveRemark = null;
    target.txtRejectRemark = null;
    target.lyRejectRemark = null;
    target.txtCertificateFile = null;
    target.txtViewFile = null;
    target.lyCertificateFile = null;
    target.btnCancel = null;
    target.btnApprove = null;

    // The anonymous listeners capture the target, so they are removed from the views to stop the
    // views from keeping the activity reachable.
    txtViewFileView.setOnClickListener(null);
    txtViewFileView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
  }
}
