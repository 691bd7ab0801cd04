/*
 * Wires a TradeInAgreementDialog to its layout. The constructor fills the web view field before
 * onCreateView loads content into it and hooks the accept button. unbind clears both, once only.
 */
package com.oppo.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds the web view and sends accept clicks to onClickView.
 */
public class TradeInAgreementDialog_ViewBinding implements Unbinder {
  private TradeInAgreementDialog target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View viewBtOk;

  @UiThread
  public TradeInAgreementDialog_ViewBinding(final TradeInAgreementDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    viewBtOk = view;
    // Debounced, so a double tap accepts only once.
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
    TradeInAgreementDialog target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the dialog drop its reference to the web view.
    target.webview = null;

    // Detaching the listener releases its captured reference to the dialog.
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
