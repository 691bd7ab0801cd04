/*
 * Binds AccReportFragment's four view fields from an inflated layout. Clicks on lyMonthPicker and
 * btnReportAcc both go to onViewClicked, which tells them apart by view id. unbind clears the
 * fields and both listeners, and throws if called a second time.
 */
package com.oppo.th.staff.fragment.bm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class AccReportFragment_ViewBinding implements Unbinder {
  private AccReportFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131362427;

  private View view2131361909;

  public AccReportFragment_ViewBinding(final AccReportFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type fails here instead of leaving a
    // null field.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131362427 = Utils.findRequiredView(source, R.id.lyMonthPicker, "method 'onViewClicked'");
    // Debounced, so quick repeat taps do not open several pickers or report screens.
    view2131362427.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view2131361909 = Utils.findRequiredView(source, R.id.btnReportAcc, "method 'onViewClicked'");
    view2131361909.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccReportFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.recyclerView = null;
    target.lyNoData = null;
    target.txtDate = null;

    view2131362427.setOnClickListener(null);
    view2131362427 = null;
    view2131361909.setOnClickListener(null);
    view2131361909 = null;
  }
}
