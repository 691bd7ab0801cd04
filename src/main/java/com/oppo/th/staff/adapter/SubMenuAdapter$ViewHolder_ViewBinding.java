/*
 * Connects a SubMenuAdapter.ViewHolder to its row. The constructor finds the title TextView and
 * the RelativeLayout row container by id and stores them in the holder, and unbind clears both
 * fields.
 */
package com.oppo.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class SubMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubMenuAdapter.ViewHolder target;

  @UiThread
  public SubMenuAdapter$ViewHolder_ViewBinding(SubMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMenuAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.lyList = null;
  }
}
