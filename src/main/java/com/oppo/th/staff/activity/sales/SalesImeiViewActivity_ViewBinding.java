/*
 * Binds the views of SalesImeiViewActivity. The constructor looks up three views by id, stores
 * them in the activity's fields, and wires btnSubmit to onClickView. unbind clears those fields
 * and detaches the click listener. Each binding can be unbound only once; a second unbind throws.
 */
package com.oppo.th.staff.activity.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds the list, the total, the no-data view and the submit button (to onClickView) of the
 * scanned-IMEI review screen.
 */
public class SalesImeiViewActivity_ViewBinding implements Unbinder {
  private SalesImeiViewActivity target;

  private View viewBtnSubmit;

  @UiThread
  public SalesImeiViewActivity_ViewBinding(SalesImeiViewActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesImeiViewActivity_ViewBinding(final SalesImeiViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.recyclerViewBarcode = Utils.findRequiredViewAsType(source, R.id.recyclerViewBarcode, "field 'recyclerViewBarcode'", RecyclerView.class);
    target.txtViewTotal = Utils.findRequiredViewAsType(source, R.id.txtViewTotal, "field 'txtViewTotal'", TextView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    // Kept in a field so that unbind can remove the listener later.
    viewBtnSubmit = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickView'");
    // DebouncingOnClickListener filters out rapid repeat taps, so onClickView runs once per burst
    // of taps.
    viewBtnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesImeiViewActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.recyclerViewBarcode = null;
    target.txtViewTotal = null;
    target.lyNoPc = null;

    // Detached so the button no longer holds a listener that points at the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
