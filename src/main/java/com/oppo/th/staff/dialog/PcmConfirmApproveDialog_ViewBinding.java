/*
 * Binds the approval prompt's title and question and routes OK and Cancel clicks to onClickView.
 * The constructor runs from ButterKnife.bind, and unbind clears the fields and listeners.
 */
package com.oppo.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds the title and question and sends OK and Cancel clicks to onClickView.
 */
public class PcmConfirmApproveDialog_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which marks the bindings as cleared.
   */
  private PcmConfirmApproveDialog target;

  private View viewBtOk;

  private View viewBtCancel;

  @UiThread
  public PcmConfirmApproveDialog_ViewBinding(final PcmConfirmApproveDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The id edtRemark is looked up as a TextView, so a plain TextView in the layout satisfies it.
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    viewBtOk = view;
    // Debouncing ignores repeat taps until the main thread re-enables clicks, so one press calls
    // clickOK once.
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
    PcmConfirmApproveDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtRemark = null;

    // Detaching the listeners drops their reference to the dialog.
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
