/*
 * Binds ReportAllBrandFragment's fields to views looked up by id and routes taps on eight views to
 * four handlers. Each listener checks the tapped view's id. Submit goes to the no-argument
 * onViewClicked, the minus and plus buttons to onViewQty, the brand and product pickers to
 * onSelectData, and add, cancel and save to onViewClicked with the view. clickViews remembers all
 * eight so unbind can remove their listeners after clearing the fields, and unbind may be called
 * only once.
 */
package com.oppo.th.staff.fragment.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds ReportAllBrandFragment to fragment_report_all_brand, the form CompetitorRecordActivity
 * shares: lySpinner and lyBtnSaveData there (the fragment's annotations name lySelect and
 * lySaveData). btnAdd, btnCancel and btnSave go to onViewClicked(View), btnSubmit to
 * onViewClicked(), decrease and increase to onViewQty, the two pickers to onSelectData.
 */
public class ReportAllBrandFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  private ReportAllBrandFragment target;

  private View[] clickViews;

  public ReportAllBrandFragment_ViewBinding(final ReportAllBrandFragment target, View source) {
    this.target = target;

    // Each lookup fails with the given description if the layout lacks that id, so a missing view
    // shows up when the fragment binds rather than later as a null.
    target.lySpinner = Utils.findRequiredViewAsType(source, R.id.lySpinner, "field 'lySpinner'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
    target.lyBtnSaveData = Utils.findRequiredViewAsType(source, R.id.lyBtnSaveData, "field 'lyBtnSaveData'", LinearLayout.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", FancyButton.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", FancyButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.txtSelectBrand = Utils.findRequiredViewAsType(source, R.id.txtSelectBrand, "field 'txtSelectBrand'", TextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    target.txtItemList = Utils.findRequiredViewAsType(source, R.id.txtItemList, "field 'txtItemList'", TextView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.decrease = Utils.findRequiredViewAsType(source, R.id.decrease, "field 'decrease'", FancyButton.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", FancyButton.class);
    // The two pickers only need listeners, so they stay local and are not stored on the fragment.
    View lySelectBrand = Utils.findRequiredView(source, R.id.lySelectBrand, "method 'onSelectData'");
    View lySelectProduct = Utils.findRequiredView(source, R.id.lySelectProduct, "method 'onSelectData'");

    // Built after the lookups because it reads the just-assigned fields.
    clickViews = new View[]{target.btnAdd, target.btnCancel, target.btnSave, target.btnSubmit,
        target.decrease, target.increase, lySelectBrand, lySelectProduct};
    // Each view gets its own listener, but all share the same dispatch, so the view's id alone
    // picks its handler.
    for (final View view : clickViews) {
      // The debouncing listener drops a click that follows another too closely, so a double tap
      // does not submit or step the quantity twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The ids are distinct, so branch order does not matter; btnAdd, btnCancel and btnSave
          // match none of the tests and fall through to onViewClicked(View).
          int id = p0.getId();
          if (id == R.id.btnSubmit) {
            target.onViewClicked();
          } else if (id == R.id.decrease || id == R.id.increase) {
            target.onViewQty(p0);
          } else if (id == R.id.lySelectBrand || id == R.id.lySelectProduct) {
            target.onSelectData(p0);
          } else {
            target.onViewClicked(p0);
          }
        }
      });
    }
  }

  @Override
  public void unbind() {
    ReportAllBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lySpinner = null;
    target.recyclerView = null;
    target.txtDate = null;
    target.txtStore = null;
    target.lyBtnAction = null;
    target.lyBtnSaveData = null;
    target.lyList = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.btnAdd = null;
    target.btnSubmit = null;
    target.edtNumber = null;
    target.txtSelectBrand = null;
    target.txtProduct = null;
    target.txtItemList = null;
    target.expandableLayout = null;
    target.decrease = null;
    target.increase = null;

    // Also clears the two picker views, which have no field on the fragment to null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
