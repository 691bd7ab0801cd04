/*
 * Connects ReceiveSalseExpenseActivity's annotated fields to views in its layout and sends clicks
 * on four of those views to onViewClicked, and unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the root for the lookups. The two-argument
 * constructor looks up each id with the required-view helpers, which pass along a description
 * naming the field for an id that is absent. The four clickable views are kept in fields so unbind
 * can remove their listeners after the activity's fields are cleared.
 */
package com.oppo.th.staff.activity.sales.sales_expense;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ReceiveSalseExpenseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it makes a second unbind throw.
   */
  private ReceiveSalseExpenseActivity target;

  /**
   * These references outlive the cleared activity fields, so unbind can still reach the views to
   * detach their listeners.
   */
  private View btnPhotographView;
  private View signatureView;
  private View btnSignView;
  private View btnReceiveView;

  @UiThread
  public ReceiveSalseExpenseActivity_ViewBinding(ReceiveSalseExpenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveSalseExpenseActivity_ViewBinding(final ReceiveSalseExpenseActivity target,
      View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnPhotograph, "field 'btnPhotograph' and method 'onViewClicked'");
    target.btnPhotograph = Utils.castView(view, R.id.btnPhotograph, "field 'btnPhotograph'", FancyButton.class);
    btnPhotographView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, whose switch dispatches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The signature view is bound both as a field and as a click source, although onViewClicked
    // has no case for it.
    view = Utils.findRequiredView(source, R.id.signature, "field 'signature' and method 'onViewClicked'");
    target.signature = Utils.castView(view, R.id.signature, "field 'signature'", ImageView.class);
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", FancyButton.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReceive, "field 'btnReceive' and method 'onViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btnReceive, "field 'btnReceive'", FancyButton.class);
    btnReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining eight views are bound as fields only, with no click handling.
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.fullname = Utils.findRequiredViewAsType(source, R.id.fullname, "field 'fullname'", TextView.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'createdAt'", TextView.class);
    target.staffCode = Utils.findRequiredViewAsType(source, R.id.staff_code, "field 'staffCode'", TextView.class);
    target.status_name = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'status_name'", TextView.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", Toolbar.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
    target.receiveAt = Utils.findRequiredViewAsType(source, R.id.receive_at, "field 'receiveAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveSalseExpenseActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.btnPhotograph = null;
    target.signature = null;
    target.btnSign = null;
    target.btnReceive = null;
    target.topic = null;
    target.fullname = null;
    target.createdAt = null;
    target.staffCode = null;
    target.status_name = null;
    target.customToolbar = null;
    target.payment = null;
    target.receiveAt = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    btnPhotographView.setOnClickListener(null);
    btnPhotographView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnReceiveView.setOnClickListener(null);
    btnReceiveView = null;
  }
}
