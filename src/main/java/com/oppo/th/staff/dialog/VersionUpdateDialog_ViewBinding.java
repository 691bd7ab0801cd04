/*
 * Wires a VersionUpdateDialog to its layout. The constructor fills the title and message fields
 * before onCreateView sets their text, and it hooks OK. unbind clears the fields and the listener,
 * and a second call throws.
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
 * Binds the title and message and sends OK clicks to onClickView.
 */
public class VersionUpdateDialog_ViewBinding implements Unbinder {
  private VersionUpdateDialog target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View viewBtOk;

  @UiThread
  public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    viewBtOk = view;
    // Debounced, so a quick double tap calls the listener and dismiss only once.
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
    VersionUpdateDialog target = this.target;
    // The first unbind nulls target, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;

    // Detaching the listener releases its captured reference to the dialog.
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
