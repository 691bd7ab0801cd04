/*
 * Binds CalculateMobileStep1Fragment's brand grid field to the rccv_brand view and nulls it on
 * unbind, which throws if called twice. The lookup is required, so a layout without that id fails
 * at bind time.
 */
package com.oppo.th.staff.fragment.timing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class CalculateMobileStep1Fragment_ViewBinding implements Unbinder {
  private CalculateMobileStep1Fragment target;

  @UiThread
  public CalculateMobileStep1Fragment_ViewBinding(CalculateMobileStep1Fragment target, View source) {
    this.target = target;

    target.rccvBrand = Utils.findRequiredViewAsType(source, R.id.rccv_brand, "field 'rccvBrand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateMobileStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rccvBrand = null;
  }
}
