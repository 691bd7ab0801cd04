/*
 * Connects a ShopVisitHistoryAdapter.ViewHolder to the views of its row. The constructor looks up
 * eight views in the inflated row by resource id and stores each one in the holder's matching
 * field. unbind later sets those same fields back to null. The binding keeps the holder in target
 * between the two calls, so unbind can run only once after construction.
 */
package com.oppo.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ShopVisitHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopVisitHistoryAdapter.ViewHolder target;

  @UiThread
  public ShopVisitHistoryAdapter$ViewHolder_ViewBinding(ShopVisitHistoryAdapter.ViewHolder target,
      View source) {
    // The holder is kept so unbind can reach it later. findRequiredViewAsType throws if an id is
    // missing from source or if the view found is not of the given class.
    this.target = target;

    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtBy = Utils.findRequiredViewAsType(source, R.id.txtBy, "field 'txtBy'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVisitHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so unbind must not be called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStoreName = null;
    target.txtDate = null;
    target.imgFilepic = null;
    target.layoutList = null;
    target.imgStatus = null;
    target.txtBy = null;
    target.txtArea = null;
    target.txtStatus = null;
  }
}
