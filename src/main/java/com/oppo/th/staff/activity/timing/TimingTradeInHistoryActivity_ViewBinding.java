/*
 * Connects the trade-in history screen's text views, toolbar and four image views to fields of its
 * activity, and clears them again later. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each id under the given root and casts it to the
 * field's type. unbind nulls every field once and throws on a second call, because the stored
 * target is cleared first.
 */
package com.oppo.th.staff.activity.timing;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class TimingTradeInHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Keeps the activity so unbind can reach its fields. It becomes null after unbind, and that null
   * is how a repeated unbind is detected.
   */
  private TimingTradeInHistoryActivity target;

  public TimingTradeInHistoryActivity_ViewBinding(TimingTradeInHistoryActivity target) {
    // Searching the decor view reaches the whole window content. The layout must already be set,
    // or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public TimingTradeInHistoryActivity_ViewBinding(TimingTradeInHistoryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class. The quoted text names the field in that error message.
    target.txtMainBrand = Utils.findRequiredViewAsType(source, R.id.txtMainBrand, "field 'txtMainBrand'", TextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);
    target.txtMainModel = Utils.findRequiredViewAsType(source, R.id.txtMainModel, "field 'txtMainModel'", TextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txtModel, "field 'txtModel'", TextView.class);
    target.txtMainRom = Utils.findRequiredViewAsType(source, R.id.txtMainRom, "field 'txtMainRom'", TextView.class);
    target.txtRom = Utils.findRequiredViewAsType(source, R.id.txtRom, "field 'txtRom'", TextView.class);
    target.txtMainGrade = Utils.findRequiredViewAsType(source, R.id.txtMainGrade, "field 'txtMainGrade'", TextView.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txtGrade, "field 'txtGrade'", TextView.class);
    target.txtMainDiscount = Utils.findRequiredViewAsType(source, R.id.txtMainDiscount, "field 'txtMainDiscount'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtMainOPPOSupport = Utils.findRequiredViewAsType(source, R.id.txtMainOPPOSupport, "field 'txtMainOPPOSupport'", TextView.class);
    target.txtOPPOSupport = Utils.findRequiredViewAsType(source, R.id.txtOPPOSupport, "field 'txtOPPOSupport'", TextView.class);
    target.txtMainPCS = Utils.findRequiredViewAsType(source, R.id.txtMainPCS, "field 'txtMainPCS'", TextView.class);
    target.txtPCS = Utils.findRequiredViewAsType(source, R.id.txtPCS, "field 'txtPCS'", TextView.class);
    target.txtMainTotal = Utils.findRequiredViewAsType(source, R.id.txtMainTotal, "field 'txtMainTotal'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", Toolbar.class);
    // The resource id is the lower-case txtdatetime while the field is txtDateTime. Only the id
    // takes part in the lookup.
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtdatetime, "field 'txtDateTime'", TextView.class);
    // The four image views come from ids iv_1 to iv_4 and are bound in that order.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1  , "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2  , "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3  , "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4  , "field 'iv4'", ImageView.class);
    target.txtTrackingNo = Utils.findRequiredViewAsType(source, R.id.txtTrackingNo, "field 'txtTrackingNo'", TextView.class);
  }

  @Override
  public void unbind() {
    TimingTradeInHistoryActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views it bound, so they are no
    // longer held through these fields.
    target.txtMainBrand = null;
    target.txtBrand = null;
    target.txtMainModel = null;
    target.txtModel = null;
    target.txtMainRom = null;
    target.txtRom = null;
    target.txtMainGrade = null;
    target.txtGrade = null;
    target.txtMainDiscount = null;
    target.txtDiscount = null;
    target.txtMainOPPOSupport = null;
    target.txtOPPOSupport = null;
    target.txtMainPCS = null;
    target.txtPCS = null;
    target.txtMainTotal = null;
    target.txtTotal = null;
    target.customToolbar = null;
    target.txtDateTime = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.txtTrackingNo = null;
  }
}
