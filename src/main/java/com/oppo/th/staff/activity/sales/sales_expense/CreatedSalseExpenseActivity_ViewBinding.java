/*
 * Connects CreatedSalseExpenseActivity's two buttons and two spinners to its layout and sends
 * clicks on both buttons to onViewClicked. The constructor fills the activity fields and keeps the
 * button views, and unbind nulls the fields, removes the listeners and may run only once.
 */
package com.oppo.th.staff.activity.sales.sales_expense;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CreatedSalseExpenseActivity_ViewBinding implements Unbinder {
  private CreatedSalseExpenseActivity target;

  private View btnCheckStaffView;
  private View btnSubmitView;

  /**
   * Searches from the decor view, so the content view must be set first; the activity calls bind
   * right after setContentView.
   */
  public CreatedSalseExpenseActivity_ViewBinding(CreatedSalseExpenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatedSalseExpenseActivity_ViewBinding(final CreatedSalseExpenseActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws an IllegalStateException if the id is missing, and castView throws if the
    // view is not a FancyButton.
    view = Utils.findRequiredView(source, R.id.btnCheckStaff, "field 'btnCheckStaff' and method 'onViewClicked'");
    target.btnCheckStaff = Utils.castView(view, R.id.btnCheckStaff, "field 'btnCheckStaff'", FancyButton.class);
    btnCheckStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only these four fields are bound here; the activity finds its text fields itself with
    // findViewById.
    target.costType = Utils.findRequiredViewAsType(source, R.id.costType, "field 'costType'", SmartMaterialSpinner.class);
    target.allowance = Utils.findRequiredViewAsType(source, R.id.allowance, "field 'allowance'", SmartMaterialSpinner.class);
  }

  @Override
  public void unbind() {
    CreatedSalseExpenseActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheckStaff = null;
    target.btnSubmit = null;
    target.costType = null;
    target.allowance = null;

    // Removing the listeners drops the views' references to the activity.
    btnCheckStaffView.setOnClickListener(null);
    btnCheckStaffView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
