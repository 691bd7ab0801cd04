/*
 * Wires the board fragment's widgets from an inflated layout into the fragment's fields, and
 * routes clicks to its handlers. The four "select all" checkboxes go to onCheckBox, and the date
 * picker row and the download button go to onClick. The constructor must run on the inflated root
 * before the fragment touches any bound field. unbind reverses every assignment and listener
 * exactly once, after which the fragment's view fields are null.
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

public class BoardMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mark that the bindings are
   * already cleared.
   */
  private BoardMainFragment target;

  /**
   * These references are held here, not read back from the fragment, so unbind can still detach
   * listeners after it has nulled the fragment's fields. lyDatePicker and download have no
   * fragment field at all.
   */
  private View chkAreaAllView;
  private View chkProvinceAllView;
  private View chkDistrictAllView;
  private View chkOrgAllView;
  private View lyDatePickerView;
  private View bottomButtonView;

  public BoardMainFragment_ViewBinding(final BoardMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view has the
    // wrong type. The quoted text only names the field in that error message.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.multiProvince = Utils.findRequiredViewAsType(source, R.id.multi_province, "field 'multiProvince'", MultiSelectSpinner.class);
    target.multiDistrict = Utils.findRequiredViewAsType(source, R.id.multi_district, "field 'multiDistrict'", MultiSelectSpinner.class);
    target.recyclerBoardMain = Utils.findRequiredViewAsType(source, R.id.recycler_board_main, "field 'recyclerBoardMain'", RecyclerView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // The view is looked up untyped first because it serves two bindings: it is cast into the
    // checkbox field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onCheckBox'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAllView = view;
    // The debounced listener passes the clicked view itself, so onCheckBox must tell the four
    // checkboxes apart by their view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkProvinceAll, "field 'chkProvinceAll' and method 'onCheckBox'");
    target.chkProvinceAll = Utils.castView(view, R.id.chkProvinceAll, "field 'chkProvinceAll'", CheckBox.class);
    chkProvinceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkDistrictAll, "field 'chkDistrictAll' and method 'onCheckBox'");
    target.chkDistrictAll = Utils.castView(view, R.id.chkDistrictAll, "field 'chkDistrictAll'", CheckBox.class);
    chkDistrictAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    // Plain field bindings with no click handling; a missing id here aborts the whole constructor
    // just like the others.
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    target.multiStoreGrade = Utils.findRequiredViewAsType(source, R.id.multi_store_grade, "field 'multiStoreGrade'", MultiSelectSpinner.class);
    target.multiOrg = Utils.findRequiredViewAsType(source, R.id.multi_Org, "field 'multiOrg'", MultiSelectSpinner.class);
    target.lyOrg = Utils.findRequiredViewAsType(source, R.id.lyOrg, "field 'lyOrg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chkOrgAll, "field 'chkOrgAll' and method 'onCheckBox'");
    target.chkOrgAll = Utils.castView(view, R.id.chkOrgAll, "field 'chkOrgAll'", CheckBox.class);
    chkOrgAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    // Bound only for its click, so the fragment never gets a field for this row.
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onClick'");
    lyDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Held as bottomButtonView although its id is download. It shares onClick with the date
    // picker, so onClick has to switch on the view id.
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
    BoardMainFragment target = this.target;
    // A second unbind call throws here. Clearing this.target on the next line is what makes every
    // later call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding widgets of a view hierarchy it no longer
    // shows.
    target.txtDate = null;
    target.multiArea = null;
    target.multiProvince = null;
    target.multiDistrict = null;
    target.recyclerBoardMain = null;
    target.lyNoPc = null;
    target.spinnerMenu = null;
    target.expandableLayout = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.swifeRefresh = null;
    target.chkAreaAll = null;
    target.chkProvinceAll = null;
    target.chkDistrictAll = null;
    target.searchMultiSpinnerBuilding = null;
    target.multiStoreGrade = null;
    target.multiOrg = null;
    target.lyOrg = null;
    target.chkOrgAll = null;

    // Each anonymous listener captures target, so leaving it set would keep the fragment reachable
    // from these views.
    chkAreaAllView.setOnClickListener(null);
    chkAreaAllView = null;
    chkProvinceAllView.setOnClickListener(null);
    chkProvinceAllView = null;
    chkDistrictAllView.setOnClickListener(null);
    chkDistrictAllView = null;
    chkOrgAllView.setOnClickListener(null);
    chkOrgAllView = null;
    lyDatePickerView.setOnClickListener(null);
    lyDatePickerView = null;
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
  }
}
