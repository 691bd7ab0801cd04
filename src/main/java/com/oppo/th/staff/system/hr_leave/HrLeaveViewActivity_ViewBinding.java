/*
 * Connects HrLeaveViewActivity's twelve annotated fields to views and routes clicks on the three
 * action buttons into onViewClicked(View). The one-argument constructor uses the window's decor
 * view as the search root; each button gets a debouncing listener, and its view is kept in a field
 * so unbind can detach it. unbind nulls the target first, so it may run once per instance.
 */
package com.oppo.th.staff.system.hr_leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class HrLeaveViewActivity_ViewBinding implements Unbinder {
  private HrLeaveViewActivity target;

  /**
   * Holds the btnReject view so unbind can remove its listener; the next two fields do the same
   * for btnCancel and btnApprove.
   */
  private View view2131361908;

  private View view2131361887;

  private View view2131361882;

  @UiThread
  public HrLeaveViewActivity_ViewBinding(HrLeaveViewActivity target) {
    // Binding an activity searches its whole window, so every id below must be in the content view
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrLeaveViewActivity_ViewBinding(final HrLeaveViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so all nine text,
    // image and layout views are required.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
    target.txtTo = Utils.findRequiredViewAsType(source, R.id.txtTo, "field 'txtTo'", TextView.class);
    target.imgLeave = Utils.findRequiredViewAsType(source, R.id.imgLeave, "field 'imgLeave'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtCreate = Utils.findRequiredViewAsType(source, R.id.txtCreate, "field 'txtCreate'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.linBtn, "field 'linBtn'", LinearLayout.class);
    target.txtTypeLeave = Utils.findRequiredViewAsType(source, R.id.txtTypeLeave, "field 'txtTypeLeave'", TextView.class);
    // Buttons are looked up as plain views first so the same reference can both fill the field and
    // get the click listener.
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", FancyButton.class);
    view2131361908 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens only one confirmation
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id to choose the action
        // code.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    view2131361887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HrLeaveViewActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtFrom = null;
    target.txtTo = null;
    target.imgLeave = null;
    target.txtStatus = null;
    target.txtCreate = null;
    target.txtRemark = null;
    target.linBtn = null;
    target.txtTypeLeave = null;
    target.btnReject = null;
    target.btnCancel = null;
    target.btnApprove = null;

    // Listeners are removed through the stored views, because the target's button fields were
    // already set to null above.
    view2131361908.setOnClickListener(null);
    view2131361908 = null;
    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
  }
}
