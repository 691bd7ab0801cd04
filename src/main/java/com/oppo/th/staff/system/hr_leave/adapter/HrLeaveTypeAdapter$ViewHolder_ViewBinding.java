/*
 * Looks up the three view fields of a HrLeaveTypeAdapter.ViewHolder in one row view, and nulls
 * them again on unbind.
 */
package com.oppo.th.staff.system.hr_leave.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class HrLeaveTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HrLeaveTypeAdapter.ViewHolder target;

  public HrLeaveTypeAdapter$ViewHolder_ViewBinding(HrLeaveTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field.
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txtColor, "field 'txtColor'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrLeaveTypeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtColor = null;
    target.txtName = null;
    target.layoutList = null;
  }
}
