/*
 * Binds the check-in confirmation's three text lines and plan field, and routes OK and Cancel
 * clicks to onClickView. The constructor runs from ButterKnife.bind in onCreateView, and unbind
 * reverses every assignment it made.
 */
package com.oppo.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds the store and staff lines and the work-plan field and sends OK and Cancel clicks to
 * onClickView.
 */
public class PcSendConfirmDialog_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run.
   */
  private PcSendConfirmDialog target;

  private View viewBtOk;

  private View viewBtCancel;

  @UiThread
  public PcSendConfirmDialog_ViewBinding(final PcSendConfirmDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here.
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    // The layout's edtRemark must be an EditText, or this lookup throws.
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    viewBtOk = view;
    // Debouncing drops a second tap that arrives before the main thread re-enables clicks, so
    // clickOK fires only once per press.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PcSendConfirmDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStoreName = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.edtRemark = null;

    // Removing the listeners frees the anonymous classes that hold the dialog.
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
