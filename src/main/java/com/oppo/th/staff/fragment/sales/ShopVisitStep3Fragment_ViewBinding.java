/*
 * Wires the views of the shop-visit step 3 fragment's layout into that fragment's fields and sends
 * clicks to its handlers, following ButterKnife's Unbinder contract. The constructor looks up each
 * required view from the source view and casts it to the field's declared type. It also attaches
 * debounced click listeners to the stock checkbox and to the three selector rows, keeping each
 * clicked view in its own field so that its listener can be removed later. unbind sets the
 * fragment's bound fields to null and removes every listener; calling it a second time throws.
 */
package com.oppo.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShopVisitStep3Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShopVisitStep3Fragment target;

  /**
   * Holds the checkbox view so unbind can detach its click listener; the three fields below do the
   * same for the selector rows.
   */
  private View view2131361947;

  private View view2131362479;

  private View view2131362482;

  private View view2131362449;

  public ShopVisitStep3Fragment_ViewBinding(final ShopVisitStep3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing from
    // the layout or the view has another type, so a layout change that drops any of these ids
    // fails at bind time rather than later through a null field.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.edtNumber1 = Utils.findRequiredViewAsType(source, R.id.edtNumber1, "field 'edtNumber1'", EditText.class);
    target.edtNumber2 = Utils.findRequiredViewAsType(source, R.id.edtNumber2, "field 'edtNumber2'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnAddGood = Utils.findRequiredViewAsType(source, R.id.btnAddGood, "field 'btnAddGood'", FancyButton.class);
    target.btnSaveGood = Utils.findRequiredViewAsType(source, R.id.btnSaveGood, "field 'btnSaveGood'", FancyButton.class);
    target.txtSelectCategory = Utils.findRequiredViewAsType(source, R.id.txtSelectCategory, "field 'txtSelectCategory'", TextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    target.txtProductColor = Utils.findRequiredViewAsType(source, R.id.txtProductColor, "field 'txtProductColor'", TextView.class);
    target.txtOrder = Utils.findRequiredViewAsType(source, R.id.txtOrder, "field 'txtOrder'", TextView.class);
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
    target.radioAPKNo = Utils.findRequiredViewAsType(source, R.id.radioAPKNo, "field 'radioAPKNo'", RadioButton.class);
    target.radioAPKYes = Utils.findRequiredViewAsType(source, R.id.radioAPKYes, "field 'radioAPKYes'", RadioButton.class);
    target.radioGroupAPK = Utils.findRequiredViewAsType(source, R.id.radioGroupAPK, "field 'radioGroupAPK'", RadioGroup.class);
    target.lyCategory = Utils.findRequiredViewAsType(source, R.id.lycategory, "field 'lyCategory'", LinearLayout.class);
    target.multiSpinnerSearch = Utils.findRequiredViewAsType(source, R.id.multiSpinnerSearch, "field 'multiSpinnerSearch'", MultiSelectSpinner.class);
    // The checkbox is both a field and a click target, so it is looked up once as a plain View,
    // then cast for the field, and that same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.checkStock, "field 'checkStock' and method 'onViewClicked'");
    target.checkStock = Utils.castView(view, R.id.checkStock, "field 'checkStock'", CheckBox.class);
    view2131361947 = view;
    // DebouncingOnClickListener suppresses a click that arrives before the previous click's
    // handling has been cleared on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The three selector rows share onViewSelected and pass the clicked view, so the fragment
    // tells them apart by the view it receives; none of these rows is stored in a field of the
    // fragment.
    view = Utils.findRequiredView(source, R.id.lySelectCategory, "method 'onViewSelected'");
    view2131362479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySelectProduct, "method 'onViewSelected'");
    view2131362482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyProductColor, "method 'onViewSelected'");
    view2131362449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind throw instead of
    // clearing twice.
    ShopVisitStep3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.expandableLayout = null;
    target.edtNumber1 = null;
    target.edtNumber2 = null;
    target.recyclerView = null;
    target.btnAddGood = null;
    target.btnSaveGood = null;
    target.txtSelectCategory = null;
    target.txtProduct = null;
    target.txtProductColor = null;
    target.txtOrder = null;
    target.lyBtnAction = null;
    target.radioAPKNo = null;
    target.radioAPKYes = null;
    target.radioGroupAPK = null;
    target.lyCategory = null;
    target.multiSpinnerSearch = null;
    target.checkStock = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // fragment.
    view2131361947.setOnClickListener(null);
    view2131361947 = null;
    view2131362479.setOnClickListener(null);
    view2131362479 = null;
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
    view2131362449.setOnClickListener(null);
    view2131362449 = null;
  }
}
