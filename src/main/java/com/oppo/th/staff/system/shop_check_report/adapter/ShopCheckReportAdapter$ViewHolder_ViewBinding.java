/*
 * Looks up each view of a report row by resource id and stores it in the matching field of a
 * ShopCheckReportAdapter.ViewHolder, and clears those fields again on unbind. The constructor
 * needs every id to be present in the source view with the stated type, because
 * Utils.findRequiredViewAsType fails otherwise and names the field in its message.
 */
package com.oppo.th.staff.system.shop_check_report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ShopCheckReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target only until unbind; null afterwards marks the binding as cleared.
   */
  private ShopCheckReportAdapter.ViewHolder target;

  public ShopCheckReportAdapter$ViewHolder_ViewBinding(ShopCheckReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.imgA = Utils.findRequiredViewAsType(source, R.id.imgA, "field 'imgA'", ImageView.class);
    target.linA = Utils.findRequiredViewAsType(source, R.id.linA, "field 'linA'", LinearLayout.class);
    target.imgB = Utils.findRequiredViewAsType(source, R.id.imgB, "field 'imgB'", ImageView.class);
    target.linB = Utils.findRequiredViewAsType(source, R.id.linB, "field 'linB'", LinearLayout.class);
    target.imgC = Utils.findRequiredViewAsType(source, R.id.imgC, "field 'imgC'", ImageView.class);
    target.linC = Utils.findRequiredViewAsType(source, R.id.linC, "field 'linC'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCheckReportAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.imgA = null;
    target.linA = null;
    target.imgB = null;
    target.linB = null;
    target.imgC = null;
    target.linC = null;
  }
}
