/*
 * Binds the history fragment's list, date label and no-data panel to its inflated layout, in the
 * form ButterKnife generates. Debounced taps on the date label are sent to onViewClicked. unbind
 * nulls those three fields, detaches the label's listener, and throws if called a second time.
 */
package com.oppo.th.staff.fragment.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class PcHistoryFragment_ViewBinding implements Unbinder {
  private PcHistoryFragment target;

  private View txtDateClickView;

  public PcHistoryFragment_ViewBinding(PcHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    // Kept so unbind can detach the listener after the fragment's txtDate field is cleared.
    txtDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PcHistoryFragment target = this.target;
    // Clearing the field first makes a repeated unbind fail fast instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHistory = null;
    target.txtDate = null;
    target.lyNoData = null;

    txtDateClickView.setOnClickListener(null);
    txtDateClickView = null;
  }
}
