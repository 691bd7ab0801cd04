/*
 * Connects HrLeaveHistoryFragment's annotated fields and click handler to views in an inflated
 * layout. The constructor looks up recView and txtStartDate under source, attaches a debouncing
 * listener to txtStartDate that calls onViewClicked, and keeps that view so unbind can detach the
 * listener. unbind undoes all of this and may be called only once per instance.
 */
package com.oppo.th.staff.system.hr_leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class HrLeaveHistoryFragment_ViewBinding implements Unbinder {
  private HrLeaveHistoryFragment target;

  /**
   * The txtStartDate view, kept so unbind can remove its click listener even after the target
   * field is cleared.
   */
  private View view2131363356;

  @UiThread
  public HrLeaveHistoryFragment_ViewBinding(final HrLeaveHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a RecyclerView, so the layout must
    // contain it.
    target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtStartDate, "field 'txtStartDate' and method 'onViewClicked'");
    target.txtStartDate = Utils.castView(view, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    view2131363356 = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HrLeaveHistoryFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recView = null;
    target.txtStartDate = null;

    view2131363356.setOnClickListener(null);
    view2131363356 = null;
  }
}
