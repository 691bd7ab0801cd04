/*
 * Fills the seven view fields of a HrLeaveHistoryAdapter.ViewHolder from one row view, and clears
 * them again. The constructor looks up each id under the given source view. unbind nulls the same
 * seven fields so the holder no longer refers to those views.
 */
package com.oppo.th.staff.system.hr_leave.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class HrLeaveHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private HrLeaveHistoryAdapter.ViewHolder target;

  public HrLeaveHistoryAdapter$ViewHolder_ViewBinding(HrLeaveHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView; the quoted text names the field in that error.
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txtColor, "field 'txtColor'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtCreate = Utils.findRequiredViewAsType(source, R.id.txtCreate, "field 'txtCreate'", TextView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read and cleared before any field is nulled, so a repeated call throws
    // IllegalStateException instead of touching the holder again.
    HrLeaveHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtColor = null;
    target.txtName = null;
    target.txtDate = null;
    target.txtStatus = null;
    target.txtCreate = null;
    target.layoutList = null;
    target.txtRemark = null;
  }
}
