/*
 * Wires a BmHistoryFragment to its layout: the constructor fills the list, date label and no-data
 * fields by id and sends taps on the date label to onViewClicked. unbind() clears those fields and
 * the listener, and works only once.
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

public class BmHistoryFragment_ViewBinding implements Unbinder {
  private BmHistoryFragment target;

  /**
   * Kept so unbind() can detach the click listener after the fragment's txtDate field is nulled.
   */
  private View txtDateView;

  public BmHistoryFragment_ViewBinding(final BmHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // Debounced, so rapid repeated taps open only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BmHistoryFragment target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHistory = null;
    target.txtDate = null;
    target.lyNoData = null;

    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
