/*
 * Connects an OrderProductDialog to its inflated layout. The constructor stores the product texts,
 * image, step buttons, quantity field and spec row in the dialog's fields. It also attaches
 * debouncing click listeners that send close to onViewClicked, OK to onClickView and the spec
 * checkbox to onCheckboxClicked. It has to run before onCreateView reads those fields, and unbind
 * undoes each of these steps.
 */
package com.oppo.th.staff.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class OrderProductDialog_ViewBinding implements Unbinder {
  private OrderProductDialog target;

  private View viewBtnClose;

  private View viewBtOk;

  private View viewCheckboxSpec;

  public OrderProductDialog_ViewBinding(final OrderProductDialog target, View source) {
    this.target = target;

    View view;
    // Close and OK both need a field and a listener, so each view is looked up once and then cast.
    // castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOk, "field 'btOk' and method 'onClickView'");
    target.btOk = Utils.castView(view, R.id.btOk, "field 'btOk'", FancyButton.class);
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtProductCode = Utils.findRequiredViewAsType(source, R.id.txtProductCode, "field 'txtProductCode'", TextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
    target.decrease = Utils.findRequiredViewAsType(source, R.id.decrease, "field 'decrease'", Button.class);
    // Typed as TextView to match the field. The dialog casts it to EditText later.
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.editNumber, "field 'editNumber'", TextView.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", Button.class);
    target.lyCheckSpec = Utils.findRequiredViewAsType(source, R.id.lyCheckSpec, "field 'lyCheckSpec'", LinearLayout.class);
    // The checkbox gets a listener but no field. The dialog reads the checked state from the view
    // passed to onCheckboxClicked.
    view = Utils.findRequiredView(source, R.id.checkbox_spec, "method 'onCheckboxClicked'");
    viewCheckboxSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btOk = null;
    target.txtProductCode = null;
    target.txtProductName = null;
    target.imgProduct = null;
    target.decrease = null;
    target.editNumber = null;
    target.increase = null;
    target.lyCheckSpec = null;

    // Removing the listeners means the kept views no longer reach the dialog through the click
    // callbacks, which captured it.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewCheckboxSpec.setOnClickListener(null);
    viewCheckboxSpec = null;
  }
}
