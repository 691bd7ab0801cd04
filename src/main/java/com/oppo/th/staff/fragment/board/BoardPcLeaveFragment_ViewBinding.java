/*
 * Binds the leave board fragment's widgets from an inflated layout into its fields and wires its
 * clicks. Tapping the date text or the download button calls onClick, and the three "select all"
 * checkboxes call onCheckBox. The constructor runs once on the inflated root; unbind then nulls
 * every field and detaches every listener, and refuses a second call.
 */
package com.oppo.th.staff.fragment.board;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.multispinnersearch.MultiSpinnerSearch;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class BoardPcLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards signals that the bindings were already released.
   */
  private BoardPcLeaveFragment target;

  /**
   * Kept so unbind can remove listeners without going through the fragment's fields, which it
   * nulls first. bottomButtonView has no counterpart on the fragment.
   */
  private View txtDateView;
  private View chkAreaAllView;
  private View chkProvinceAllView;
  private View chkDistrictAllView;
  private View bottomButtonView;

  public BoardPcLeaveFragment_ViewBinding(final BoardPcLeaveFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    // Here the date text itself is the click target, both stored in txtDate and forwarded to
    // onClick.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    // The field name differs from the layout id recycler_Pc_leave, so renaming either side means
    // changing this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_Pc_leave, "field 'recyclerView'", RecyclerView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onCheckBox'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAllView = view;
    // Debounced forwarding; onCheckBox receives the clicked view and distinguishes the three
    // checkboxes by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    view = Utils.findRequiredView(source, R.id.chkProvinceAll, "field 'chkProvinceAll' and method 'onCheckBox'");
    target.chkProvinceAll = Utils.castView(view, R.id.chkProvinceAll, "field 'chkProvinceAll'", CheckBox.class);
    chkProvinceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiProvince = Utils.findRequiredViewAsType(source, R.id.multi_province, "field 'multiProvince'", MultiSelectSpinner.class);
    view = Utils.findRequiredView(source, R.id.chkDistrictAll, "field 'chkDistrictAll' and method 'onCheckBox'");
    target.chkDistrictAll = Utils.castView(view, R.id.chkDistrictAll, "field 'chkDistrictAll'", CheckBox.class);
    chkDistrictAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiDistrict = Utils.findRequiredViewAsType(source, R.id.multi_district, "field 'multiDistrict'", MultiSelectSpinner.class);
    // onClick receives both this button and the date text, so it must branch on the view id.
    view = Utils.findRequiredView(source, R.id.download, "method 'onClick'");
    bottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoardPcLeaveFragment target = this.target;
    // Throws on repeat calls because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to widgets of the destroyed view.
    target.spinnerMenu = null;
    target.txtDate = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.lyNoPc = null;
    target.recyclerView = null;
    target.expandableLayout = null;
    target.swifeRefresh = null;
    target.searchMultiSpinnerBuilding = null;
    target.chkAreaAll = null;
    target.multiArea = null;
    target.chkProvinceAll = null;
    target.multiProvince = null;
    target.chkDistrictAll = null;
    target.multiDistrict = null;

    // Listeners hold the fragment through the captured target, so they are removed before the view
    // references are dropped.
    txtDateView.setOnClickListener(null);
    txtDateView = null;
    chkAreaAllView.setOnClickListener(null);
    chkAreaAllView = null;
    chkProvinceAllView.setOnClickListener(null);
    chkProvinceAllView = null;
    chkDistrictAllView.setOnClickListener(null);
    chkDistrictAllView = null;
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
  }
}
