/*
 * Connects a stock card holder's fields to the views of its inflated card layout and later lets
 * them go again. The constructor looks up each view by its resource id under the card's root view
 * and stores it in the matching holder field. unbind clears those same fields and the stored
 * holder, so nothing here keeps the card's views alive. One instance serves one holder, and a
 * second unbind call throws instead of clearing again. The adapter reads these fields without null
 * checks, so they must be bound before any bind code runs.
 */
package com.oppo.th.staff.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements the library's Unbinder interface, so whoever holds the result can release every
 * binding of the card with one call.
 */
public class ShopVisitStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ShopVisitStockAdapter.ViewHolder target;

  /**
   * Runs every lookup at once against source, which must be the card's root view, because each
   * lookup searches only source's own view tree by id.
   */
  public ShopVisitStockAdapter$ViewHolder_ViewBinding(ShopVisitStockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if no view with the id exists under source or if the view is not of the
    // given class. The quoted text names the holder field in that error.
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txttypename1 = Utils.findRequiredViewAsType(source, R.id.txttypename1, "field 'txttypename1'", TextView.class);
    // The minus and plus controls are bound as the button library's FancyButton type, so the
    // layout must use that class for these ids or the lookup fails.
    target.decrease1 = Utils.findRequiredViewAsType(source, R.id.decrease1, "field 'decrease1'", FancyButton.class);
    target.edtNumber1 = Utils.findRequiredViewAsType(source, R.id.edtNumber1, "field 'edtNumber1'", EditText.class);
    target.increase1 = Utils.findRequiredViewAsType(source, R.id.increase1, "field 'increase1'", FancyButton.class);
    // Each of the ten numbered groups binds a label, a minus button, a count field, a plus button
    // and the layout that wraps them. The adapter shows or hides a whole group only through that
    // layout.
    target.lyQty1 = Utils.findRequiredViewAsType(source, R.id.lyQty1, "field 'lyQty1'", LinearLayout.class);
    target.txttypename2 = Utils.findRequiredViewAsType(source, R.id.txttypename2, "field 'txttypename2'", TextView.class);
    target.decrease2 = Utils.findRequiredViewAsType(source, R.id.decrease2, "field 'decrease2'", FancyButton.class);
    target.edtNumber2 = Utils.findRequiredViewAsType(source, R.id.edtNumber2, "field 'edtNumber2'", EditText.class);
    target.increase2 = Utils.findRequiredViewAsType(source, R.id.increase2, "field 'increase2'", FancyButton.class);
    target.lyQty2 = Utils.findRequiredViewAsType(source, R.id.lyQty2, "field 'lyQty2'", LinearLayout.class);
    target.txttypename3 = Utils.findRequiredViewAsType(source, R.id.txttypename3, "field 'txttypename3'", TextView.class);
    target.decrease3 = Utils.findRequiredViewAsType(source, R.id.decrease3, "field 'decrease3'", FancyButton.class);
    target.edtNumber3 = Utils.findRequiredViewAsType(source, R.id.edtNumber3, "field 'edtNumber3'", EditText.class);
    target.increase3 = Utils.findRequiredViewAsType(source, R.id.increase3, "field 'increase3'", FancyButton.class);
    target.lyQty3 = Utils.findRequiredViewAsType(source, R.id.lyQty3, "field 'lyQty3'", LinearLayout.class);
    target.txttypename4 = Utils.findRequiredViewAsType(source, R.id.txttypename4, "field 'txttypename4'", TextView.class);
    target.decrease4 = Utils.findRequiredViewAsType(source, R.id.decrease4, "field 'decrease4'", FancyButton.class);
    target.edtNumber4 = Utils.findRequiredViewAsType(source, R.id.edtNumber4, "field 'edtNumber4'", EditText.class);
    target.increase4 = Utils.findRequiredViewAsType(source, R.id.increase4, "field 'increase4'", FancyButton.class);
    target.lyQty4 = Utils.findRequiredViewAsType(source, R.id.lyQty4, "field 'lyQty4'", LinearLayout.class);
    target.txttypename5 = Utils.findRequiredViewAsType(source, R.id.txttypename5, "field 'txttypename5'", TextView.class);
    target.decrease5 = Utils.findRequiredViewAsType(source, R.id.decrease5, "field 'decrease5'", FancyButton.class);
    target.edtNumber5 = Utils.findRequiredViewAsType(source, R.id.edtNumber5, "field 'edtNumber5'", EditText.class);
    target.increase5 = Utils.findRequiredViewAsType(source, R.id.increase5, "field 'increase5'", FancyButton.class);
    target.lyQty5 = Utils.findRequiredViewAsType(source, R.id.lyQty5, "field 'lyQty5'", LinearLayout.class);
    target.txttypename6 = Utils.findRequiredViewAsType(source, R.id.txttypename6, "field 'txttypename6'", TextView.class);
    target.decrease6 = Utils.findRequiredViewAsType(source, R.id.decrease6, "field 'decrease6'", FancyButton.class);
    target.edtNumber6 = Utils.findRequiredViewAsType(source, R.id.edtNumber6, "field 'edtNumber6'", EditText.class);
    target.increase6 = Utils.findRequiredViewAsType(source, R.id.increase6, "field 'increase6'", FancyButton.class);
    target.lyQty6 = Utils.findRequiredViewAsType(source, R.id.lyQty6, "field 'lyQty6'", LinearLayout.class);
    target.txttypename7 = Utils.findRequiredViewAsType(source, R.id.txttypename7, "field 'txttypename7'", TextView.class);
    target.decrease7 = Utils.findRequiredViewAsType(source, R.id.decrease7, "field 'decrease7'", FancyButton.class);
    target.edtNumber7 = Utils.findRequiredViewAsType(source, R.id.edtNumber7, "field 'edtNumber7'", EditText.class);
    target.increase7 = Utils.findRequiredViewAsType(source, R.id.increase7, "field 'increase7'", FancyButton.class);
    target.lyQty7 = Utils.findRequiredViewAsType(source, R.id.lyQty7, "field 'lyQty7'", LinearLayout.class);
    target.txttypename8 = Utils.findRequiredViewAsType(source, R.id.txttypename8, "field 'txttypename8'", TextView.class);
    target.decrease8 = Utils.findRequiredViewAsType(source, R.id.decrease8, "field 'decrease8'", FancyButton.class);
    target.edtNumber8 = Utils.findRequiredViewAsType(source, R.id.edtNumber8, "field 'edtNumber8'", EditText.class);
    target.increase8 = Utils.findRequiredViewAsType(source, R.id.increase8, "field 'increase8'", FancyButton.class);
    target.lyQty8 = Utils.findRequiredViewAsType(source, R.id.lyQty8, "field 'lyQty8'", LinearLayout.class);
    target.txttypename9 = Utils.findRequiredViewAsType(source, R.id.txttypename9, "field 'txttypename9'", TextView.class);
    target.decrease9 = Utils.findRequiredViewAsType(source, R.id.decrease9, "field 'decrease9'", FancyButton.class);
    target.edtNumber9 = Utils.findRequiredViewAsType(source, R.id.edtNumber9, "field 'edtNumber9'", EditText.class);
    target.increase9 = Utils.findRequiredViewAsType(source, R.id.increase9, "field 'increase9'", FancyButton.class);
    target.lyQty9 = Utils.findRequiredViewAsType(source, R.id.lyQty9, "field 'lyQty9'", LinearLayout.class);
    target.txttypename10 = Utils.findRequiredViewAsType(source, R.id.txttypename10, "field 'txttypename10'", TextView.class);
    target.decrease10 = Utils.findRequiredViewAsType(source, R.id.decrease10, "field 'decrease10'", FancyButton.class);
    target.edtNumber10 = Utils.findRequiredViewAsType(source, R.id.edtNumber10, "field 'edtNumber10'", EditText.class);
    target.increase10 = Utils.findRequiredViewAsType(source, R.id.increase10, "field 'increase10'", FancyButton.class);
    target.lyQty10 = Utils.findRequiredViewAsType(source, R.id.lyQty10, "field 'lyQty10'", LinearLayout.class);
    // Two yes/no pairs follow, each with the RadioGroup that holds them. The adapter compares the
    // group's checked id with these buttons' ids.
    target.radioDemoYes = Utils.findRequiredViewAsType(source, R.id.radioDemoYes, "field 'radioDemoYes'", RadioButton.class);
    target.radioDemoNo = Utils.findRequiredViewAsType(source, R.id.radioDemoNo, "field 'radioDemoNo'", RadioButton.class);
    target.radioGroupDemo = Utils.findRequiredViewAsType(source, R.id.radioGroupDemo, "field 'radioGroupDemo'", RadioGroup.class);
    target.radioAPKYes = Utils.findRequiredViewAsType(source, R.id.radioAPKYes, "field 'radioAPKYes'", RadioButton.class);
    target.radioAPKNo = Utils.findRequiredViewAsType(source, R.id.radioAPKNo, "field 'radioAPKNo'", RadioButton.class);
    // This is the last lookup, so once the constructor returns, every holder field listed above is
    // non-null.
    target.radioGroupAPK = Utils.findRequiredViewAsType(source, R.id.radioGroupAPK, "field 'radioGroupAPK'", RadioGroup.class);
  }

  /**
   * Valid once per instance. After it returns, the holder's view fields are all null until a new
   * binding instance is made for it.
   */
  @Override
  public void unbind() {
    // Copies the holder into a local so the clearing below still has a reference after the field
    // itself is dropped.
    ShopVisitStockAdapter.ViewHolder target = this.target;
    // A null holder means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the field clearing, so the binding object itself keeps no reference to the
    // holder after the call.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A field added to the
    // constructor needs a matching line here, or the holder will keep that view.
    target.txtProductName = null;
    target.txtNo = null;
    target.txttypename1 = null;
    target.decrease1 = null;
    target.edtNumber1 = null;
    target.increase1 = null;
    target.lyQty1 = null;
    target.txttypename2 = null;
    target.decrease2 = null;
    target.edtNumber2 = null;
    target.increase2 = null;
    target.lyQty2 = null;
    target.txttypename3 = null;
    target.decrease3 = null;
    target.edtNumber3 = null;
    target.increase3 = null;
    target.lyQty3 = null;
    target.txttypename4 = null;
    target.decrease4 = null;
    target.edtNumber4 = null;
    target.increase4 = null;
    target.lyQty4 = null;
    target.txttypename5 = null;
    target.decrease5 = null;
    target.edtNumber5 = null;
    target.increase5 = null;
    target.lyQty5 = null;
    target.txttypename6 = null;
    target.decrease6 = null;
    target.edtNumber6 = null;
    target.increase6 = null;
    target.lyQty6 = null;
    target.txttypename7 = null;
    target.decrease7 = null;
    target.edtNumber7 = null;
    target.increase7 = null;
    target.lyQty7 = null;
    target.txttypename8 = null;
    target.decrease8 = null;
    target.edtNumber8 = null;
    target.increase8 = null;
    target.lyQty8 = null;
    target.txttypename9 = null;
    target.decrease9 = null;
    target.edtNumber9 = null;
    target.increase9 = null;
    target.lyQty9 = null;
    target.txttypename10 = null;
    target.decrease10 = null;
    target.edtNumber10 = null;
    target.increase10 = null;
    target.lyQty10 = null;
    target.radioDemoYes = null;
    target.radioDemoNo = null;
    target.radioGroupDemo = null;
    target.radioAPKYes = null;
    target.radioAPKNo = null;
    target.radioGroupAPK = null;
  }
}
