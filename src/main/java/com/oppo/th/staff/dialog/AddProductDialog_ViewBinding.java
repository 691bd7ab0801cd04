/*
 * Connects the views of the add-product layout to the dialog's fields and click handlers, and
 * disconnects them again. The constructor looks up each view by id and assigns it to the target,
 * then wires two buttons to each of the target's two click methods. The button views are kept in
 * fields so that unbind can remove their listeners. unbind must come after the constructor and may
 * run only once.
 */
package com.oppo.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds the quantity field and both spinners; OK and Cancel go to onClickView, minus and plus to
 * onViewClicked. unbind releases them.
 */
public class AddProductDialog_ViewBinding implements Unbinder {
  private AddProductDialog target;

  /**
   * Kept only so that unbind can reach this button again and detach its listener.
   */
  private View viewBtOk;

  private View viewBtCancel;

  private View viewDecrease;

  private View viewIncrease;

  @UiThread
  public AddProductDialog_ViewBinding(final AddProductDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here.
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.spnGoodName = Utils.findRequiredViewAsType(source, R.id.spnGoodName, "field 'spnGoodName'", Spinner.class);
    target.spnColor = Utils.findRequiredViewAsType(source, R.id.spnColor, "field 'spnColor'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    viewBtOk = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onClickView'");
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.decrease, "method 'onViewClicked'");
    viewDecrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase, "method 'onViewClicked'");
    viewIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees null and fails the check above.
    this.target = null;

    target.edtNumber = null;
    target.spnGoodName = null;
    target.spnColor = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer keep it reachable.
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewDecrease.setOnClickListener(null);
    viewDecrease = null;
    viewIncrease.setOnClickListener(null);
    viewIncrease = null;
  }
}
