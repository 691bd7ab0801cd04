/*
 * Finds the report fragment's two multi-select spinners, topic text, no-data layout and date text
 * inside the source view and stores them in the fragment's fields. It then attaches click
 * listeners to the date text and the topic layout that call the fragment's handlers. The fragment
 * can only use those fields after the constructor has run. unbind clears the fields and removes
 * both listeners; a second call throws.
 */
package com.oppo.th.staff.fragment.board;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class ReportShopCheckFragment_ViewBinding implements Unbinder {
  private ReportShopCheckFragment target;

  /**
   * Holds the same view as target.txtDate so that unbind can detach its listener after the
   * fragment field has been nulled.
   */
  private View view2131363174;

  /**
   * The topic layout is stored in no fragment field, so this is the only reference unbind has for
   * removing its listener.
   */
  private View view2131362503;

  public ReportShopCheckFragment_ViewBinding(final ReportShopCheckFragment target, View source) {
    this.target = target;

    View view;
    target.multiGroup = Utils.findRequiredViewAsType(source, R.id.multi_group, "field 'multiGroup'", MultiSelectSpinner.class);
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131363174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The date text calls the no-argument onViewClicked, while the topic layout calls the
        // overload that takes the clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lySpnTopic, "method 'onViewClicked'");
    view2131362503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportShopCheckFragment target = this.target;
    // Clearing this.target straight after the check makes any repeated unbind fail here instead of
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiGroup = null;
    target.multiArea = null;
    target.txtTopic = null;
    target.lyNoData = null;
    target.txtDate = null;

    view2131363174.setOnClickListener(null);
    view2131363174 = null;
    view2131362503.setOnClickListener(null);
    view2131362503 = null;
  }
}
