/*
 * Connects an ActiveStoreConfirmNotDialog to its inflated layout. The constructor assigns the
 * title view, the remark field and the reject checkbox to the dialog's fields, then gives the OK
 * and Cancel buttons click listeners that forward to onClickView. It keeps both button views so
 * that unbind can remove their listeners and clear every reference it set. A second unbind call
 * throws.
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

public class ActiveStoreConfirmNotDialog_ViewBinding implements Unbinder {
  private ActiveStoreConfirmNotDialog target;

  private View view2131361875;

  private View view2131361874;

  @UiThread
  public ActiveStoreConfirmNotDialog_ViewBinding(final ActiveStoreConfirmNotDialog target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The remark must be an EditText here, because the dialog calls setSelection and setHint on
    // it; a view of another type makes this lookup throw.
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    // The checkbox is bound even though the dialog hides it, so the layout must still contain it.
    target.chkRejectCheck = Utils.findRequiredViewAsType(source, R.id.chkRejectCheck, "field 'chkRejectCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    view2131361875 = view;
    // Debouncing means a fast double tap on OK sends the remark to the listener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onClickView'");
    view2131361874 = view;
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
    ActiveStoreConfirmNotDialog target = this.target;
    // target doubles as the bound flag, so clearing it first makes any later unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtRemark = null;
    target.chkRejectCheck = null;

    view2131361875.setOnClickListener(null);
    view2131361875 = null;
    view2131361874.setOnClickListener(null);
    view2131361874 = null;
  }
}
