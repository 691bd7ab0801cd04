/*
 * Wires a NotificationDialog to its inflated layout. The constructor looks up the web view and
 * progress bar by id, stores them in the dialog's fields, and sends clicks on the close button to
 * the dialog's onClickView. unbind clears those fields and the listener, and can succeed only once
 * per binding.
 */
package com.oppo.th.staff.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class NotificationDialog_ViewBinding implements Unbinder {
  private NotificationDialog target;

  private View viewBtnClose;

  public NotificationDialog_ViewBinding(final NotificationDialog target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickView'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    // The first unbind sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressBar = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
