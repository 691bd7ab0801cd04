/*
 * Connects PcmSetOffDateActivity fields to the views in its layout and routes clicks on the date
 * row and the submit button into its onClick, which tells them apart by view id. The constructor
 * looks each view up by id and assigns it to the activity. unbind reverses this by clearing the
 * fields and both click listeners, and it can run only once.
 */
package com.oppo.th.staff.activity.pcm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class PcmSetOffDateActivity_ViewBinding implements Unbinder {
  private PcmSetOffDateActivity target;

  private View view2131363174;

  private View view2131361927;

  public PcmSetOffDateActivity_ViewBinding(PcmSetOffDateActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PcmSetOffDateActivity_ViewBinding(final PcmSetOffDateActivity target, View source) {
    this.target = target;

    View view;
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
    target.txtBuilding = Utils.findRequiredViewAsType(source, R.id.txtBuilding, "field 'txtBuilding'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    // The date row is both a bound field and a click target, so it is looked up once and the same
    // view gets the listener.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131363174 = view;
    // DebouncingOnClickListener ignores taps that follow one another too closely, so a quick
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PcmSetOffDateActivity target = this.target;
    // Clearing target marks the bindings as released, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtArea = null;
    target.txtBuilding = null;
    target.txtStore = null;
    target.txtDate = null;

    // The two views are kept in fields only so their listeners can be removed here.
    view2131363174.setOnClickListener(null);
    view2131363174 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
  }
}
