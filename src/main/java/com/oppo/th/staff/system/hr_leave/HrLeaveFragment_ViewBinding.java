/*
 * Looks up the fragment's RecyclerView by id in the inflated view and assigns it. unbind nulls
 * that field once and throws if it is called again.
 */
package com.oppo.th.staff.system.hr_leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class HrLeaveFragment_ViewBinding implements Unbinder {
  private HrLeaveFragment target;

  @UiThread
  public HrLeaveFragment_ViewBinding(HrLeaveFragment target, View source) {
    this.target = target;

    target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recView = null;
  }
}
