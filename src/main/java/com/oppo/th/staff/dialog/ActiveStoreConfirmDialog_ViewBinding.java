/*
 * Connects an ActiveStoreConfirmDialog to its inflated layout. The constructor looks up the title
 * and message views and assigns them to the dialog's fields, then gives the OK and Cancel buttons
 * click listeners that forward to onClickView. It keeps both button views so that unbind can
 * remove their listeners and clear every reference it set. unbind may run only once.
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

public class ActiveStoreConfirmDialog_ViewBinding implements Unbinder {
  private ActiveStoreConfirmDialog target;

  private View view2131361875;

  private View view2131361874;

  @UiThread
  public ActiveStoreConfirmDialog_ViewBinding(final ActiveStoreConfirmDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw an IllegalStateException naming the field when the layout
    // lacks the view or the view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    view2131361875 = view;
    // A debouncing listener drops clicks that come before the previous click has been handled, so
    // a fast double tap reaches onClickView only once.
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
    ActiveStoreConfirmDialog target = this.target;
    // target doubles as the bound flag, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtRemark = null;

    view2131361875.setOnClickListener(null);
    view2131361875 = null;
    view2131361874.setOnClickListener(null);
    view2131361874 = null;
  }
}
