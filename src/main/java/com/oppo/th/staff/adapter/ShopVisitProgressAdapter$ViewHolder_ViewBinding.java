/*
 * Connects a ShopVisitProgressAdapter.ViewHolder to its row. The constructor finds six views in
 * source by resource id, checks each against its expected class and stores it in the holder's
 * field. unbind sets those fields back to null. The holder is kept in target between the two
 * calls.
 */
package com.oppo.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ShopVisitProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopVisitProgressAdapter.ViewHolder target;

  @UiThread
  public ShopVisitProgressAdapter$ViewHolder_ViewBinding(
      ShopVisitProgressAdapter.ViewHolder target, View source) {
    // findRequiredViewAsType fails the bind if any of these ids is missing from the row layout.
    this.target = target;

    target.txtAreaName = Utils.findRequiredViewAsType(source, R.id.txtAreaName, "field 'txtAreaName'", TextView.class);
    target.txtTotalShop = Utils.findRequiredViewAsType(source, R.id.txtTotalShop, "field 'txtTotalShop'", TextView.class);
    target.txtSales = Utils.findRequiredViewAsType(source, R.id.txtSales, "field 'txtSales'", TextView.class);
    target.txtTms = Utils.findRequiredViewAsType(source, R.id.txtTms, "field 'txtTms'", TextView.class);
    target.txtAsm = Utils.findRequiredViewAsType(source, R.id.txtAsm, "field 'txtAsm'", TextView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVisitProgressAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAreaName = null;
    target.txtTotalShop = null;
    target.txtSales = null;
    target.txtTms = null;
    target.txtAsm = null;
    target.layoutList = null;
  }
}
