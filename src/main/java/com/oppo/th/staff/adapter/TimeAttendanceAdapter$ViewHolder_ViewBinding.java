/*
 * Binds and unbinds the twelve view fields of TimeAttendanceAdapter.ViewHolder. The constructor
 * looks up each view by id in the row view and stores it on the holder. unbind clears every field
 * and the stored holder reference. Binding comes first, and unbind may run only once, because a
 * second call finds no target and throws.
 */
package com.oppo.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class TimeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, which also marks that the bindings are
   * gone.
   */
  private TimeAttendanceAdapter.ViewHolder target;

  public TimeAttendanceAdapter$ViewHolder_ViewBinding(TimeAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses Butter Knife's required-view helper, which fails when source lacks the id
    // or the view has another type. The quoted text names the field in that error.
    target.txtWorkingTime = Utils.findRequiredViewAsType(source, R.id.txtWorkingTime, "field 'txtWorkingTime'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    target.txtCheckIn = Utils.findRequiredViewAsType(source, R.id.txtCheckIn, "field 'txtCheckIn'", TextView.class);
    target.txtTimeLate = Utils.findRequiredViewAsType(source, R.id.txtTimeLate, "field 'txtTimeLate'", TextView.class);
    target.txtCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCheckOut, "field 'txtCheckOut'", TextView.class);
    target.txtBeforeTime = Utils.findRequiredViewAsType(source, R.id.txtBeforeTime, "field 'txtBeforeTime'", TextView.class);
    target.txtStatusApprove = Utils.findRequiredViewAsType(source, R.id.txtStatusApprove, "field 'txtStatusApprove'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.lyBeforeCheckOut = Utils.findRequiredViewAsType(source, R.id.lyBeforeCheckOut, "field 'lyBeforeCheckOut'", LinearLayout.class);
    target.txtResultStatus = Utils.findRequiredViewAsType(source, R.id.txtResultStatus, "field 'txtResultStatus'", TextView.class);
    target.lyTimeLate = Utils.findRequiredViewAsType(source, R.id.lyTimeLate, "field 'lyTimeLate'", LinearLayout.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeAttendanceAdapter.ViewHolder target = this.target;
    // The reference is read and nulled before the fields are cleared, so a repeated unbind fails
    // at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views so they no longer point at the inflated
    // layout.
    target.txtWorkingTime = null;
    target.imgType = null;
    target.txtCheckIn = null;
    target.txtTimeLate = null;
    target.txtCheckOut = null;
    target.txtBeforeTime = null;
    target.txtStatusApprove = null;
    target.txtRemark = null;
    target.lyBeforeCheckOut = null;
    target.txtResultStatus = null;
    target.lyTimeLate = null;
    target.txtLeaveRemark = null;
  }
}
