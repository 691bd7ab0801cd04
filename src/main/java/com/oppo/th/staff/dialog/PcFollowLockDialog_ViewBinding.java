/*
 * Binds a PcFollowLockDialog to its layout. The text view found by id goes into txtContent, and OK
 * clicks reach onClickView through a debouncing listener. unbind clears the field and the
 * listener, and throws if it is called a second time.
 */
package com.oppo.th.staff.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class PcFollowLockDialog_ViewBinding implements Unbinder {
  private PcFollowLockDialog target;

  private View viewBtOk;

  public PcFollowLockDialog_ViewBinding(final PcFollowLockDialog target, View source) {
    this.target = target;

    View view;
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PcFollowLockDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;

    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
