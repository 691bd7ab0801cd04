/*
 * Binds TimingIotListFragment's four view fields to the views with matching ids and gives txtDate
 * a click listener that calls onViewClicked; unbind undoes all of it. Every lookup is required, so
 * a layout missing any id fails at bind time.
 */
package com.oppo.th.staff.fragment.sales.time_create_iot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class TimingIotListFragment_ViewBinding implements Unbinder {
  private TimingIotListFragment target;

  /**
   * Kept apart from target so unbind can still remove the click listener after the target's fields
   * have been nulled.
   */
  private View viewTxtDate;

  @UiThread
  public TimingIotListFragment_ViewBinding(final TimingIotListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    viewTxtDate = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingIotListFragment target = this.target;
    // Throws on a second unbind, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.lyNoData = null;
    target.recyclerView = null;
    target.txtTotal = null;

    // Removing the listener drops the anonymous listener's hold on the fragment through target.
    viewTxtDate.setOnClickListener(null);
    viewTxtDate = null;
  }
}
