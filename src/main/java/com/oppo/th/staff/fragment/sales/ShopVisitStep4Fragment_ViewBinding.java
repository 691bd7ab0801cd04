/*
 * Binds the remark text field of the shop-visit step 4 fragment's layout to the fragment's
 * txtremark field and clears it on unbind; a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.oppo.th.staff.fragment.sales;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ShopVisitStep4Fragment_ViewBinding implements Unbinder {
  private ShopVisitStep4Fragment target;

  public ShopVisitStep4Fragment_ViewBinding(ShopVisitStep4Fragment target, View source) {
    this.target = target;

    target.txtremark = Utils.findRequiredViewAsType(source, R.id.txtremark, "field 'txtremark'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopVisitStep4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtremark = null;
  }
}
