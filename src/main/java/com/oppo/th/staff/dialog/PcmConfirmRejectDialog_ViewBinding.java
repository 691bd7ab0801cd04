/*
 * Binds the reject dialog's title, remark field and checkbox, and routes OK and Cancel clicks to
 * onClickView. ButterKnife.bind runs the constructor in onCreateView. unbind clears the fields and
 * detaches the listeners, and may run only once.
 */
package com.oppo.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds the title, remark field and checkbox and sends OK and Cancel clicks to onClickView.
 */
public class PcmConfirmRejectDialog_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which marks the bindings as cleared.
   */
  private PcmConfirmRejectDialog target;

  private View viewBtOk;

  private View viewBtCancel;

  @UiThread
  public PcmConfirmRejectDialog_ViewBinding(final PcmConfirmRejectDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    // The checkbox is bound even when onCreateView later hides it, so the layout must always
    // contain it.
    target.chkRejectCheck = Utils.findRequiredViewAsType(source, R.id.chkRejectCheck, "field 'chkRejectCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    viewBtOk = view;
    // Debouncing drops a repeat tap before the main thread re-enables clicks. This keeps a
    // non-blank remark from being reported twice.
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
    PcmConfirmRejectDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtRemark = null;
    // After this, onClickView would fail on a click, but the listeners are removed just below.
    target.chkRejectCheck = null;

    // Removing the listeners releases the anonymous classes that hold the dialog.
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
